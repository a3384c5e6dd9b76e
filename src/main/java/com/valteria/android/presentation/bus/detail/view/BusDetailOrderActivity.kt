/*
 * Hosts the detail screen for a bus order, driven by BusOrderDetailPresenter. The presenter is
 * constructed with this activity as its BusTripListener, and those callbacks fill the summary text
 * views and swap BusDetailFragment instances into the depart and return frames. onCreate restores
 * any saved order into the presenter before asking it to load, so a recreated screen starts from
 * the order it had. The order goes through the saved-state Bundle as a Serializable under a single
 * fixed key.
 */
package com.valteria.android.presentation.bus.detail.view

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import app.bus.detail.BusDetailFragment
import app.bus.detail.BusTripListener
import app.busdetail2.BusOrderDetailPresenter
import app.core.BindingActivity
import app.databinding.LargeDetailBinding
import app.util.replaceFragment
import com.valteria.android.R
import com.valteria.android.helpers.setVisible
import com.valteria.android.presentation.model.bus.BusOrderModelView
import com.valteria.android.presentation.model.bus.BusTripDetailModelView

class BusDetailOrderActivity : BindingActivity<LargeDetailBinding>(), BusTripListener {

    companion object {
        fun start(activity: Activity) {
            activity.startActivity(Intent(activity, BusDetailOrderActivity::class.java))
        }
    }

    /**
     * Built as a field initializer with this activity as its listener, so it exists before
     * onCreate runs.
     */
    private var presenter = BusOrderDetailPresenter(this)

    override fun getLayoutId(): Int = R.layout.activity_bus_order_detail

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must come before loadOrderDetail so a saved order is already in the presenter when
        // loading begins.
        restoreState(savedInstanceState)
        supportActionBar?.setTitle(getString(R.string.transport_order_order_detail))
        supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_close)

        presenter.loadOrderDetail()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, not only on first creation, so coming back to the screen tracks
        // again.
        presenter.trackOrderDetail()
    }

    private fun restoreState(state: Bundle?) {
        // state is null on a first launch, so a restore happens only when the activity is
        // recreated.
        state?.run {
            val model = getSerializable("bus_order_model_view_state") as BusOrderModelView
            presenter.saveOrder(model)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Only a non-null order is written, under the same key restoreState reads.
        presenter.getOrder()?.also { outState.putSerializable("bus_order_model_view_state", it) }
        super.onSaveInstanceState(outState)
    }

    override fun onTripSelected(
        passengerDepart: String,
        departAdultStr: String,
        returnAdultStr: String,
        total: String,
        infoDepart: String,
        infoReturn: String,
        visibility: Int
    ) {
        binding.apply {
            textViewStatus.text = infoDepart
            textViewOriginalPrice.text = passengerDepart
            textViewRoomCapacity.text = departAdultStr
            // One visibility value drives both layouts, so they are always shown or hidden
            // together.
            layoutRight.visibility = visibility
            layoutContent.visibility = visibility
            textViewSubstitle.text = infoReturn
            textViewPercentDiscount.text = passengerDepart
            textViewRoomName.text = returnAdultStr
            textViewRoomRemaining.text = total
        }
    }

    override fun onTripDetail(model: BusTripDetailModelView?) {
        binding.layoutLeft.setVisible()
        // The left layout is made visible, and the return frame's fragment is replaced each time,
        // so the latest model wins.
        replaceFragment(R.id.frame_layout_order_detail_return, BusDetailFragment.newInstance(model))
    }

    override fun onTripSeat(model: BusTripDetailModelView?, visibility: Int) {
        binding.textViewHotelName.visibility = visibility
        // The depart frame is handled like the return frame, with the hotel-name view's visibility
        // taken from the caller.
        replaceFragment(R.id.frame_layout_order_detail_depart, BusDetailFragment.newInstance(model))
    }

}
