/*
 * Shows the refund and reschedule policy of one bus trip. onCreate reads the trip and three
 * strings from the extras written by the companion start and binds them to a BusTripPresenter. The
 * presenter then answers through the ValidationErrorView callbacks: two fill the first include
 * with refund text, two fill the second include with reschedule text, and two open a policy
 * dialog. Each panel has an active form, where a click opens the terms, and a greyed form with the
 * icon hidden and no click listener set. The presenter is detached in onDestroy.
 */
package com.valteria.android.presentation.history.detail.view

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.SystemClock
import android.view.View
import androidx.core.content.ContextCompat
import app.core.BindingActivity
import com.valteria.android.R
import com.valteria.android.helpers.hide
import com.valteria.android.presentation.model.bus.BusTripDetailModelView
import app.booking.view2.BusTripPresenter
import app.booking.view2.ValidationErrorView
import app.databinding.TripleIncludeBinding
import app.dialog.BusPolicyDialog

class HistoryBusPolicyActivity: BindingActivity<TripleIncludeBinding>(), ValidationErrorView {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        intent?.let {
            // The cast is non-null, so the extra must be present and must hold a
            // BusTripDetailModelView, which start writes. Missing string extras fall back to empty
            // strings instead.
            val tripDetail = it.getSerializableExtra("tripDetail") as BusTripDetailModelView
            val screenName = it.getStringExtra("screenName") ?: ""
            val tripType = it.getStringExtra("triptype") ?: ""
            val orderCode = it.getStringExtra("orderCode") ?: ""
            presenter.bind(tripDetail, screenName, tripType, orderCode)
        }
    }

    override fun onDestroy() {
        super.onDestroy()

        // Pairs with the bind call in onCreate on the presenter that was built with this activity
        // as its view.
        presenter.detach()
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_history_bus_policy
    }

    /**
     * Active reschedule panel: fills the second include and makes the whole row open the
     * reschedule terms, throttled by onSingleClick.
     */
    override fun showEmailError(rescheduleInfo: String) {
        with(binding.secondInclude) {
            subtitleText.setText(getString(R.string.bus_policy_title_reschedule))
            titleText.setText(rescheduleInfo)

            binding.secondInclude.root.setOnClickListener(onSingleClick {
                presenter.showRescheduleTerms()
            })
        }
    }

    /**
     * Inactive reschedule panel: same kind of text, but subtitle and title turn cool grey, the
     * icon is hidden and the row gets a pale grey background. No click listener is set here.
     */
    override fun showNameError(rescheduleInfo: String) {
        with(binding.secondInclude) {
            subtitleText.setText(getString(R.string.bus_policy_title_reschedule))
            subtitleText.setTextColor(ContextCompat.getColor(this@HistoryBusPolicyActivity, R.color.cool_grey))
            titleText.setText(rescheduleInfo)
            titleText.setTextColor(ContextCompat.getColor(this@HistoryBusPolicyActivity, R.color.cool_grey))
            icon.hide()
            root.setBackgroundColor(ContextCompat.getColor(this@HistoryBusPolicyActivity, R.color.pale_grey))
        }
    }

    /**
     * Refund and reschedule dialogs both take the operator and the policy text and are shown on
     * the support fragment manager.
     */
    override fun showPairError(operator: String, policy: String) {
        BusPolicyDialog.createRefund(operator, policy).showDialog(supportFragmentManager)
    }

    override fun showFieldError(operator: String, policy: String) {
        BusPolicyDialog.createReschedule(operator, policy).showDialog(supportFragmentManager)
    }

    /**
     * Active refund panel: fills the first include and makes its row open the refund terms through
     * the presenter.
     */
    override fun showPhoneError(refundInfo: String) {
        with(binding.firstInclude) {
            subtitleText.setText(getString(R.string.bus_policy_title_refund))
            titleText.setText(refundInfo)

            binding.firstInclude.root.setOnClickListener(onSingleClick {
                presenter.showRefundTerms()
            })
        }
    }

    /**
     * Inactive refund panel, styled the same way as the inactive reschedule panel but in the first
     * include.
     */
    override fun showDateError(refundInfo: String) {
        with(binding.firstInclude) {
            subtitleText.setText(getString(R.string.bus_policy_title_refund))
            subtitleText.setTextColor(ContextCompat.getColor(this@HistoryBusPolicyActivity, R.color.cool_grey))
            titleText.setText(refundInfo)
            titleText.setTextColor(ContextCompat.getColor(this@HistoryBusPolicyActivity, R.color.cool_grey))
            icon.hide()
            root.setBackgroundColor(ContextCompat.getColor(this@HistoryBusPolicyActivity, R.color.pale_grey))
        }
    }

    // Ignores clicks that come within the interval after the last handled click
    private fun onSingleClick(interval: Long = 1000L, action: () -> Unit): View.OnClickListener =
        object : View.OnClickListener {
            // Each listener built here keeps its own timestamp, so throttling is per panel and not
            // shared. Starting at 0 lets the first click through once device uptime exceeds the
            // interval.
            private var lastClickTime = 0L

            override fun onClick(view: View) {
                if (SystemClock.elapsedRealtime() - lastClickTime < interval) {
                    return
                }
                action()
                // Stamped after the action returns, so the window counts from the end of the
                // handled click. Example: a click handled at 5000 ms makes a tap at 5600 ms get
                // dropped (600 < 1000), while a tap at 6100 ms runs.
                lastClickTime = SystemClock.elapsedRealtime()
            }
        }

    companion object HistoryBusPolicyLauncher {
        fun start(
            activity: Activity,
            tripDetail: BusTripDetailModelView,
            tripType: String,
            screenName: String,
            orderCode: String
        ) {
            // The extra keys must match the ones onCreate reads, including the lower-case
            // "triptype".
            Intent(activity, HistoryBusPolicyActivity::class.java).apply {
                putExtra("tripDetail", tripDetail)
                putExtra("triptype", tripType)
                putExtra("screenName", screenName)
                putExtra("orderCode", orderCode)
            }.also { activity.startActivity(it) }
        }
    }

    /**
     * Built during construction with this activity as its view, so it exists before onCreate calls
     * bind on it.
     */
    private val presenter = BusTripPresenter(this)
}
