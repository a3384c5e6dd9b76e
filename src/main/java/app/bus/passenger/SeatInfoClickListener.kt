/*
 * Handles taps on an occupied seat cell. It forwards each tap to the presenter's
 * onOccupiedSeatClick together with the adapter's recorded conflict seat, and drops taps that
 * arrive within delayMillis of the last handled one.
 */
package app.bus.passenger

import android.os.SystemClock
import android.view.View
import app.databinding.ImageLinearTextBinding
import com.valteria.android.presentation.model.bus.BusSeatsModelView

class SeatInfoClickListener(
        private val delayMillis: Long,
        private val adapter: BusSeatAdapter,
        private val seatViewBinding: ImageLinearTextBinding,
        private val busSeat: BusSeatsModelView,
        private val position: Int
) : View.OnClickListener {

    private var lastClickTime: Long = 0

    override fun onClick(v: View) {
        val clickTime = SystemClock.elapsedRealtime()
        if (clickTime - lastClickTime < delayMillis) {
            return
        }
        adapter.presenter.onOccupiedSeatClick(
                seatViewBinding,
                busSeat,
                position,
                adapter.seatBinding,
                adapter.selectedSeat,
                adapter.selectedPosition
        )
        // The clock is read after the presenter call, so the debounce window starts when handling
        // ends.
        lastClickTime = SystemClock.elapsedRealtime()
    }
}
