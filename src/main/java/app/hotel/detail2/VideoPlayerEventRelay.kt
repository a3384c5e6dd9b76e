/*
 * Relays video events to a HotelSortView that can be detached. A selected video's id goes to
 * showHint, and playback state scrolls to position 0 while playing and to 1 otherwise.
 */
package app.hotel.detail2

import app.core.BaseComponent
import model.RoomVideo

class VideoPlayerEventRelay(private var listener: HotelSortView?) : BaseComponent() {
    fun onVideoSelected(video: RoomVideo?) {
        video?.let {
            listener?.showHint(it.videoId)
        }
    }

    fun onPlaybackStateChanged(isPlaying: Boolean) {
        when (isPlaying) {
            true -> listener?.scrollToPosition(0)

            else -> listener?.scrollToPosition(1)
        }
    }

    fun detach() {
        listener = null
    }
}
