/*
 * Plays a hotel room video through the YouTube Android player and toggles between an inline and a
 * full-screen layout. onCreate reads the hotel id, name and RoomVideo from the intent, gives them
 * to a VideoPlayerPresenter that holds this activity, and asks it to show the video info.
 * showVideoTitle is the view method that initializes the YouTube player for a video id. Player
 * events go back to the presenter: fullscreen toggles through onFullscreenChanged, and start,
 * error and initialization failure through trackPlayback. onVideoPaused, onVideoPlaying and
 * onPositionChanged change the system bars, the player size and the requested orientation.
 */
package com.valteria.android.presentation.hotel.detail.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.Toast
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.databinding.DataBindingUtil
import com.google.android.youtube.player.YouTubeBaseActivity
import com.google.android.youtube.player.YouTubePlayer
import com.valteria.android.R
import app.hotel.detail2.VideoPlayerPresenter
import app.hotel.detail2.VideoPlayerView
import app.databinding.VideoPlayerBinding
import model.RoomVideo
import com.google.android.youtube.player.YouTubeInitializationResult

/**
 * Extends YouTubeBaseActivity, which a YouTubePlayerView placed directly in an activity layout
 * needs.
 */
class VideoYoutubePlayerActivity : YouTubeBaseActivity(), VideoPlayerView {
    private val presenter: VideoPlayerPresenter = VideoPlayerPresenter(this)
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // DataBindingUtil.setContentView already sets the content view; the next line sets the
        // same root again.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_video_player)
        setContentView(binding.root)
        intent?.run {
            // start() stores the hotel id as a string
            presenter.setVideo(getStringExtra(HOTEL_ID)?.toIntOrNull() ?: getIntExtra(HOTEL_ID, 0),
                    getStringExtra(HOTEL_NAME),
                    getSerializableExtra(EXTRA_HOTEL_VIDEO) as? RoomVideo)
        }
        // Runs after setVideo, so the presenter already holds the intent data when asked for the
        // info.
        presenter.showVideoInfo()
    }
    override fun onDestroy() {
        super.onDestroy()
        presenter.detach()

    }
    override fun showVideoTitle(videoId: String, isAutoPlay: Boolean) {
        try {
            // initialize reports back through the listener, so the player setup continues in
            // onInitializationSuccess.
            binding.playerView.initialize("YOUR_YOUTUBE_API_KEY", object : YouTubePlayer.OnInitializedListener {
                override fun onInitializationSuccess(provider: YouTubePlayer.Provider, youTubePlayer: YouTubePlayer, wasRestored: Boolean) {
                    youTubePlayer.run {
                        loadVideo(videoId)
                        setPlayerStyle(YouTubePlayer.PlayerStyle.DEFAULT)
                        setShowFullscreenButton(true)
                        setFullscreen(false)
                        setFullscreenControlFlags(8)
                    }

                    youTubePlayer.setOnFullscreenListener {
                        // it is the new fullscreen state, passed on together with the isAutoPlay
                        // flag this method was called with.
                        presenter.onFullscreenChanged(it, isAutoPlay)
                    }
                    youTubePlayer.setPlayerStateChangeListener(object : YouTubePlayer.PlayerStateChangeListener {
                        override fun onLoading() {
                        }

                        override fun onVideoStarted() {
                            // trackPlayback gets false on a successful start and true on both
                            // failure paths, a playback error and a failed initialization.
                            presenter.trackPlayback(false)
                        }

                        override fun onAdStarted() {
                        }

                        override fun onError(errorReason: YouTubePlayer.ErrorReason) {
                            // The user sees the error reason's own string form.
                            Toast.makeText(applicationContext, errorReason.toString(), Toast.LENGTH_LONG).show()
                            presenter.trackPlayback(true)
                        }

                        override fun onLoaded(playUrl: String) {
                        }

                        override fun onVideoEnded() {
                            // The player is released and the screen closes as soon as the video
                            // ends.
                            youTubePlayer.release()
                            finish()
                        }
                    })
                }

                override fun onInitializationFailure(provider: YouTubePlayer.Provider, youTubeInitializationResult: YouTubeInitializationResult) {
                    // No player exists here, so the presenter is told and a generic failure
                    // message is shown.
                    presenter.trackPlayback(true)
                    Toast.makeText(applicationContext, getString(R.string.msg_failed_init_video), Toast.LENGTH_LONG).show()
                }
            })
        } catch (e: IllegalStateException) {
        }
    }
    override fun onVideoPaused() {
        // Restores normal system-bar fitting, shows the bars, then returns the player to
        // wrap-content height.
        WindowCompat.setDecorFitsSystemWindows(window, true)
        WindowInsetsControllerCompat(window, binding.root).run { show(WindowInsetsCompat.Type.systemBars()) }

        // The cast expects LinearLayout params; any other params type leaves the size unchanged.
        val playerParam = binding.playerView.layoutParams as? LinearLayout.LayoutParams
        playerParam?.run {
            width = ViewGroup.LayoutParams.MATCH_PARENT
            height = ViewGroup.LayoutParams.WRAP_CONTENT
        }
        binding.playerView.layoutParams = playerParam
    }
    override fun onVideoPlaying() {
        // Lets the content draw behind the system bars and hides them so the player can fill the
        // screen; a swipe shows the bars briefly.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        WindowInsetsControllerCompat(window, binding.root).run {
            hide(WindowInsetsCompat.Type.systemBars())
            setSystemBarsBehavior(WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE)
        }
        val playerParam = binding.playerView.layoutParams as? LinearLayout.LayoutParams
        playerParam?.run {
            width = ViewGroup.LayoutParams.MATCH_PARENT
            height = ViewGroup.LayoutParams.MATCH_PARENT
        }
        binding.playerView.layoutParams = playerParam
    }
    override fun onPositionChanged(pos: Int) {
        // pos is used unchanged as the requested orientation value.
        requestedOrientation = pos
    }
    /**
     * Assigned in onCreate; reading it any earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: VideoPlayerBinding

    companion object {
        /**
         * hotelId is stored as a String, which onCreate parses back into an Int.
         */
        fun start(context: Context, hotelId: String?, hotelName: String?, tracking: RoomVideo?) {
            context.startActivity(Intent(context, VideoYoutubePlayerActivity::class.java).apply {
                putExtras(Bundle().apply {
                    putString(HOTEL_ID, hotelId)
                    putString(HOTEL_NAME, hotelName)
                    putSerializable(EXTRA_HOTEL_VIDEO, tracking)
                })
            })

        }
        /**
         * These keys tie start to onCreate, so changing one of them changes both sides together.
         */
        private const val HOTEL_ID = "HOTEL_ID"
        private const val HOTEL_NAME = "HOTEL_NAME"
        private const val EXTRA_HOTEL_VIDEO = "EXTRA_HOTEL_VIDEO"
    }

}
