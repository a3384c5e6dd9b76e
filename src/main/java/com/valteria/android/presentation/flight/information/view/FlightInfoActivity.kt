/*
 * Shows a list of flight information items passed in as an intent extra. onCreate reads the extra
 * and hands it to ResultPresenter, and the activity then takes outcomes through its ResultListener
 * callbacks: it fills the RecyclerView in onItemsLoaded or shows a title in onError. The back
 * image closes the screen through a debounced click listener.
 */
package com.valteria.android.presentation.flight.information.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.SystemClock
import android.view.View
import app.banner5.BannerInfoAdapter
import app.core.BindingActivity
import app.databinding.ImageListBinding3
import model.BannerInfoModelView
import model.FlightInformationItem
import app.results.ResultListener
import app.results.ResultPresenter
import com.valteria.android.R

class FlightInfoActivity : BindingActivity<ImageListBinding3>(), ResultListener {

    private val presenter = ResultPresenter(this)

    companion object {
        private const val EXTRA_FLIGHT_INFORMATION_LIST = "EXTRA_FLIGHT_INFORMATION_LIST"

        // The model travels as a serializable extra and is read back with getSerializableExtra in
        // onCreate.
        fun start(context: Context, informationList: BannerInfoModelView) {
            val intent = Intent(context, FlightInfoActivity::class.java)
            intent.putExtra(EXTRA_FLIGHT_INFORMATION_LIST, informationList)
            context.startActivity(intent)
        }
    }

    private fun bindBackButton() {
        // Clicks that come within 1000 ms of the last accepted click are dropped.
        binding.imageView.setOnClickListener(DebouncedClickListener(1000, this))
    }

    override fun onItemsLoaded(list: List<FlightInformationItem>) {
        binding.recyclerView.adapter = BannerInfoAdapter().apply {
            this.setItems(list)
        }
    }

    override fun onError(title: String) {
        binding.titleText.text = title
    }

    private class DebouncedClickListener(
        private val intervalMillis: Long,
        private val activity: FlightInfoActivity
    ) : View.OnClickListener {

        /**
         * Starts at 0 and is compared with time elapsed since boot, so the first click passes. For
         * example, if a click is accepted at 5000, a click at 5600 gives 600 < 1000 and is
         * ignored, while one at 6100 passes.
         */
        private var lastClickTime = 0L // Store the time of the last click

        override fun onClick(view: View) {
            val currentTime = SystemClock.elapsedRealtime()

            // Check if enough time has passed since the last click
            if (currentTime - lastClickTime < intervalMillis) {
                return // If not, ignore the click
            }

            activity.onBackPressed()

            // Update the time of the last click
            lastClickTime = SystemClock.elapsedRealtime()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bindBackButton()

        val list = intent?.getSerializableExtra(EXTRA_FLIGHT_INFORMATION_LIST)
        // as? turns a missing or differently typed extra into null before it reaches the
        // presenter.
        presenter.onResult(list as? BannerInfoModelView)
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.clearListener()
        // Clearing the adapter drops the RecyclerView's reference to the adapter that
        // onItemsLoaded created.
        binding.recyclerView.adapter = null
    }

    override fun getLayoutId() = R.layout.activity_flight_info
}
