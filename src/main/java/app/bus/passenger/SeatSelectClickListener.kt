/*
 * Handles taps on a free seat cell. It forwards each tap to the presenter's onSeatSelected with
 * the adapter's recorded conflict seat, then refreshes the whole seat map.
 */
package app.bus.passenger

import android.os.SystemClock
import android.view.View
import app.databinding.ImageLinearTextBinding
import com.valteria.android.presentation.model.bus.BusSeatsModelView

class SeatSelectClickListener(
        private val delayMillis: Long,
        private val adapter: BusSeatAdapter,
        private val seatViewBinding: ImageLinearTextBinding,
        private val busSeat: BusSeatsModelView,
        private val position: Int
) : View.OnClickListener {

    private var lastClickTime: Long = 0

    override fun onClick(v: View) {
        val clickTime = SystemClock.elapsedRealtime()
        // With delayMillis 1000 and a handled click stored at 5000 ms, a tap at 5600 is dropped
        // and one at 6100 is accepted. lastClickTime starts at 0 for each listener instance.
        if (clickTime - lastClickTime < delayMillis) {
            return
        }
        adapter.presenter.onSeatSelected(
                seatViewBinding,
                busSeat,
                position,
                adapter.seatBinding,
                adapter.selectedSeat,
                adapter.selectedPosition
        )
        adapter.clearSeats()
        lastClickTime = SystemClock.elapsedRealtime()
    }
}
