/*
 * Keeps the chosen video in a HotelSelection and drives a VideoPlayerView that can be detached.
 * setVideo should run before showVideoInfo and trackPlayback; until then the default selection is
 * used, so nothing is shown and tracking sends an empty video id.
 */
package app.hotel.detail2

import app.core.BaseComponent
import com.valteria.android.helpers.AnalyticsTracker
import com.valteria.android.helpers.booleanOrFalse
import com.valteria.android.helpers.intOrZero
import model.RoomVideo
import app.hotel.model.HotelSelection

class VideoPlayerPresenter(private var view: VideoPlayerView?) : BaseComponent() {
    private var videoModel = HotelSelection()

    fun setVideo(videoIndex: Int?, videoName: String?, video: RoomVideo?) {
        // A null video keeps the previous selection. A null index becomes 0 and a null name
        // becomes empty.
        video?.let { videoModel = createVideoModel(videoIndex.intOrZero(), videoName.orEmpty(), it) }
    }

    fun showVideoInfo() {
        // The selection's url is what gets passed to showVideoTitle, and only when it is not
        // empty. autoPlay defaults to false.
        videoModel.selection?.url?.let { video ->
            if (video.isNotEmpty()) {
                view?.showVideoTitle(video, videoModel.selection?.autoPlay.booleanOrFalse())
            }
        }
    }

    /**
     * The playing or paused callback always fires. The position changes only outside fullscreen: 0
     * while playing and 1 when paused.
     */
    fun onFullscreenChanged(isPlaying: Boolean, isFullscreen: Boolean) {
        notifyPlayback(isPlaying)
        if (!isFullscreen) {
            when (isPlaying) {
                true -> view?.onPositionChanged(0)
                else -> view?.onPositionChanged(1)
            }
        }
    }
    
    fun trackPlayback(isPlaying: Boolean) {
        val videoId = videoModel.selection?.videoId.orEmpty()
        AnalyticsTracker.logFlagEvent("VideoPlayer", videoModel.label, videoModel.value, videoId, isPlaying)
    }

    fun detach() {
        view = null
    }

    private fun notifyPlayback(isPlaying: Boolean) {
        when (isPlaying) {
            true -> view?.onVideoPlaying()
            else -> view?.onVideoPaused()
        }
    }

    private fun createVideoModel(videoIndex: Int, label: String, videoModel: RoomVideo): HotelSelection {
        return HotelSelection().apply {
            value = videoIndex.toString()
            this.label = label
            selection = videoModel
        }
    }
}
