/*
 * Shows a non-cancelable bottom sheet that lists booking changes and an optional price, and lets
 * the user either continue or change the search. The caller builds it through the factory, which
 * stores the payment group, order detail and two flags on the instance. The caller then opens it
 * through show, which keeps the listener. When the view is ready, the sheet is forced to fully
 * expanded and the stored values go to a ModifiedInformationPresenter that holds this sheet as its
 * ModifiedInformationView. The overrides here fill text, add change rows and toggle sections.
 * Either button reports to the listener, dismisses the sheet and records a tracking action.
 */
package app.hotel.confirmation

import android.os.Bundle
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.fragment.app.FragmentManager
import app.base.BindingBottomSheetFragment
import app.databinding.ActivityBenefitDetailBinding
import app.databinding.RowNewChangesBinding
import app.hotel.booking.ModifiedInformationPresenter
import app.hotel.booking.ModifiedInformationView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.valteria.android.R
import com.valteria.android.helpers.hide
import com.valteria.android.helpers.setVisible
import com.valteria.android.helpers.strikeThrough
import com.valteria.android.presentation.model.hotel.HotelOrderDetailModelView
import com.valteria.android.presentation.model.hotel.ModifiedInformationDetailModelView
import com.valteria.android.presentation.model.payment.GroupPaymentMethodModelView
import imageload.GlideImageLoader

/**
 * A [BottomSheetDialogFragment] to show the confirmation bottom sheet.
 */
class ConfirmationBottomSheet : BindingBottomSheetFragment<ActivityBenefitDetailBinding>(), ModifiedInformationView {

    companion object Factory {
        fun newInstance(
            groupPaymentMethod: GroupPaymentMethodModelView?,
            hotelOrderDetailModelView: HotelOrderDetailModelView,
            withPriceChange: Boolean,
            withFacilities: Boolean
        ) = ConfirmationBottomSheet().apply {
            this.groupPaymentMethod = groupPaymentMethod
            this.orderDetail = hotelOrderDetailModelView
            this.withPriceChange = withPriceChange
            this.withFacilities = withFacilities
            // With isCancelable false, back press and outside taps do not close the sheet, so the
            // user leaves it through one of the two buttons.
            isCancelable = false
        }
    }

    /**
     * Callback the caller passes to show: onContinue comes from the primary button and
     * onChangeSearch from the secondary one.
     */
    interface ConfirmationListener {
        fun onContinue()
        fun onChangeSearch()
    }

    private var groupPaymentMethod: GroupPaymentMethodModelView? = null
    private var orderDetail: HotelOrderDetailModelView? = null
    private var listener: ConfirmationListener? = null
    private var withPriceChange: Boolean = false
    private var withFacilities: Boolean = false
    /**
     * Created with this sheet as its view when the fragment is constructed, before any view
     * exists; the overrides below read binding, so they can only run after the view is created.
     */
    private val presenter: ModifiedInformationPresenter = ModifiedInformationPresenter(this)

    override fun getLayoutId(): Int {
        return R.layout.fragment_confirmation_bottom_sheet
    }

    /**
     * Stores the listener before showing, so clicks that arrive later find it; the class simple
     * name is the fragment tag.
     */
    fun show(fragmentManager: FragmentManager, listener: ConfirmationListener) {
        this.listener = listener
        super.show(fragmentManager, ConfirmationBottomSheet::class.java.simpleName)
    }

    override fun initView(view: View, state: Bundle?) {
        // The listener is never removed, so every layout pass looks up the material sheet
        // container and sets it expanded again; the cast assumes dialog is a BottomSheetDialog.
        view.viewTreeObserver.addOnGlobalLayoutListener {
            val bottomSheet = (dialog as BottomSheetDialog)
                .findViewById<View>(R.id.design_bottom_sheet) as FrameLayout
            BottomSheetBehavior.from(bottomSheet)
                .state = BottomSheetBehavior.STATE_EXPANDED
        }

        // Binding runs once the view exists, since any call the presenter makes back into the
        // overrides here writes into binding; the buttons are wired next and the view event is
        // tracked last.
        presenter.bind(groupPaymentMethod, orderDetail, withPriceChange, withFacilities)
        bindActions()
        presenter.trackRoomDetailView(orderDetail)
    }

    override fun showDetail(detail: ModifiedInformationDetailModelView) {
        // Each call inflates one row for layoutEnd without attaching it, then appends it, so n
        // calls give n rows in call order; a null iconUrl passes an empty string to Glide.
        val view = RowNewChangesBinding.inflate(LayoutInflater.from(binding.root.context), binding.layoutEnd, false)

        view.subtitle.text = detail?.beforeChanges
        view.subtitle.strikeThrough()
        GlideImageLoader
            .loadDrawable(detail.iconUrl ?: "", binding.root.context)
            .into(view.image)
        view.title.text = detail?.afterChanges

        binding.layoutEnd.addView(view.root)
    }

    override fun showTitleText(title: String?) {
        binding.textCaption.text = title
    }

    /**
     * Only hides the note text; rows already added to layoutEnd stay.
     */
    override fun clearDetails() {
        binding.textNote.hide()
    }

    override fun showDetailsHeader() {
        binding.layoutStart.setVisible()
        binding.textFooter.setVisible()
    }

    /**
     * Shows the price card and note and hides the footer; when called after showDetailsHeader,
     * this hides the footer that the header call made visible.
     */
    override fun showPrices(discountPrice: String?, price: String) {
        binding.cardTop.setVisible()
        binding.textNote.setVisible()
        binding.textFooter.hide()

        binding.textDiscount.text = discountPrice
        binding.textPrice.text = price
    }

    override fun showPriceChangeOnly() {
        binding.divider.setVisible()
    }

    override fun showNoChange() {
        binding.divider.hide()
    }

    private fun bindActions() {
        binding.buttonSecondary.setOnClickListener(object : View.OnClickListener {
            // Each button keeps its own last tap time; starting at 0 lets the first tap through,
            // and a tap within 1000 ms of the last accepted one returns early.
            private var lastClickTime = 0L

            override fun onClick(v: View) {
                // ignore repeated taps within one second
                if (SystemClock.elapsedRealtime() - lastClickTime < 1000L) return

                // Both buttons are disabled together so the other one cannot fire while the sheet
                // is closing.
                binding.buttonSecondary.isEnabled = false
                binding.buttonPrimary.isEnabled = false

                // The listener runs before dismiss and tracking after it, with the tap time
                // recorded last.
                listener?.onChangeSearch()
                dismiss()

                presenter.trackAction(orderDetail, "Ubah Pencarian")
                lastClickTime = SystemClock.elapsedRealtime()
            }
        })
        binding.buttonPrimary.setOnClickListener(object : View.OnClickListener {
            private var lastClickTime = 0L

            override fun onClick(v: View) {
                // ignore repeated taps within one second
                if (SystemClock.elapsedRealtime() - lastClickTime < 1000L) return

                binding.buttonSecondary.isEnabled = false
                binding.buttonPrimary.isEnabled = false

                listener?.onContinue()
                dismiss()

                presenter.trackAction(orderDetail, "Lanjut")
                lastClickTime = SystemClock.elapsedRealtime()
            }
        })
    }

    /**
     * Listener and presenter are released before the superclass teardown.
     */
    override fun onDestroy() {
        listener = null
        presenter.detach()
        super.onDestroy()
    }
}
