/*
 * Lists a refund's passengers split into depart and return trips, each with a title, a tri-state
 * check box and a collapsible list. On view ready the presenter restores its state from the
 * fragment arguments, and only then are the click listeners attached. The presenter drives the
 * screen back through the contract callbacks. Header taps send the list's current visibility to
 * the presenter, which answers through setTripIcon. Each direction's adapter exists only after its
 * show call, so earlier update calls are dropped.
 */
package app.refund.passenger

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.SystemClock
import android.view.View
import android.widget.CompoundButton
import androidx.core.content.ContextCompat
import app.base.BindingFragment
import app.core.TripDirection
import app.databinding.CheckBoxTriStateBinding
import app.passenger.refund.PassengerAdapter
import app.refund.RefundState
import com.valteria.android.R
import com.valteria.android.helpers.hide
import com.valteria.android.helpers.visible
import com.valteria.android.presentation.model.sso.PassengerModelView
import com.valteria.android.presentation.refund.reason.view.RefundReasonActivity
import refund.option.FlightOptionContract
import refund.option.FlightOptionPresenter

/**
 * Invoked when the presenter calls finishRefund; by default it does nothing.
 */
class RefundPassengerListFragment(private val onShowErrorSnackbar: () -> Unit = {}) : BindingFragment<CheckBoxTriStateBinding>(), FlightOptionContract {


    private var presenter = FlightOptionPresenter(this)
    private var passengerAdapterDepart: PassengerAdapter? = null
    private var passengerAdapterReturn: PassengerAdapter? = null

    // Ignores taps that come closer together than delay milliseconds. With delay 1000, a tap at
    // 5000 ms is handled and recorded, a tap at 5600 is dropped (600 < 1000), and a tap at 6100 is
    // handled again.
    class DepartClickListener(private val delay: Long, private val owner: RefundPassengerListFragment) : View.OnClickListener {

        private var lastClickTime = 0L

        override fun onClick(v: View?) {
            if (SystemClock.elapsedRealtime() - lastClickTime < delay) return

            // true marks this as the depart header; the depart list's current visibility goes
            // along with it.
            owner.getPresenter().updateTripIcon(owner.binding.listOne.visibility, true)
            // Recorded only after a handled tap, so dropped taps do not stretch the window.
            lastClickTime = SystemClock.elapsedRealtime()
        }
    }

    class ReturnClickListener(private val delay: Long, private val owner: RefundPassengerListFragment) : View.OnClickListener {

        private var lastClickTime = 0L

        override fun onClick(v: View?) {
            if (SystemClock.elapsedRealtime() - lastClickTime < delay) return

            // Same as the depart listener, but with false and the return list.
            owner.getPresenter().updateTripIcon(owner.binding.listTwo.visibility, false)
            lastClickTime = SystemClock.elapsedRealtime()
        }
    }

    /**
     * Setup Click Listener
     */
    private fun setupClickListeners() {
        binding.layoutFour.setOnClickListener(DepartClickListener(1000, this))
        binding.layoutThree.setOnClickListener(ReturnClickListener(1000, this))
        binding.checkBoxOne.setOnClickListener(this::onDepartClick)
        binding.checkBoxTwo.setOnClickListener(this::onReturnClick)
    }

    private fun onDepartClick(view: View?) {
        // The cast holds only while the check boxes are compound buttons; any other view throws
        // here.
        presenter.onCheckChanged(view as CompoundButton, TripDirection.DEPART)
    }

    private fun onReturnClick(view: View?) {
        presenter.onCheckChanged(view as CompoundButton, TripDirection.RETURN)
    }

    override fun showDepartPassengers(passengers: List<PassengerModelView>) {
        // Each call builds a new adapter over the presenter for the depart direction and replaces
        // any earlier one.
        passengerAdapterDepart = PassengerAdapter(presenter, TripDirection.DEPART)
        passengerAdapterDepart!!.setPassengers(passengers)

        with(binding.listOne) {
            isNestedScrollingEnabled = false
            setHasFixedSize(true)
            adapter = passengerAdapterDepart
        }

    }


    // Only asks the presenter to refresh the submit state; it changes no view itself.
    fun collapseDepart() {
        presenter.updateSubmitState()
    }

    // tripType picks the side: DEPART sets the first list and icon, and any other value sets the
    // second.
    override fun setTripIcon(tripType: TripDirection, isClosedView: Drawable, isVisible: Int) {
        if (tripType == TripDirection.DEPART) {
            binding.listOne.visibility = isVisible
            binding.imageOne.setImageDrawable(isClosedView)
        } else {
            binding.listTwo.visibility = isVisible
            binding.imageTwo.setImageDrawable(isClosedView)
        }
    }

    fun getPresenter(): FlightOptionPresenter {
        return presenter
    }

    /**
     * Expand the return list
     */
    override fun notifyReturnSelectAll() {
        binding.listTwo.visible()
        // Without an attached context, the list still opens but the chevron keeps its old image.
        context?.let {
            binding.imageTwo.setImageDrawable(ContextCompat.getDrawable(it, R.drawable.chevron_up))
        }
    }

    override fun setReturnTitle(title: String, subTitle: String) {
        binding.textFour.text = title
        binding.textThree.text = subTitle
    }

    // Does nothing until showReturnPassengers has built the return adapter.
    override fun updateReturnPassengers(passengers: List<PassengerModelView>) {
        passengerAdapterReturn?.setPassengers(passengers)
    }

    // Reveals the return section but leaves its list hidden until it is expanded.
    override fun showReturnPassengers(passengers: List<PassengerModelView>) {
        binding.container.visible()
        passengerAdapterReturn = PassengerAdapter(presenter, TripDirection.RETURN)
        passengerAdapterReturn!!.setPassengers(passengers)

        with(binding.listTwo) {
            isNestedScrollingEnabled = false
            setHasFixedSize(true)
            adapter = passengerAdapterReturn
            hide()
        }
    }

    /**
     * Expand the depart list
     */
    override fun notifyDepartSelectAll() {
        binding.listOne.visible()
        context?.let {
            binding.imageOne.setImageDrawable(ContextCompat.getDrawable(it, R.drawable.chevron_up))
        }
    }

    override fun setReturnCheckState(isVisible: Int) {
        binding.checkBoxTwo.visibility = isVisible
    }

    override fun setDepartTitle(title: String, subTitle: String) {
        binding.textOne.text = title
        binding.textTwo.text = subTitle
    }

    override fun setDepartCheckState(isVisible: Int) {
        binding.checkBoxOne.visibility = isVisible
    }

    override fun updateDepartPassengers(passengers: List<PassengerModelView>) {
        passengerAdapterDepart?.setPassengers(passengers)
    }

    override fun finishRefund() {
        onShowErrorSnackbar()
    }

    override fun navigateToRefund(orderModelView: RefundState) {
        RefundReasonActivity.Starter.start(activity, orderModelView)
    }

    override fun setCheckState(tripType: TripDirection, state: Int) {
        if (tripType == TripDirection.DEPART) {
            binding.checkBoxOne.setState(state)
        } else {
            binding.checkBoxTwo.setState(state)
        }
    }

    override fun onFragmentViewReady(view: View, savedInstanceState: Bundle?) {
        // State is restored before the listeners are attached, so no tap reaches the presenter
        // before restoreState.
        presenter.restoreState(arguments)
        setupClickListeners()
    }

    override fun getLayoutResId(): Int {
        return R.layout.fragment_refund_passenger_list
    }


}
