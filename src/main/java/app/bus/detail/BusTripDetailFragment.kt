/*
 * Fills a bus trip detail layout from a BusTripDetailModelView: departure and arrival times are
 * formatted as HH:mm, point names and addresses go into labels, and a formatted duration is shown.
 * Taps on the departure and arrival labels go through mapNavigator, and each label throttles its
 * taps with its own timestamp. As a BusFilterListener, the fragment opens MapsActivity when
 * onFilterSelected delivers a map page. showTripDetail writes to binding views, so it runs once
 * the view is bound, and each call replaces every label and listener.
 */
package app.bus.detail

import android.os.Bundle
import android.os.SystemClock
import android.view.View
import app.base.BindingFragment
import app.busdetail2.BusDetailMapPresenter
import app.databinding.GuidedListBinding
import com.valteria.android.R
import com.valteria.android.helpers.DateHelper
import com.valteria.android.helpers.TextFormatter
import com.valteria.android.helpers.setVisibilityOr
import com.valteria.android.presentation.common.view.MapsActivity
import com.valteria.android.presentation.model.bus.BusTripDetailModelView
import model.MapsPageModelView

class BusTripDetailFragment: BindingFragment<GuidedListBinding>(), BusFilterListener {

    /**
     * Built with this fragment, which is also the BusFilterListener; the map labels pass their
     * points to it through showOnMap.
     */
    private val mapNavigator = BusDetailMapPresenter(this)

    override fun getLayoutResId(): Int = R.layout.fragment_bus_trip_detail_info

    override fun onFragmentViewReady(view: View, savedInstanceState: Bundle?) {

    }

    fun showTripDetail(busTripDetailModelView: BusTripDetailModelView) {
        setDepartInfo(
            DateHelper.dateParseToString(busTripDetailModelView.departDate, "HH:mm"),
            busTripDetailModelView.departPoint?.name ?: "",
            busTripDetailModelView.departPoint?.address ?: "")
        setArrivalInfo(
            DateHelper.dateParseToString(busTripDetailModelView.arriveDate, "HH:mm"),
            busTripDetailModelView.arrivalPoint?.name ?: "",
            busTripDetailModelView.arrivalPoint?.address ?: "",
            busTripDetailModelView.arrivalTimeAvailable)

        val tf = TextFormatter
        // Hour and minute are passed as text; when duration is null both become the string "null",
        // because Kotlin string templates print null that way.
        val time = tf.formatHourMinute("${busTripDetailModelView.duration?.hour}",
            "${busTripDetailModelView.duration?.minute}")

        setDurationInfo(DateHelper.setDurationTranportFormat(time), busTripDetailModelView.arrivalTimeAvailable)

        // Listeners are set again on every call and replace earlier ones, so taps use the latest
        // model and each new listener starts with a fresh timestamp.
        setMapClickListeners(busTripDetailModelView)
    }

    /**
     * Set click listener map untuk point depart dan arrival.
     *
     * Klik yang terlalu cepat (kurang dari 1 detik) diabaikan.
     */
    private fun setMapClickListeners(busTripDetail: BusTripDetailModelView) {
        binding.labelSix.setOnClickListener(object : View.OnClickListener {

            // Each listener holds its own value, so departure and arrival taps are throttled
            // separately; starting at 0 lets the first tap through.
            private var lastClickTime = 0L

            override fun onClick(v: View?) {
                // Example: a tap handled at 5000 ms sets the mark, a tap at 5600 ms is dropped
                // (600 < 1000), and a tap at 6100 ms opens the map.
                if (SystemClock.elapsedRealtime() - lastClickTime < 1000) {
                    return
                }

                mapNavigator.logMessage("origin")
                mapNavigator.showOnMap(busTripDetail.departPoint)

                // The timestamp is set only after a handled tap, so dropped taps do not extend the
                // window.
                lastClickTime = SystemClock.elapsedRealtime()

            }

        })

        binding.labelOne.setOnClickListener(object : View.OnClickListener {

            private var lastClickTime = 0L

            override fun onClick(v: View?) {
                if (SystemClock.elapsedRealtime() - lastClickTime < 1000) {
                    return
                }

                mapNavigator.logMessage("arrival")
                mapNavigator.showOnMap(busTripDetail.arrivalPoint)

                lastClickTime = SystemClock.elapsedRealtime()

            }

        })
    }

    /**
     * Set arrival info pada bus trip detail.
     */
    private fun setArrivalInfo(time: String, name: String, address: String,
                               isArrivalTimeAvail: Boolean) {
        binding.labelEleven.setVisibilityOr(
            isArrivalTimeAvail, View.INVISIBLE)
        binding.labelEleven.text = time
        binding.labelNine.text = name
        binding.labelSeven.text = address

    }

    /**
     * Set depart info pada bus trip detail.
     */
    private fun setDepartInfo(time: String, name: String, address: String) {
        binding.labelTwelve.text = time
        binding.labelTen.text = name
        binding.labelEight.text = address
    }

    /**
     * Set duration info pada bus trip detail.
     */
    private fun setDurationInfo(duration: String, isDurationAvail: Boolean) {
        // A hidden duration keeps its space like the arrival time. Duration visibility follows
        // arrivalTimeAvailable.
        binding.labelThree.setVisibilityOr(
            isDurationAvail, View.INVISIBLE)
        binding.labelThree.text = duration
    }

    /**
     * Bus Trip Detail selected map.
     */
    override fun onFilterSelected(mapsPageModelView: MapsPageModelView) {
        // With no activity, such as while the fragment is detached, the map screen is not opened.
        activity?.let {
            MapsActivity.start(it, mapsPageModelView)
        }
    }

}
