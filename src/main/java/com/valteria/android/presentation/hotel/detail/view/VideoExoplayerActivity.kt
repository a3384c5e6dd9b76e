/*
 * Plays a room video from an HLS URL with ExoPlayer, and switches the player between a
 * fixed-height inline view and full screen. onCreate wires the two fullscreen buttons and passes
 * the RoomVideo extra to a VideoPlayerEventRelay that holds this activity. showHint is the view
 * method that builds and starts a player for a given URL. Button taps report the requested mode to
 * the relay, while layout and system bars change only in onConfigurationChanged, where landscape
 * means full screen. The player is paused in onPause; in onDestroy it is stopped and released and
 * the relay is detached.
 */
package com.valteria.android.presentation.hotel.detail.view

import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.net.Uri
import android.os.Bundle
import android.os.SystemClock
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.source.hls.HlsMediaSource
import com.valteria.android.R
import com.valteria.android.helpers.hide
import com.valteria.android.helpers.roundToPx
import com.valteria.android.helpers.setVisible
import app.hotel.detail2.HotelSortView
import app.hotel.detail2.VideoPlayerEventRelay
import app.core.BindingActivity
import app.databinding.PlayerBinding
import com.google.android.exoplayer2.source.MediaSource
import model.RoomVideo
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource

class VideoExoplayerActivity : BindingActivity<PlayerBinding>(), HotelSortView {

    /**
     * Null until showHint runs, so the lifecycle calls on it do nothing if no URL was ever
     * delivered.
     */
    private var player: ExoPlayer? = null
    override fun getLayoutId() = R.layout.activity_exoplayer
    private val presenter = VideoPlayerEventRelay(this)
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupFullscreenButtons()
        // A missing or wrongly typed extra becomes null through the safe cast rather than
        // throwing.
        presenter.onVideoSelected(intent.getSerializableExtra("extra_gallery") as? RoomVideo)
    }
    override fun onDestroy() {
        super.onDestroy()
        player?.stop()
        player?.release()
        presenter.detach()
    }
    override fun onPause() {
        super.onPause()
        // Nothing here restarts playback in onResume.
        player?.pause()
    }
    override fun showHint(url: String) {
        // The seek back and seek forward buttons step by 5000 ms, that is five seconds; a new
        // player is built on each call and replaces the field.
        val loadControl = ExoPlayer.Builder(this)
                .setSeekBackIncrementMs(5000)
                .setSeekForwardIncrementMs(5000)
                .build()
        player = loadControl.apply {
            setMediaSource(buildMediaSource(url))
            prepare()
            // Playback starts from the beginning, and setPlayWhenReady(true) after prepare makes
            // it begin as soon as enough is buffered, without a tap.
            seekTo(0L)
            setPlayWhenReady(true)
        }
        binding.player.player = player
    }
    private fun buildMediaSource(uri: String): MediaSource {
        // The connect timeout is 900000 ms, fifteen minutes; the URL is always treated as an HLS
        // playlist, whatever its form.
        val dataSourceFactory = DefaultHttpDataSource.Factory().apply { setConnectTimeoutMs(900000) }
        val mediaItem = MediaItem.Builder().setUri(Uri.parse(uri)).build()
        return HlsMediaSource.Factory(dataSourceFactory).createMediaSource(mediaItem)
    }
    // Each button swaps to the other one; taps within a second of the last handled tap are ignored.
    private fun setupFullscreenButtons() {
        val fullscreenButton = binding.player.requireViewById<ImageView>(R.id.exo_fullscreen)
        val hideFullscreenButton = binding.player.requireViewById<ImageView>(R.id.exo_minimal_fullscreen)
        fullscreenButton.setOnClickListener(object : View.OnClickListener {
            private var lastClickTime: Long = 0
            override fun onClick(view: View?) {
                // Example: a tap handled at 5000 ms stores 5000, a tap at 5600 gives 600 and is
                // ignored, and one at 6100 gives 1100 and goes through. Each listener keeps its
                // own lastClickTime, so a tap on one button never blocks the other.
                if (SystemClock.elapsedRealtime() - lastClickTime < 1000) return
                view?.hide()
                hideFullscreenButton.setVisible()
                // true reports the switch into full screen; the other button sends false.
                presenter.onPlaybackStateChanged(true)
                lastClickTime = SystemClock.elapsedRealtime()
            }
        })
        hideFullscreenButton.setOnClickListener(object : View.OnClickListener {
            private var lastClickTime: Long = 0
            override fun onClick(view: View?) {
                if (SystemClock.elapsedRealtime() - lastClickTime < 1000) return
                view?.hide()
                fullscreenButton.setVisible()
                presenter.onPlaybackStateChanged(false)
                lastClickTime = SystemClock.elapsedRealtime()
            }
        })
    }
    /**
     * Runs only when the activity handles configuration changes itself; orientation alone decides
     * the mode.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) enterFullscreen()
        else exitFullscreen()
    }
    override fun scrollToPosition(pos: Int) {
        // pos is assigned unchanged as the requested screen orientation, and a resulting rotation
        // comes back through onConfigurationChanged.
        requestedOrientation = pos
    }
    private fun exitFullscreen() = WindowCompat.setDecorFitsSystemWindows(window, true).run {
        WindowInsetsControllerCompat(window, binding.root).run {
            show(WindowInsetsCompat.Type.systemBars())
        }
        val playerParam = binding.player.layoutParams as? ConstraintLayout.LayoutParams
        playerParam?.run {
            width = ViewGroup.LayoutParams.MATCH_PARENT
            // The inline height is fixed at whatever roundToPx returns for 250, while the width
            // still fills the parent.
            height = roundToPx(250)
        }
        // The new size takes effect only once the params are set back on the view.
        binding.player.layoutParams = playerParam
    }

    private fun enterFullscreen() = WindowCompat.setDecorFitsSystemWindows(window, false).run {
        WindowInsetsControllerCompat(window, binding.root).run {
            hide(WindowInsetsCompat.Type.systemBars())
            // Hidden bars reappear briefly on a swipe from the screen edge and then hide again.
            setSystemBarsBehavior(WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE)
        }
        val playerParam = binding.player.layoutParams as? ConstraintLayout.LayoutParams
        playerParam?.run {
            width = ViewGroup.LayoutParams.MATCH_PARENT
            height = ViewGroup.LayoutParams.MATCH_PARENT
        }
        binding.player.layoutParams = playerParam
    }
    companion object {
        /**
         * tracking may be null; onCreate then passes null on to the relay.
         */
        fun start(context: Context, tracking: RoomVideo?) {
            context.startActivity(Intent(context, VideoExoplayerActivity::class.java).apply {
                putExtra("extra_gallery", tracking)
            })
        }
    }
}
