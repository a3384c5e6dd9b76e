/*
 * Hosts the train seat-selection step. It renders what TrainSeatPresenter pushes through the
 * SeatView callbacks and turns user input back into presenter calls. Seat pages live in a child
 * SeatPagerFragment, wagon picks come from WagonListDialogFragment and passenger picks come from
 * PassengerAdapter. Each of these reports to this fragment, which forwards to the same presenter.
 * Loading, titles, reset and the return leg are handed to the host through SeatFlowListener. Setup
 * runs in onFragmentViewReady, the presenter is started and stopped by onResume and onPause, and
 * it is released in onDestroyView.
 */
package app.wagon.ui

import android.os.Bundle
import android.view.View
import android.view.animation.AnimationUtils
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.BindingFragment
import app.base.TransportationDialog
import app.databinding.CheckoutSummaryBinding
import app.dialog2.GeneralDialogModelView
import app.flight.pricealert.TrainOrder
import app.passenger4.PassengerAdapter
import app.train.seat2.SeatView
import app.train.seat2.TrainSeatPresenter
import com.valteria.android.R
import com.valteria.android.helpers.Helper
import com.valteria.android.helpers.setSafeOnClickListener
import com.valteria.android.presentation.constant.ProductType
import com.valteria.android.presentation.model.sso.PassengerModelView
import com.valteria.android.presentation.model.train.TrainOrderDetailModelView
import com.valteria.android.presentation.payment.webview.view.PaymentWebViewActivity
import train.seat.WagonSeat
import train.seat.TrainSeatMap

class TrainSeatFragment : BindingFragment<CheckoutSummaryBinding>(), SeatView,
    PassengerAdapter.PassengerSelectListener, SeatPagerFragment.SeatPagerListener,
    WagonListDialogFragment.OnWagonSelectedListener {

    /**
     * Created with the fragment and given this as its SeatView; most view methods here touch
     * binding, so they can only run while the view exists.
     */
    private val seatPresenter: TrainSeatPresenter = TrainSeatPresenter(this)
    private val passengerAdapter = PassengerAdapter(this)
    /**
     * One pager instance is kept for the fragment's life; addSeatMap puts it into
     * frame_layout_wagon and makes this fragment its listener.
     */
    private val seatMap: SeatPagerFragment = SeatPagerFragment()

    /**
     * Set by the host and nulled in onDestroyView, so it must be assigned again if the view is
     * recreated; every use is null-safe, so calls made while it is unset are dropped.
     */
    var listener: SeatFlowListener? = null

    fun bindClicks() {
        binding.button.setSafeOnClickListener {
            seatPresenter.onNextClicked()
        }
        binding.textViewFirst.setSafeOnClickListener {
            seatPresenter.showResetDialog()
        }

        binding.linearLayoutSecond.setSafeOnClickListener {
            seatPresenter.showSeatSummary()
        }
    }

    /**
     * Runs from showPassengers each time a list arrives, so the horizontal layout manager and the
     * fall-down animation are applied again before the adapter is attached.
     */
    private fun setupRecycler() {
        binding.recyclerView.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
        binding.recyclerView.layoutAnimation = AnimationUtils.loadLayoutAnimation(context, R.anim.layout_anim_fall_down)
        binding.recyclerView.adapter = passengerAdapter
    }

    fun resetSeats() {
        showLoading()
        seatPresenter.showCancelDialog()
    }

    private fun addSeatMap() {
        // commit() is asynchronous, so the listener assigned on the next line is already in place
        // when the transaction runs.
        childFragmentManager.beginTransaction().replace(R.id.frame_layout_wagon, seatMap).commit()
        seatMap.listener = this
    }

    /**
     * Loading shows first, then the child pager and clicks are attached, and only then does
     * restoreState hand the newInstance arguments to the presenter, whose callbacks may update the
     * pager and bound views.
     */
    override fun onFragmentViewReady(view: View, savedInstanceState: Bundle?) {
        showLoading()
        addSeatMap()
        bindClicks()
        seatPresenter.restoreState(arguments)
    }

    override fun clearSelection() {
        runWhenAdded { listener?.showReturnSeats() }
    }

    override fun showNotice(buttonText: String) {
        binding.button.text = buttonText
    }

    override fun showTitle(cancelMessage: String) {
        listener?.showCancelMessage(cancelMessage)
    }

    override fun showSubtitle(time: String) {
        binding.textViewSecond.text = time
    }

    override fun showWarning(wagonText: String) {
        binding.textViewThird.text = wagonText
    }

    override fun showErrorMessage(errorMessage: String) {
        Helper.showSnackbarWithDuration(binding.constraintLayout.context, binding.constraintLayout, errorMessage)
    }

    /**
     * The dialog's primary action only hides loading; the caller's lambda becomes the secondary
     * action.
     */
    override fun fetchDepartSeats(dialogModelView: GeneralDialogModelView, onSecondaryClick: () -> Unit) {
        runWhenAdded {
            val dialog = TransportationDialog.create(dialogModelView)
            dialog.showDialog(childFragmentManager, ::hideLoading, onSecondaryClick)
        }
    }

    /**
     * The caller's lambda is the primary action and the secondary one is a no-op; 0 and the 16dp
     * dimension are passed as the extra showDialog arguments.
     */
    override fun fetchSeatMap(dialogModelView: GeneralDialogModelView, onPrimaryClick: () -> Unit) {
        runWhenAdded {
            val dialog = TransportationDialog.create(dialogModelView)
            dialog.showDialog(childFragmentManager, onPrimaryClick, {}, 0, resources.getDimension(R.dimen.dimens_16dp))
        }
    }

    override fun fetchReturnSeats(dialogModelView: GeneralDialogModelView, onPrimaryClick: () -> Unit) {
        runWhenAdded {
            val dialog = TransportationDialog.create(dialogModelView)
            dialog.showDialog(childFragmentManager, onPrimaryClick)
        }
    }

    /**
     * Ends the loading started in onFragmentViewReady and gives every wagon to the pager, together
     * with the presenter's screen width and seat limit.
     */
    override fun showOrder(trainSeatModel: TrainSeatMap) {
        hideLoading()
        seatMap.showWagon(trainSeatModel.wagons, seatPresenter.screenWidth, seatPresenter.seatLimit)
    }

    override fun showWagons(wagonList: List<TrainSeatMap.Wagon>) {
        val wagonsDialog = WagonListDialogFragment.newInstance(wagonList)
        wagonsDialog.showWithListener(childFragmentManager, WagonListDialogFragment::class.java.simpleName, this)
    }

    override fun showSeatInfo(titleText: String, subtitleText: String) {
        listener?.setTitle(titleText, subtitleText)
    }

    /**
     * Does nothing for a null detail; otherwise opens the payment web view for a result, passing a
     * missing URL as an empty string and 34 as the last argument.
     */
    override fun showOrderDetail(orderDetail: TrainOrderDetailModelView?) {
        orderDetail?.let {
            runWhenAdded {
                PaymentWebViewActivity.Launcher.launchForResult(
                    requireActivity(),
                    orderDetail.paymentWebViewUrl.orEmpty(),
                    getString(R.string.title_payment_webview),
                    TrainOrder.fromOrderDetail(orderDetail),
                    ProductType.TRAIN,
                    34
                )
            }
        }
    }

    override fun showPassengers(passengerList: List<PassengerModelView>, selectionIsFinished: Boolean) {
        passengerAdapter.setPassengers(passengerList, selectionIsFinished)
        setupRecycler()
    }

    override fun setSelectedIndex(index: Int) {
        passengerAdapter.setSelectedPosition(index)
    }

    override fun onPassengerSelected(passengerModel: PassengerModelView, index: Int) {
        seatPresenter.selectPassenger(passengerModel, index)
    }

    override fun showEmptyState() {
        runWhenAdded { listener?.onSeatsReset() }
    }

    override fun hideLoading() {
        listener?.hideLoading()
    }

    override fun showLoading() {
        listener?.showLoading()
    }

    /**
     * Moves the seat pager to the wagon index chosen by the presenter.
     */
    override fun showSeatCount(wagon: Int) {
        seatMap.goToPage(wagon)
    }

    /**
     * Pager swipes call showSeatAt with true and wagon-dialog picks call it with false, so the
     * presenter can tell the two sources apart.
     */
    override fun onPageChanged(wagon: Int) {
        seatPresenter.showSeatAt(wagon, true)
    }

    override fun onWagonSelected(position: Int) {
        seatPresenter.showSeatAt(position, false)
    }

    override fun onSeatSelected(seat: WagonSeat) {
        seatPresenter.assignSeat(seat)
    }

    /**
     * Unlike onSeatSelected, this path carries the wagon index along with the seat and goes to
     * selectSeatAt instead of assignSeat.
     */
    override fun onSeatStateChanged(wagon: Int, seat: WagonSeat) {
        seatPresenter.selectSeatAt(wagon, seat)
    }

    /**
     * Stops the presenter's timer and releases it before super, detaches the adapter because the
     * adapter field outlives this view, and drops the host listener.
     */
    override fun onDestroyView() {
        seatPresenter.cancelTimer()
        seatPresenter.release()
        binding.recyclerView.adapter = null
        listener = null
        super.onDestroyView()
    }

    companion object Factory {

        /**
         * The key names are the contract with the presenter, which receives this bundle through
         * restoreState; a null orderDetail is stored as it is.
         */
        fun newInstance(
            orderDetail: TrainOrderDetailModelView?,
            isDepart: Boolean,
            screenWidth: Int
        ): TrainSeatFragment {
            val fragmentSeatSelection = TrainSeatFragment()
            val bundle = Bundle()
            bundle.putSerializable("trainOrderDetailModelView", orderDetail)
            bundle.putBoolean("isdepart", isDepart)
            bundle.putInt("screenWidth", screenWidth)
            fragmentSeatSelection.arguments = bundle
            return fragmentSeatSelection
        }
    }

    /**
     * onPause and onResume mirror the presenter's onStop and onStart, and every resume also calls
     * trackChangeSeat.
     */
    override fun onPause() {
        super.onPause()
        seatPresenter.onStop()
    }

    override fun onResume() {
        super.onResume()
        seatPresenter.onStart()
        seatPresenter.trackChangeSeat()
    }

    /**
     * Implemented by the host. This fragment delegates loading, titles, reset and the return seats to it.
     */
    interface SeatFlowListener {
        fun onSeatsReset()
        fun setTitle(title: String, subtitle: String)
        fun showCancelMessage(cancelMessage: String)
        fun showLoading()
        fun hideLoading()
        fun showReturnSeats()
    }

    @LayoutRes
    override fun getLayoutResId(): Int {
        return R.layout.fragment_train_seat
    }

}
