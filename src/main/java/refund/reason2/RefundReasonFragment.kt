/*
 * Runs the refund reason step for one order, in two sections, depart and return. Each section
 * holds one PassengerRefundReasonFragment per passenger. The order taken from arguments goes to
 * RefundPresenter, which drives this view through RefundFlowView callbacks: titles, flight labels,
 * passenger counts, child forms and row visibility. In each section one row is the form (rowOne
 * depart, rowSix return) and another is the done panel (rowTwo, rowSeven); presenter callbacks and
 * done-row taps swap between them. Progress reaches RefundReasonListener as onStepReopened from
 * done taps, onStepConfirmed from showNextStep and onSubmitted from showReturnSubmit.
 */
package refund.reason2

import android.os.Bundle
import android.view.View
import app.base.BindingFragment
import app.core.TripDirection
import app.databinding.DetailRowsBinding
import app.refund.RefundReasonModel
import app.refund.reason.RefundFlowView
import app.refund.reason.RefundPresenter
import com.valteria.android.R
import com.valteria.android.helpers.Helper
import com.valteria.android.helpers.hide
import com.valteria.android.helpers.setVisible
import com.valteria.android.presentation.model.common.OrderModelView
import com.valteria.android.presentation.model.refund.ReasonDataModelView
import com.valteria.android.presentation.model.refund.ReasonModelView
import com.valteria.android.presentation.model.sso.PassengerModelView

class RefundReasonFragment : BindingFragment<DetailRowsBinding>(), RefundFlowView {

    private val presenter = RefundPresenter(this)
    /**
     * Public and set by newInstance. It is held only in this field, not in arguments.
     */
    var listener: RefundReasonListener? = null

    interface RefundReasonListener {
        fun onStepReopened()
        fun onSubmitted()
        fun onStepConfirmed()
    }

    companion object {
        fun newInstance(view: OrderModelView?, listener: RefundReasonListener) =
                RefundReasonFragment().apply {
                    arguments = Bundle().apply {
                        // Read back by the same key in onFragmentViewReady.
                        putSerializable("orderModelViewExtra", view)
                    }
                    this.listener = listener
                }
    }

    override fun getLayoutResId(): Int = R.layout.fragment_refund_reason

    private fun setupClickListeners() {
        // The done rows reopen a section, and the buttons ask the presenter to confirm it.
        binding.rowTwo.setOnClickListener { onDepartDoneClick(it) }
        binding.primaryButton.setOnClickListener { onDepartOptionClick(it) }
        binding.rowSeven.setOnClickListener { onReturnDoneClick(it) }
        binding.secondaryButton.setOnClickListener { onReturnOptionClick(it) }
    }

    /**
     * Swaps the depart success panel back to the form, then tells the listener the step is open
     * again.
     */
    private fun onDepartDoneClick(view: View) {
        hide(binding.rowTwo)
        setVisible(binding.rowOne)
        listener?.onStepReopened()
    }

    private fun onDepartOptionClick(view: View) {
        // Only calls the presenter; any row changes come back through the view callbacks.
        presenter.confirmDepart()
    }

    private fun onReturnDoneClick(view: View) {
        hide(binding.rowSeven)
        setVisible(binding.rowSix)
        listener?.onStepReopened()
    }

    private fun onReturnOptionClick(view: View) {
        presenter.confirmReturn()
    }

    override fun onFragmentViewReady(view: View, savedInstanceState: Bundle?) {
        // A missing or wrongly typed argument reaches the presenter as null because of the safe
        // cast.
        presenter.setOrder(arguments?.get("orderModelViewExtra") as? OrderModelView)
        setupClickListeners()
    }

    override fun showDepartFlights(flight: String) {
        // The same text goes to both labels, and showReturnFlights writes to three.
        binding.labelOne.text = flight
        binding.labelThree.text = flight
    }

    override fun showAllFlightsReady() {
        // Reveals rowFive, which showReturnSection hides again.
        setVisible(binding.rowFive)
    }

    override fun showDepartTitle(type: String) {
        binding.labelEight.text = type
    }

    override fun setReturnTitle(type: String) {
        binding.labelNine.text = type
    }

    override fun showReturnFlights(flight: String) {
        binding.run {
            labelFour.text = flight
            labelFive.text = flight
            labelTwo.text = flight
        }
    }

    override fun showDepartPassengerCount(text: String) {
        binding.labelSix.text = text
    }

    override fun showDepartRefund(item: PassengerModelView, passenger: RefundReasonModel, reasonList: List<ReasonDataModelView>) {
        // Each call adds a new child form into layout_passengers_depart, so repeated calls for one
        // passenger stack forms. Registering the child with the presenter lets it later read each
        // passenger through getPassenger. commit only schedules the transaction, so the child's
        // view is not ready when addDepartFragment runs.
        runWhenAdded {
            PassengerRefundReasonFragment.newInstance(passenger, reasonList, TripDirection.DEPART).run {
                this@RefundReasonFragment.childFragmentManager.beginTransaction()
                        .add(R.id.layout_passengers_depart, this)
                        .commit()
                presenter.addDepartFragment(this)
            }
        }
    }

    override fun showReturnRefund(item: PassengerModelView, passenger: RefundReasonModel, reasonList: List<ReasonDataModelView>) {
        runWhenAdded {
            // Same as the depart case but with RETURN and its own container and presenter list.
            PassengerRefundReasonFragment.newInstance(passenger, reasonList, TripDirection.RETURN).run {
                this@RefundReasonFragment.childFragmentManager.beginTransaction()
                        .add(R.id.layout_passengers_return, this)
                        .commit()
                presenter.addReturnFragment(this)
            }
        }
    }

    override fun showReturnPassengerCount(text: String) {
        binding.labelSeven.text = text
    }

    /**
     * The listener receives onStepConfirmed here; the done taps send onStepReopened.
     */
    override fun showNextStep() {
        // This is the only place the listener gets onStepConfirmed.
        listener?.onStepConfirmed()
    }

    override fun hideDepartError() {
        // Switches depart to its done panel, the reverse of onDepartDoneClick.
        setVisible(binding.rowTwo)
        hide(binding.rowOne)
    }

    override fun showReturnSubmit() {
        listener?.onSubmitted()
    }

    override fun showError(message: String) {
        // The snackbar is anchored on the root view with this fragment's context.
        binding.root.run { Helper.showSnackbarWithDuration(context, this, message) }
    }

    fun onReasonPicked(reason: ReasonModelView) {
        // The reason is stored on the presenter before refundPassengers runs.
        presenter.setReason(reason)
        presenter.refundPassengers()
    }

    override fun hideDepartSection() {
        // Despite the name, this switches the return rows to their done panel (rowSeven shown,
        // rowSix hidden), the reverse of onReturnDoneClick.
        setVisible(binding.rowSeven)
        hide(binding.rowSix)
    }

    override fun showNextButton() {
        // Only reveals the return form row and leaves rowSeven unchanged.
        setVisible(binding.rowSix)
    }

    override fun hideReturnSection() {
        // Hides both depart rows, form and done panel alike.
        hide(binding.rowTwo)
        hide(binding.rowOne)
    }

    override fun showReturnSection() {
        // Only hides rowFive, undoing showAllFlightsReady.
        hide(binding.rowFive)
    }
}
