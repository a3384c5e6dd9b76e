/*
 * Callbacks that VideoPlayerPresenter uses for the video title, playback and position.
 */
package app.hotel.detail2

interface VideoPlayerView {
    fun showVideoTitle(title: String, autoplay: Boolean)
    fun onPositionChanged(position: Int)
    fun onVideoPlaying()
    fun onVideoPaused()
}
