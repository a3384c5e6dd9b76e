/*
 * First step of the refund flow, where the user picks passengers. onCreate sets the toolbar and
 * step header, hands the order from the intent to the presenter and wires the Next button. Each
 * onResume calls onRefundClicked on the presenter, which answers through showRefundOrder with a
 * RefundState that the passenger list fragment is built from. The saved instance state is kept so
 * that fragments restored after recreation are reused instead of replaced. Next goes to the
 * passenger fragment, whose own callback shows a snackbar when no passenger is selected.
 */
package com.valteria.android.presentation.refund.passenger.view

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.SystemClock
import android.view.View
import androidx.core.content.ContextCompat
import app.core.BindingActivity
import com.valteria.android.R
import com.valteria.android.helpers.AnalyticsTracker
import com.valteria.android.helpers.SnackbarHelper
import com.valteria.android.presentation.model.common.OrderModelView
import app.databinding.ButtonFrameBinding
import app.refund.RefundState
import app.refund.RefundSummary
import refund.option.RefundOptionContract
import refund.option.RefundOptionPresenter
import app.refund.passenger.RefundPassengerListFragment
import refund.RefundStepFragment

class RefundOptionActivity :
    BindingActivity<ButtonFrameBinding>(),
    RefundOptionContract {

    val presenter = RefundOptionPresenter(this)
    /**
     * Stays null until showRefundOrder runs, and Next taps do nothing until then because of the
     * safe call.
     */
    private var passengerFragment: RefundPassengerListFragment? = null
    /**
     * Kept only so the fragment setup can tell a fresh start, where it is null, from a recreation.
     */
    private var _savedInstanceState: Bundle? = null

    override fun getLayoutId(): Int = R.layout.activity_refund_option

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        _savedInstanceState = savedInstanceState
        setupToolbar()
        showPassengerStep()
        // Runs in onCreate, so the presenter already has the order when onResume calls
        // onRefundClicked.
        readOrderFromIntent(intent)
        setupNextButton()
    }

    override fun onResume() {
        super.onResume()

        // This runs on every resume, so coming back to this screen asks the presenter again and
        // can lead to a new showRefundOrder call.
        presenter.onRefundClicked()
    }

    override fun showRefundOrder(modelView: RefundState) {
        passengerFragment = RefundPassengerListFragment(
            {
                // Passed to the fragment as a callback; it shows the "passenger not selected"
                // snackbar anchored on this activity's container.
                SnackbarHelper.showSnackbarWithDuration(
                    this,
                    binding.container,
                    getString(R.string.flight_refund_error_passenger_not_selected)
                )
            }
        )
        passengerFragment?.let {
            // The fragment gets the RefundState under the same key that the intent uses for the
            // OrderModelView.
            it.arguments = Bundle().apply { putSerializable("RefundOrderModelViewData", modelView) }
            // Only add the fragment when it is not already restored from saved state
            val tag = RefundPassengerListFragment::class.simpleName
            val existingFragment = supportFragmentManager.findFragmentByTag(tag) as? RefundPassengerListFragment
            // On a fresh start this always replaces, so a repeat call swaps in a new fragment.
            // After recreation, the restored fragment with this tag is kept, and Next goes to it.
            if (_savedInstanceState == null || existingFragment == null) {
                supportFragmentManager.beginTransaction()
                    .replace(R.id.frame_layout_passenger_refund, it, tag)
                    .commit()
            } else {
                passengerFragment = existingFragment
            }
        }
    }

    override fun openScreen(screenName: String) {
        AnalyticsTracker.logScreen(screenName)
    }

    private fun setupToolbar() {
        getToolbar()?.setBackgroundColor(
            ContextCompat.getColor(this, R.color.orange_dark)
        )
        supportActionBar?.title = getString(R.string.flight_refund_step_choose_passenger)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    private fun showPassengerStep() {
        val stepFragment = RefundStepFragment.create(
            RefundSummary(
                count = 1,
                total = 0,
                iconRes = 25,
                subTitle = getString(R.string.flight_refund_step_choose_passenger)
            )
        )
        // Only add the fragment when it is not already restored from saved state
        val tag = RefundStepFragment::class.simpleName
        val existingFragment = supportFragmentManager.findFragmentByTag(tag) as? RefundStepFragment
        // On recreation the restored step fragment stays, and the stepFragment built above is
        // never added.
        if (_savedInstanceState == null || existingFragment == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.frame_layout_step_refund, stepFragment, tag)
                .commit()
        }
    }

    private fun readOrderFromIntent(intent: Intent?) {
        if (intent != null) {
            // The order comes from the extra that Starter.start puts under this key.
            presenter.setOrderModel(intent.extras?.getSerializable("RefundOrderModelViewData") as OrderModelView)
        }
    }

    private fun setupNextButton() {
        // The window is 1000 ms; a tap within that time of the last handled tap is dropped.
        binding.button.setOnClickListener(NextClickListener(1000, this@RefundOptionActivity))
    }

    // Ignores clicks that arrive within [delay] ms of the last handled one.
    class NextClickListener(
        private val delay: Long,
        private val activity: RefundOptionActivity
    ) : View.OnClickListener {

        private var lastClickTime = 0L

        override fun onClick(v: View) {
            if (SystemClock.elapsedRealtime() - lastClickTime < delay) {
                return
            }

            // The activity does not move on by itself; Next only calls the fragment's
            // collapseDepart.
            activity.passengerFragment?.collapseDepart()
            lastClickTime = SystemClock.elapsedRealtime()
        }
    }

    companion object Starter {
        /**
         * Sends the order as a Serializable under the key that readOrderFromIntent reads.
         */
        fun start(activity: Activity, view: OrderModelView) {
            val intent = Intent(activity, RefundOptionActivity::class.java)
            intent.putExtras(Bundle().apply { putSerializable("RefundOrderModelViewData", view) })
            activity.startActivity(intent)
        }
    }
}
