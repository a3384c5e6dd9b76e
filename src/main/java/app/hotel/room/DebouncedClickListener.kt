package app.hotel.room

import android.os.SystemClock
import android.view.View
import com.valteria.android.presentation.model.hotel.RoomModelView

/**
 * Opens the room gallery, ignoring clicks that come within [delay] ms of the last handled one.
 */
class DebouncedClickListener(
    private val delay: Long,
    private val holder: RoomViewHolder,
    private val room: RoomModelView
) : View.OnClickListener {

    private var lastClick = 0L

    override fun onClick(v: View?) {
        val now = SystemClock.elapsedRealtime()
        if (now - lastClick < delay) return
        RoomViewHolder.launchGallery(holder, room)
        // The time is stamped after launch. With delay 1000, a click handled at 5000 ms blocks
        // further clicks until about 6000 ms.
        lastClick = SystemClock.elapsedRealtime()
    }
}
