/*
 * Hosts a TrainSeatFragment for an order detail read from the launching intent, and swaps fragment
 * instances into one container. onSeatsReset builds the fragment with the true flag and
 * showReturnSeats with false; each replaces the previous fragment and registers this activity as
 * its listener. Back presses and navigateBack do not finish the screen; they ask the current
 * fragment to reset its seats. The activity finishes only through onActivityResult3, which
 * ActivityResultHandler calls after onActivityResult forwards results to it, or through
 * showCancelMessage.
 */
package com.valteria.android.presentation.train.seat.view

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.core.content.ContextCompat
import com.valteria.android.R
import com.valteria.android.helpers.DisplayHelper
import com.valteria.android.presentation.model.train.TrainOrderDetailModelView
import app.core.BindingActivity
import app.databinding.FrameStatusBinding
import app.train.seat2.ActivityResultHandler
import app.train.seat2.ActivityResultListener
import app.wagon.ui.TrainSeatFragment

class TrainSeatActivity : BindingActivity<FrameStatusBinding>(), TrainSeatFragment.SeatFlowListener,
    ActivityResultListener {

    private var orderDetail: TrainOrderDetailModelView? = null
    private var fragment: TrainSeatFragment? = null
    /**
     * Holds the value from DisplayHelper.getScreenWidth, and every fragment instance receives it.
     */
    private var seatCode = 0

    private val activityResultHandler = ActivityResultHandler(this)

    /* ---------- Lifecycle ---------- */

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Must be set before loadOrderDetail, because that call builds the first fragment with
        // this value.
        seatCode = DisplayHelper.getScreenWidth(this)

        binding.includedStatus.toolbar.setBackgroundColor(ContextCompat.getColor(this, R.color.orange))

        loadOrderDetail()
    }

    override fun onDestroy() {
        // Releases this activity from the handler so results that arrive after destruction do not
        // call into it.
        activityResultHandler.clearListener()
        fragment = null
        super.onDestroy()
    }

    override fun onBackPressed() {
        // super is not called, so the system back action never closes this screen directly.
        dismissFragment()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        activityResultHandler.onResult(requestCode, resultCode, data)
    }

    /* ---------- Setup ---------- */

    private fun loadOrderDetail() {
        // A missing extra or one of another type leaves orderDetail null, and that null is still
        // passed to the fragment.
        orderDetail = intent.extras
            ?.getSerializable("trainOrderDetailModelView")
            ?.let { it as? TrainOrderDetailModelView }

        // Shows the first seat fragment straight away, using the true flag.
        onSeatsReset()
    }

    private fun dismissFragment() {
        fragment?.resetSeats()
    }

    /* ---------- Seat updates ---------- */

    override fun showLoading() {
        showLoadingDialog()
    }

    override fun hideLoading() {
        dismissLoadingDialog()
    }

    override fun setTitle(titleText: String, subtitleText: String) {
        binding.includedStatus.run {
            this.titleText.text = subtitleText
            this.subtitleText.text = titleText
        }
    }

    /* ---------- Fragment callbacks ---------- */

    override fun onSeatsReset() {
        fragment = null

        // The true flag marks the first seat selection; showReturnSeats builds the same fragment
        // with false.
        fragment = TrainSeatFragment.newInstance(
                orderDetail,
                true,
                seatCode
            )

        fragment?.let {
            it.listener = this
            // replace removes the previous fragment in the container, so only the newest instance
            // is shown.
            supportFragmentManager.beginTransaction()
                .replace(R.id.frame_layout_container, it)
                .commit()
        }
    }

    override fun showReturnSeats() {
        fragment = null

        // Same construction as onSeatsReset, but with the false flag for the return seats.
        fragment = TrainSeatFragment.newInstance(
                orderDetail,
                false,
                seatCode
            )

        fragment?.let {
            it.listener = this
            supportFragmentManager.beginTransaction()
                .replace(R.id.frame_layout_container, it)
                .commit()
        }
    }

    override fun onActivityResult3(resultCode: Int, resultIntent: Intent?) {
        // Passes the forwarded result code and intent straight back to this activity's caller.
        setResult(resultCode, resultIntent)
        finish()
    }

    override fun navigateBack() {
        dismissFragment()
    }

    override fun showCancelMessage(cancelMessage: String) {
        // The cancel message is carried to the caller as the intent's data Uri.
        val intent = Intent().apply { data = Uri.parse(cancelMessage) }
        setResult(RESULT_CANCELED, intent)
        finish()
    }

    override fun getLayoutId(): Int = R.layout.activity_train_seat
}
