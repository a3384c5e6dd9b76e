/*
 * Shows a booking confirmation dialog for a bus order. The factory packs the order and the source
 * page into the arguments, and onViewReady builds a BusConfirmationPresenter from them. That
 * presenter fills the three summary rows back through the BusActionCallback methods. Each of the
 * two clickable views posts a fragment result under "BUS_BOOKING_DIALOG_REQ_KEY" naming a button,
 * records a pop-up event and dismisses. A private Dialog subclass handles the back key, and
 * onDestroyView detaches and drops the presenter.
 */
package busbooking

import android.app.Dialog
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.setFragmentResult
import app.core.BaseBindingFragment
import app.core.DialogButton
import app.databinding.SummaryBinding2
import bus.completedata.presenter.BusActionCallback
import bus.completedata.presenter.BusConfirmationPresenter
import com.valteria.android.R
import com.valteria.android.presentation.model.bus.BusOrderDetailModelView

class BusBookingConfirmationDialog : BaseBindingFragment<SummaryBinding2>(), BusActionCallback {

    /**
     * Null before onViewReady and after onDestroyView, so every use goes through a safe call.
     */
    private var presenter: BusConfirmationPresenter? = null

    companion object Factory {
        /**
         * The argument keys written here must match the ones read in onViewReady, or the presenter
         * gets null data.
         */
        fun newInstance(busOrderDetailModelView: BusOrderDetailModelView, fromPage: String): BusBookingConfirmationDialog {
            return BusBookingConfirmationDialog().apply {
                val bundle = Bundle().apply {
                    putSerializable("EXTRA_BUS_ORDER_DETAIL_DATA", busOrderDetailModelView)
                    putString("EXTRA_FROM_PAGE_DATA", fromPage)
                }
                arguments = bundle
            }
        }
    }

    override fun getLayoutId() = R.layout.dialog_bus_booking_confirmation

    /**
     * Listeners are bound even when arguments are missing, so clicks still post a result but
     * record no event because no presenter exists.
     */
    override fun onViewReady() {
        bindListeners()
        arguments?.let {
            // A missing or wrongly typed value becomes null, and the presenter is still built with
            // it.
            val orderDetailModelView = it.getSerializable("EXTRA_BUS_ORDER_DETAIL_DATA") as? BusOrderDetailModelView
            presenter = BusConfirmationPresenter(orderDetailModelView, this)
            presenter?.let { presenter ->
                presenter.setConfirmValue(it.getString("EXTRA_FROM_PAGE_DATA") ?: "")
                presenter.sendBookingConfirmation()
                presenter.trackEvents()
            }
        }
    }

    private fun bindListeners() {
        binding.run {
            titleView.setOnClickListener { onNegativeClick(this, it) }
            closeButton.setOnClickListener { onPositiveClick(this, it) }
        }
    }

    private fun onNegativeClick(view: SummaryBinding2, v: View?) {
        // Disabling both views stops a second tap from posting a second result before the dismiss
        // takes effect.
        view.titleView.isEnabled = false
        view.closeButton.isEnabled = false
        setFragmentResult("BUS_BOOKING_DIALOG_REQ_KEY",
            bundleOf("BUS_BOOKING_DIALOG_BUTTON_CLICK_DATA" to DialogButton.NEGATIVE_BUTTON))
        // "0" marks the negative choice; the positive handler sends "1".
        presenter?.trackPopUpEvent("0")
        dismiss()
    }

    private fun onPositiveClick(view: SummaryBinding2, v: View?) {
        view.titleView.isEnabled = false
        view.closeButton.isEnabled = false
        setFragmentResult("BUS_BOOKING_DIALOG_REQ_KEY",
            bundleOf("BUS_BOOKING_DIALOG_BUTTON_CLICK_DATA" to DialogButton.POSITIVE_BUTTON))
        presenter?.trackPopUpEvent("1")
        dismiss()
    }

    /**
     * Only this callback makes the third row visible, so the return details stay hidden until it
     * is called; a null returnTrip leaves the footnote empty.
     */
    override fun notifyRouteSelected(busName: String, returnDate: String, returnTrip: String?) {
        binding.run {
            rowThreeLayout.visibility = View.VISIBLE
            labelTwo.text = busName
            valueTwo.text = returnDate
            footnoteView.text = returnTrip
        }
    }

    override fun notifyRouteChanged(busName: String, departureDate: String?, departureTrip: String) {
        binding.run {
            labelOne.text = busName
            valueOne.text = departureDate
            noteView.text = departureTrip
        }
    }

    override fun notifyMessage(guestString: String) {
        binding.run {
            valueThree.text = guestString
        }
    }

    /**
     * Without an attached activity, this falls back to the default dialog, which has no back-press
     * tracking.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return activity?.let {
            BusBookingBackDialog(it, this, theme)
        } ?: super.onCreateDialog(savedInstanceState)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The presenter's callback is cleared before the reference is dropped, since the bound
        // views are gone after super.onDestroyView.
        presenter?.clearCallback()
        presenter = null
    }

    // A back press is reported the same way as the negative button
    private class BusBookingBackDialog(
        activity: FragmentActivity,
        private val confirmationDialog: BusBookingConfirmationDialog,
        theme: Int
    ) : Dialog(activity, theme) {

        /**
         * This records the same "0" event as the negative button but posts no fragment result.
         */
        override fun onBackPressed() {
            super.onBackPressed()
            confirmationDialog.presenter?.trackPopUpEvent("0")
            dismiss()
        }
    }
}
