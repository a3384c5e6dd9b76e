/*
 * Shows a cancelable confirmation dialog that lists search details and the total price, and routes
 * the user's choice to two caller lambdas. The caller creates it with the search query and order
 * detail, then calls show with a continue callback and a check-again callback, which are wrapped
 * in a ConfirmationListener. On view ready the buttons are wired, a HotelOrderDetailPresenter is
 * built from the order detail, the query fields are copied into text views and the page view is
 * tracked. The presenter holds this dialog as its TitleCallback, so a title reaches the dialog
 * through showTitle.
 */
package app.hotel.confirmation

import android.view.Gravity
import android.view.View
import androidx.fragment.app.FragmentManager
import app.core.BaseBindingFragment
import app.databinding.ReceiptBinding
import app.hotel.booking.HotelOrderDetailPresenter
import app.hotel.booking.TitleCallback
import app.search.model.SearchQuery
import com.valteria.android.R
import com.valteria.android.presentation.model.hotel.HotelOrderDetailModelView

class HotelOrderConfirmationDialog : BaseBindingFragment<ReceiptBinding>(), TitleCallback {

    companion object Factory {
        fun newInstance(hotelConfirmationPageModelView: SearchQuery, hotelOrderDetail: HotelOrderDetailModelView): HotelOrderConfirmationDialog =
            HotelOrderConfirmationDialog().apply {
                confirmation = hotelConfirmationPageModelView
                orderDetail = hotelOrderDetail
                isCancelable = true
            }
    }

    private var confirmation: SearchQuery? = null
    private var orderDetail: HotelOrderDetailModelView? = null
    private var presenter: HotelOrderDetailPresenter? = null
    private var listener: ConfirmationListener? = null

    override fun getLayoutId(): Int = R.layout.dialog_hotel_order_confirmation

    override fun onViewReady() {
        bindActions()
        // The presenter must exist before bindConfirmation, since the note text reads its total
        // price and would stay null otherwise.
        presenter = HotelOrderDetailPresenter(orderDetail, this)
        bindConfirmation(confirmation)
        presenter?.trackPageView()
        presenter?.showTitleIfEnabled(getString(R.string.tv_order_information))
    }

    private fun bindActions() {
        binding.secondaryButton.setOnClickListener { v ->
            onCheckAgainClick(v)
        }
        binding.primaryButton.setOnClickListener { v ->
            onContinueClick(v)
        }
    }

    /**
     * Wraps the two lambdas in an anonymous listener; the full class name is the fragment tag.
     */
    fun show(fragmentManager: FragmentManager, onPositiveClick: () -> Unit, onNegativeClick: () -> Unit) {
        listener = object : ConfirmationListener {
            override fun onContinue() {
                onPositiveClick()
            }

            override fun onCheckAgain() {
                onNegativeClick()
            }

        }
        super.show(fragmentManager, HotelOrderConfirmationDialog::class.java.name)
    }

    /**
     * The presenter callback is dropped on stop. The listener is kept until destroy, so a tap
     * after the dialog returns still reaches the caller.
     */
    override fun onStop() {
        super.onStop()
        presenter?.clearCallback()
    }

    override fun onDestroy() {
        super.onDestroy()
        listener = null
    }


    /**
     * Each text view takes one query field as it is; a null query leaves all of them null, while
     * the note still shows the presenter's total.
     */
    private fun bindConfirmation(query: SearchQuery?) {
        binding.nameText.text = query?.region
        binding.totalText.text = query?.keyword
        binding.codeText.text = query?.checkInDate
        binding.statusText.text = query?.checkOutDate
        binding.dateText.text = query?.guestCount
        binding.timeText.text = query?.sortOrder
        binding.subtitleText.text = query?.hotelName
        binding.noteText.text = presenter?.getTotalPrice()
    }

    /**
     * Order is listener, then tracking with the action label, then dismiss.
     */
    private fun onContinueClick(v: View) {
        this.listener?.onContinue()
        presenter?.trackAction("Lanjut")
        dismiss()
    }

    private fun onCheckAgainClick(v: View) {
        this.listener?.onCheckAgain()
        presenter?.trackAction("Periksa Lagi")
        dismiss()
    }

    override fun showTitle(titleText: String) {
        binding.routeText.gravity = Gravity.CENTER_HORIZONTAL
        binding.routeText.text = titleText
    }

    interface ConfirmationListener {
        fun onContinue()
        fun onCheckAgain()
    }
}
