/*
 * Thank-you screen shown after a refund is submitted. It reads the order from the intent, reports
 * the "RefundThankyou" screen and wires three ways out. The toolbar navigation and back both ask
 * for confirmation, then open the main screen's first tab and finish. Tapping the title opens the
 * first tab directly, and the action button opens the main screen with this order. Both tap
 * listeners ignore taps that come within 1000 ms of the last one they handled.
 */
package com.valteria.android.presentation.refund.status.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.SystemClock
import android.view.View
import com.valteria.android.R
import com.valteria.android.helpers.AnalyticsTracker
import com.valteria.android.presentation.main.parent.view.MainActivity
import com.valteria.android.presentation.model.common.OrderModelView
import app.core.BindingActivity
import app.databinding.ButtonTextBinding4
import app.base.ConfirmDialog

class RefundStatusActivity : BindingActivity<ButtonTextBinding4>() {

    companion object Starter {
        fun start(context: Context, orderModel: OrderModelView?) {
            val intent = Intent(context, RefundStatusActivity::class.java)
            intent.putExtra("orderModelViewExtra", orderModel)
            context.startActivity(intent)
        }
    }

    private var orderModel: OrderModelView? = null

    override fun getLayoutId(): Int = R.layout.activity_refund_status

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        readOrderModel()
        setupButtons()
        AnalyticsTracker.broadcastScreen("RefundThankyou")
    }

    private fun readOrderModel() {
        // The cast uses as?, so a missing extra leaves orderModel null, and the check-flight
        // button passes that null on.
        orderModel = intent.getSerializableExtra("orderModelViewExtra") as? OrderModelView
    }

    private fun setupButtons() {
        getToolbar()?.setNavigationOnClickListener { showHomeConfirmDialog() }
        binding.run {
            buttonAction.setOnClickListener(DebouncedCheckFlightClickListener(1_000, this@RefundStatusActivity))
            textViewTitle.setOnClickListener(DebouncedHomeClickListener(1_000, this@RefundStatusActivity))
        }
    }

    private fun showHomeConfirmDialog() {
        // Empty title and literal button labels; cancelling only closes the dialog and leaves the
        // user on this screen.
        ConfirmDialog.create(this).showWithButtons("", resources.getString(R.string.go_to_home), "OK", "Batal", object : ConfirmDialog.ConfirmDialogListener {
            override fun onConfirm() {
                MainActivity.Launcher.startWithFirstTab(this@RefundStatusActivity)
                // Finishing after the launch keeps this screen from being returned to.
                finish()
            }

            override fun onCancel() {

            }

        })
    }

    private class DebouncedHomeClickListener(private val interval: Long, private val activity: RefundStatusActivity) : View.OnClickListener {
        /**
         * Starts at 0, so the first tap passes once the device has been up longer than interval.
         */
        private var lastClickTime: Long = 0

        override fun onClick(v: View?) {
            // With a 1000 ms interval: a tap at 5000 is handled, one at 5600 is ignored (600 <
            // 1000), and one at 6100 is handled.
            if (SystemClock.elapsedRealtime() - lastClickTime < interval) return

            MainActivity.Launcher.startWithFirstTab(activity)

            // Recorded only for handled taps, so ignored taps do not extend the window.
            lastClickTime = SystemClock.elapsedRealtime()
        }
    }

    private class DebouncedCheckFlightClickListener(private val interval: Long, private val activity: RefundStatusActivity) : View.OnClickListener {

        private var lastClickTime: Long = 0

        override fun onClick(v: View?) {
            if (SystemClock.elapsedRealtime() - lastClickTime < interval) return

            // Reads the activity's orderModel at tap time, not when the listener was created.
            MainActivity.Launcher.startWithOrder(activity, activity.orderModel)

            lastClickTime = SystemClock.elapsedRealtime()
        }

    }

    /**
     * super is not called, so back never closes this screen directly; it always goes through the
     * confirmation dialog.
     */
    override fun onBackPressed() {
        showHomeConfirmDialog()
    }
}
