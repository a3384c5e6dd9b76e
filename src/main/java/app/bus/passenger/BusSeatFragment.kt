/*
 * Runs a bus seat-selection screen whose logic lives in BusSeatPresenter. The fragment builds the
 * presenter when its view is ready and hands it to both seat adapters. The presenter then calls
 * back through the BusOrderDetailCallback overrides to bind the seat lists, toggle the map view,
 * raise warning dialogs, show the confirmation dialog or launch payment. Loading and error state
 * goes to an optional host BusSeatListener. The confirm button drives presenter.proceed, and the
 * confirmation dialog's result returns through a child fragment result listener.
 */
package app.bus.passenger

import android.os.Bundle
import android.view.View
import android.view.animation.AnimationUtils
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.BindingFragment
import app.base.ConfirmDialog
import app.bus.booking2.BusOrderDetailCallback
import app.bus.booking2.BusSeatPresenter
import app.core.DialogButton
import app.databinding.FragmentBusSeatBinding
import app.flight.pricealert.BusOrderSummary
import busbooking.BusBookingConfirmationDialog
import com.valteria.android.R
import com.valteria.android.helpers.DisplayHelper
import com.valteria.android.helpers.Helper
import com.valteria.android.helpers.booleanOrFalse
import com.valteria.android.helpers.booleanOrTrue
import com.valteria.android.helpers.hide
import com.valteria.android.helpers.integerOrOne
import com.valteria.android.helpers.resolveText
import com.valteria.android.helpers.setVisible
import com.valteria.android.presentation.bus.home.view.BusHomeActivity
import com.valteria.android.presentation.constant.ProductType
import com.valteria.android.presentation.model.bus.BusOrderDetailModelView
import com.valteria.android.presentation.model.sso.PassengerModelView
import com.valteria.android.presentation.payment.webview.view.PaymentWebViewActivity
import app.databinding.LinearTextBinding

class BusSeatFragment : BindingFragment<FragmentBusSeatBinding>(), BusOrderDetailCallback, PassengerSeatAdapter.SeatRowListener {

    companion object Factory {
        /**
         * Both flags go into the arguments bundle under the same keys that loadSeatMap reads back.
         */
        fun newInstance(isDepart: Boolean, isRequire: Boolean): BusSeatFragment =
            BusSeatFragment().apply {
                arguments = Bundle().apply {
                    putBoolean("is_depart", isDepart)
                    putBoolean("EXTRA_IS_REQUIRE_PASSENGER_ID", isRequire)
                }
            }
    }

    private var seatRowAdapter: PassengerSeatAdapter? = null
    private var seatGridAdapter: BusSeatAdapter? = null
    private var presenter: BusSeatPresenter? = null
    private var listener: BusSeatListener? = null

    /**
     * Order matters here: the presenter must exist before setupAdapters runs, because that step
     * hands it to both adapters.
     */
    override fun onFragmentViewReady(view: View, savedInstanceState: Bundle?) {
        presenter = BusSeatPresenter(this)
        dismissDialog()
        setupAdapters()
        setupConfirmButton()
        loadSeatMap()
        registerBookingDialogResult()
        setButtonEnabled(true)
    }

    fun setupAdapters() {
        // Adapters are built only while a presenter exists; if it is null, both stay null and the
        // lists later get no adapter.
        presenter?.let { presenter ->
            seatRowAdapter = PassengerSeatAdapter(this).apply {
                setPresenter(presenter)
            }
            seatGridAdapter = BusSeatAdapter().apply {
                setPresenter(presenter)
            }
        }
    }

    fun loadSeatMap() {
        presenter?.onStart()
        // init is deferred until the fragment is added because the screen width comes from
        // requireContext. If arguments is null, direction falls back to false and the passenger-id
        // requirement falls back to true.
        runWhenAdded {
            presenter?.init(
                arguments?.getBoolean("is_depart").booleanOrFalse(),
                DisplayHelper.getScreenWidth(requireContext()),
                arguments?.getBoolean("EXTRA_IS_REQUIRE_PASSENGER_ID").booleanOrTrue()
            )
        }
    }

    fun setupConfirmButton() {
        binding.button.setOnClickListener {
            presenter?.proceed()
        }
    }

    /**
     * Reports loading start to the host; this does nothing until setListener has been called.
     */
    override fun dismissDialog() {
        listener?.onLoadingStart()
    }

    /**
     * Records the change-seat warning, then asks whether to continue. Confirming opens payment and
     * tracks "1". Cancelling requests the order status, tracks "0" and returns to the bus home
     * screen with an empty message.
     */
    override fun showLoading() {
        presenter?.onChangeSeatWarning()
        runWhenAdded {
            val context = binding.root.context
            ConfirmDialog.create(context).showWithButtons(
                getString(R.string.bus_seat_not_available_title),
                getString(R.string.bus_seat_not_available_message),
                getString(R.string.bus_seat_not_available_next),
                getString(R.string.bus_seat_not_available_cancel),
                object : ConfirmDialog.ConfirmDialogListener {
                    override fun onConfirm() {
                        presenter?.openPaymentPage()
                        presenter?.trackPopupAction("busPopUpWarningChangeSeatEvent", "1")
                    }

                    override fun onCancel() {
                        presenter?.requestOrderStatus()
                        presenter?.trackPopupAction("busPopUpWarningChangeSeatEvent", "0")
                        onSubmitSuccess("")
                    }
                }
            )
        }
    }

    override fun showEmptyState() {
        listener?.onRetry()
    }

    override fun hideLoading() {
        listener?.onLoadingEnd()
    }

    /**
     * Detaches both lists from their adapters, then releases and drops the presenter and listener,
     * so later safe-call callbacks do nothing.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        binding.listOne.adapter = null
        binding.listTwo.adapter = null
        listener = null
        presenter?.releaseResources()
        presenter = null
        seatRowAdapter = null
    }

    fun hideProgress() {
        presenter?.refreshSeats()
    }

    /**
     * Binds the seat lists. listOne shows passenger rows horizontally with a fall-down layout
     * animation. listTwo lays out seats in a grid with presenter.columns spans, or 1 span when the
     * presenter or its columns value is null. Nested scrolling is turned off for the grid.
     */
    override fun hideKeyboard() {
        binding.listOne.run {
            layoutManager = LinearLayoutManager(binding.root.context, RecyclerView.HORIZONTAL, false)
            layoutAnimation = AnimationUtils.loadLayoutAnimation(binding.root.context, R.anim.layout_anim_fall_down)
            adapter = seatRowAdapter
        }
        binding.listTwo.run {
            layoutManager = GridLayoutManager(binding.root.context, presenter?.columns.integerOrOne())
            isNestedScrollingEnabled = false
            adapter = seatGridAdapter
        }
    }

    /**
     * onRefresh and showRetry mirror each other: each ends loading through the listener, then
     * shows exactly one of the map layout or the not-available card.
     */
    override fun onRefresh() {
        hideLoading()
        binding.linearLayoutMapAvailable.setVisible()
        binding.cardViewMapNotAvailable.hide()
    }

    override fun showRetry() {
        hideLoading()
        binding.linearLayoutMapAvailable.hide()
        binding.cardViewMapNotAvailable.setVisible()
    }

    override fun onPassengerSelected(binding: LinearTextBinding, index: Int, passenger: PassengerModelView) {
        presenter?.selectPassenger(binding, index, passenger)
    }

    override fun showOrderDetail(busOrderDetail: BusOrderDetailModelView) {
        runWhenAdded {
            val fragment = BusBookingConfirmationDialog.newInstance(busOrderDetail, "Seat")
            fragment.show(childFragmentManager, BusBookingConfirmationDialog::class.java.name)
        }
    }

    /**
     * The confirm button is disabled before payment is launched; only the booking-dialog result
     * path turns it back on.
     */
    override fun showBookingDetail(busOrderDetail: BusOrderDetailModelView) {
        runWhenAdded {
            setButtonEnabled(false)
            // 34 is the request code for the payment web view result
            PaymentWebViewActivity.launchForResult(requireActivity(), busOrderDetail.paymentWebViewUrl, getString(R.string.title_payment_webview), BusOrderSummary.fromOrderDetail(busOrderDetail), ProductType.BUS, 34)
        }
    }

    /**
     * A single-button warning after the seat-full event is recorded. Confirming returns to the bus
     * home screen and tracks "1"; cancelling does nothing.
     */
    override fun showCancelDialog() {
        presenter?.onSeatFullWarning()
        runWhenAdded {
            ConfirmDialog.create(binding.root.context).showSingleButton(
                getString(R.string.bus_seat_full_title),
                getString(R.string.bus_seat_full_message),
                getString(R.string.bus_seat_full_button),
                object : ConfirmDialog.ConfirmDialogListener {
                    override fun onConfirm() {
                        onSubmitSuccess("")
                        presenter?.trackPopupAction("busPopUpWarningSeatFullEvent", "1")
                    }

                    override fun onCancel() {

                    }
                }
            )
        }
    }

    fun setListener(listener: BusSeatListener) {
        this.listener = listener
    }

    /**
     * Disables the confirm button, then opens the bus home screen with the message turned into
     * text through resolveText, since the message may not be a String.
     */
    override fun onSubmitSuccess(message: Any) {
        setButtonEnabled(false)
        BusHomeActivity.startWithMessage(
            binding.root.context,
            message.resolveText(binding.root.context)
        )
    }

    override fun showMessage(message: String) {
        Helper.showSnackbar(binding.root.context, binding.fragmentBusSeat, message)
    }

    /**
     * The title may not be a String, so it is resolved against the view context before reaching
     * the host.
     */
    override fun onPaymentError(titleText: Any, subtitleText: String) {
        listener?.showTitleSubtitle(titleText.resolveText(binding.root.context), subtitleText)
    }

    override fun onCancelled(message: Any?) {
        // A null message becomes an empty snackbar text through orEmpty.
        Helper.showErrorSnackbar(binding.root.context, binding.fragmentBusSeat, message?.resolveText(binding.root.context).orEmpty())
    }

    /**
     * Host hooks for loading, title and subtitle error text, and retry; the fragment calls them
     * only while a listener is set.
     */
    interface BusSeatListener {
        fun onLoadingStart()

        fun onLoadingEnd()

        fun showTitleSubtitle(title: String, subtitle: String)

        fun onRetry()
    }

    override fun getLayoutResId(): Int = R.layout.fragment_bus_seat

    private fun setButtonEnabled(isEnabled: Boolean) {
        binding.button.isEnabled = isEnabled
    }

    /**
     * Listens on childFragmentManager because showOrderDetail shows the confirmation dialog there.
     * The button value is cast with as?, so a missing or wrongly typed value reaches the presenter
     * as null. The lambda re-enables the confirm button when the presenter invokes it.
     */
    private fun registerBookingDialogResult() {
        childFragmentManager.setFragmentResultListener("BUS_BOOKING_DIALOG_REQ_KEY", this) { _, bundle ->
            presenter?.onDialogButtonClick(bundle.get("BUS_BOOKING_DIALOG_BUTTON_CLICK_DATA") as? DialogButton) {
                setButtonEnabled(true)
            }
        }
    }
}
