/*
 * Shows the refund and reschedule policy of a bus order in a two-part layout, the left part for
 * refund and the right part for reschedule, each with a departure row and an optional return row.
 * The launch helper packs the order and two flags into an Intent, and onCreate hands that Intent
 * to RefundPresenter. The presenter then chooses which show and reset callbacks of RefundView to
 * call. Tappable rows get one of four click listeners that report back to the presenter, which may
 * then call showRouteDetails to open a detail dialog. The presenter is started in onCreate and
 * onResume, stopped in onPause and detached in onDestroy.
 */
package com.valteria.android.presentation.bus.policy.view

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import app.bus.policy.BusPolicyDetailDialog
import app.bus.refund.RefundPresenter
import app.bus.refund.RefundView
import app.core.BindingActivity
import app.databinding.DualPartBinding
import com.valteria.android.R
import com.valteria.android.helpers.hide
import com.valteria.android.helpers.setVisible
import com.valteria.android.presentation.model.bus.BusOrderModelView
import com.valteria.android.presentation.model.bus.BusTripDetailModelView

class BusPolicyActivity : BindingActivity<DualPartBinding>(), RefundView {
    /**
     * Created once per activity instance with the activity as its view, and shared by every
     * listener and lifecycle callback below.
     */
    private val presenter: RefundPresenter = RefundPresenter(this)

    companion object {
        // The keys "busorder", "showrefund" and "showreschedule" carry all the input of this
        // screen, and readIntent receives this same Intent in onCreate, so a renamed key must also
        // be renamed where the presenter reads it.
        fun launch(activity: AppCompatActivity,
                   busOrderModelView: BusOrderModelView,
                   showRefund: Boolean,
                   showReschedule: Boolean) {
            val intent = Intent(activity, BusPolicyActivity::class.java)
            intent.putExtra("busorder", busOrderModelView)
            intent.putExtra("showrefund", showRefund)
            intent.putExtra("showreschedule", showReschedule)
            activity.startActivity(intent)
        }
    }


    override fun getLayoutId(): Int = R.layout.activity_bus_policy

    /**
     * Every listener tells the presenter whether the tap was about refund (true) or reschedule
     * (false) and whether it came from the return row. It then calls onDetailClick with "1", "0"
     * for departure rows and "0", "1" for return rows.
     */
    private val departRefundListener = View.OnClickListener {
        presenter.notifyRouteDetails(true, isReturn = false)
        presenter.onDetailClick("1", "0")
    }

    private val returnRefundListener = View.OnClickListener {
        presenter.notifyRouteDetails(true, isReturn = true)
        presenter.onDetailClick("0", "1")
    }

    private val departRescheduleListener = View.OnClickListener {
        presenter.notifyRouteDetails(false, isReturn = false)
        presenter.onDetailClick("1", "0")
    }

    private val returnRescheduleListener = View.OnClickListener {
        presenter.notifyRouteDetails(false, isReturn = true)
        presenter.onDetailClick("0", "1")
    }


    override fun onDestroy() {
        super.onDestroy()
        presenter.detachView()
    }

    /**
     * presenter.onStart runs here before readIntent and runs again in onResume, so on a first
     * launch it runs twice.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        presenter.onStart()
        presenter.readIntent(intent)
    }


    override fun onResume() {
        super.onResume()
        presenter.onStart()
    }

    override fun onPause() {
        super.onPause()
        presenter.onStop()
    }

    override fun showRefundTypeLabel(title: String) {
        supportActionBar?.title = title
    }

    /**
     * The reset methods only fill the first row of a part with its title and description; the
     * departure and return rows are filled separately by the show methods.
     */
    override fun resetRescheduleInfo() {
        with(binding.rightPart) {

            rowOne.setVisible()

            taxText.text = getString(R.string.bus_policy_title_reschedule)

            amountText.text = getString(R.string.bus_policy_desc_reschedule)

        }

    }

    override fun resetRefundInfo() {
        with(binding.leftPart) {

            rowOne.setVisible()

            taxText.text = getString(R.string.bus_policy_title_refund)

            amountText.text = getString(R.string.bus_policy_desc_refund)

        }
    }


    /**
     * Departure rows use priceLayout, valueText, labelText and iconThree. Only the refundable and
     * reschedulable variants attach a click listener, so a non-refundable or non-reschedulable
     * departure row gets no tap action here.
     */
    override fun showRefundableDeparture(route: String) {
        with(binding.leftPart) {

            valueText.text = route

            labelText.text = getString(R.string.bus_policy_refundable_desc)

            iconThree.setImageDrawable(getDrawable(R.drawable.ic_success_green))

            priceLayout.setOnClickListener(departRefundListener)
        }
    }

    override fun showReschedulableDeparture(route: String) {

        with(binding.rightPart) {

            valueText.text = route

            labelText.text = getString(R.string.bus_policy_reschedulable_desc)

            iconThree.setImageDrawable(getDrawable(R.drawable.ic_success_green))

            priceLayout.setOnClickListener(departRescheduleListener)

        }
    }


    /**
     * Besides the text and the expired icon, the non variants hide iconOne on departure rows and
     * iconTwo on return rows. No method here shows those icons again.
     */
    override fun showNonRefundableDeparture(route: String) {

        with(binding.leftPart) {

            valueText.text = route

            iconOne.hide()

            labelText.text = getString(R.string.bus_policy_non_refundable_desc)

            iconThree.setImageDrawable(getDrawable(R.drawable.expired_details))

        }

    }

    override fun showNonReschedulableDeparture(route: String) {

        with(binding.rightPart) {

            valueText.text = route

            iconOne.hide()

            labelText.text = getString(R.string.bus_policy_non_reschedulable_desc)

            iconThree.setImageDrawable(getDrawable(R.drawable.expired_details))

        }

    }


    /**
     * Return rows use totalLayout, totalText, discountText and iconFour. Each of the four return
     * methods makes totalLayout and the divider visible, and no other code in this activity does.
     */
    override fun showRefundableReturn(route: String) {

        with(binding.leftPart) {

            totalText.text = route

            discountText.text = getString(R.string.bus_policy_refundable_desc)

            iconFour.setImageDrawable(getDrawable(R.drawable.ic_success_green))

            totalLayout.setOnClickListener(returnRefundListener)

            totalLayout.setVisible()

            divider.setVisible()
        }

    }

    override fun showReschedulableReturn(route: String) {

        with(binding.rightPart) {

            totalText.text = route

            discountText.text = getString(R.string.bus_policy_reschedulable_desc)

            iconFour.setImageDrawable(getDrawable(R.drawable.ic_success_green))

            totalLayout.setOnClickListener(returnRescheduleListener)

            totalLayout.setVisible()

            divider.setVisible()
        }

    }

    override fun showNonRefundableReturn(route: String) {
        with(binding.leftPart) {

            totalText.text = route

            discountText.text = getString(R.string.bus_policy_non_refundable_desc)

            iconTwo.hide()

            iconFour.setImageDrawable(getDrawable(R.drawable.expired_details))

            totalLayout.setVisible()

            divider.setVisible()
        }

    }


    override fun showNonReschedulableReturn(route: String) {
        with(binding.rightPart) {

            totalText.text = route

            discountText.text = getString(R.string.bus_policy_non_reschedulable_desc)

            iconTwo.hide()

            iconFour.setImageDrawable(getDrawable(R.drawable.expired_details))

            totalLayout.setVisible()

            divider.setVisible()
        }
    }


    override fun showRouteDetails(route: String, tripStart: BusTripDetailModelView, tripEnd: BusTripDetailModelView, refundable: Boolean) {
        // The dialog is built from route, tripStart and refundable, and it is added under its
        // class name as the fragment tag.
        BusPolicyDetailDialog.newInstance(route, tripStart, refundable).show(supportFragmentManager, BusPolicyDetailDialog::class.java.name)
    }


}
