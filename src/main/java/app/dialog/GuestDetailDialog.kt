/*
 * Bottom sheet that shows a hotel contact and a guest name, acting as the view for a
 * ContactPresenter. newInstance packs both values into the fragment arguments. initView reads them
 * back and hands them to the presenter, which calls showContactName and showContactSummary to fill
 * the layout. The presenter is created with the fragment and detached in onDestroy. The icon
 * closes the sheet behind a one-second repeat guard.
 */
package app.dialog

import android.os.Bundle
import android.os.SystemClock
import android.view.View
import androidx.annotation.NonNull
import androidx.fragment.app.FragmentManager
import com.valteria.android.R
import com.valteria.android.helpers.HtmlHelper
import com.valteria.android.helpers.setHtmlTextOnGroup
import com.valteria.android.presentation.model.sso.ContactModelView
import app.base.BindingBottomSheetFragment
import app.booking.view2.ContactPresenter
import app.booking.view2.ContactView
import app.databinding.ImageTwoTextBinding

class GuestDetailDialog : BindingBottomSheetFragment<ImageTwoTextBinding>(), ContactView {
    override fun getLayoutId(): Int = R.layout.dialog_history_detail_hotel_guest_detail
    // region MVP related
    private val presenter = ContactPresenter(this)
    override fun onDestroy() {
        super.onDestroy()
        presenter.detach()
    }
    // endregion

    // region Lifecycle
    override fun initView(view: View, savedInstanceState: Bundle?) {
        // The cast has no null fallback, so arguments without a contact make it throw here; build
        // the dialog through newInstance.
        val hotelContact = arguments?.getSerializable("extra_hotel_contact") as ContactModelView

        presenter.bindContact(hotelContact, arguments?.getString("EXTRA_GUEST_NAME"))
        setupCloseButton()
    }
    // endregion

    // region Views
    override fun showContactName(@NonNull title: String) {
        binding.txtVwMidetransTitle.text = title
    }

    override fun showContactSummary(@NonNull summary: String) {
        // The summary text is parsed as HTML before it is set, so markup in it is rendered rather
        // than shown literally.
        binding.textViewMain.setHtmlTextOnGroup(HtmlHelper.fromHtmlSafe(summary), binding.textViewMain)
    }
    // endregion

    // region Reactions
    private fun setupCloseButton() {
        binding.imageViewIcon.setOnClickListener(object : View.OnClickListener {
            private var lastClickTime: Long = 0

            override fun onClick(view: View) {
                // Taps within 1000 ms of the last accepted tap are dropped: accepted at 5000,
                // ignored at 5600, accepted at 6100.
                if (SystemClock.elapsedRealtime() - lastClickTime < 1000) {
                    return
                }
                dismiss()
                lastClickTime = SystemClock.elapsedRealtime()
            }
        })
    }
    fun showDialog(@NonNull fragmentManager: FragmentManager) {
        show(fragmentManager, GuestDetailDialog::class.java.name)
    }
    // endregion

    companion object {
        fun newInstance(@NonNull contact: ContactModelView, name: String?): GuestDetailDialog {
            val dialog = GuestDetailDialog()

            val bundle = Bundle().apply {
                putSerializable("extra_hotel_contact", contact)
                // The name is stored with putSerializable but read in initView with getString,
                // which returns it because the stored value is a String; a null name is read back
                // as null.
                putSerializable("EXTRA_GUEST_NAME", name)
            }

            dialog.arguments = bundle
            return dialog
        }
    }
}
