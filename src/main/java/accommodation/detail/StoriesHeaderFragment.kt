/*
 * Plays a sequence of story images in a header. CarouselPresenter decides what to show and calls
 * back through CarouselView, while StoriesProgressView times each item and reports progress events
 * back. Each image loads through Glide behind a loading overlay, and updatePlayback combines four
 * flags (touching, paused, overlayHidden and startDelayed) into a pause or resume of the progress
 * view. Touches on the left and right tap areas hold progress and measure a long press, and
 * higher-level events go out to the host through the StoriesHeaderListener given to setListener.
 */
package accommodation.detail

import android.annotation.SuppressLint
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.Handler
import android.view.MotionEvent
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import app.base.BindingFragment
import app.databinding.StoriesBinding
import app.home.model.PreferenceSection
import app.home2.CarouselPresenter
import app.home2.CarouselView
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.valteria.android.R
import com.valteria.android.helpers.orFalse
import com.valteria.android.presentation.base.view.storiesprogress.StoriesProgressView
import imageload.GlideImageLoader

class StoriesHeaderFragment : BindingFragment<StoriesBinding>(), StoriesProgressView.StoriesListener, CarouselView {

    companion object {
        /**
         * A null model is replaced by a default PreferenceSection, and both keys must match the
         * ones read back in onFragmentViewReady.
         */
        fun newInstance(model: PreferenceSection?,
                        startWithPause: Boolean): StoriesHeaderFragment {
            val safeModel = model ?: PreferenceSection()

            val args = Bundle()
            val fragment = StoriesHeaderFragment()
            args.putSerializable("storiespagemodelview", safeModel)
            args.putBoolean("stories_start_with_pause", startWithPause)
            fragment.arguments = args

            return fragment
        }

        /**
         * Runs from the Glide success callback; hiding the overlay is the step that lets playback
         * resume for a new image.
         */
        private fun onImageReady(fragment: StoriesHeaderFragment) {
            fragment.hideOverlay()
        }

        private fun onTouch(fragment: StoriesHeaderFragment, v: View, event: MotionEvent): Boolean {
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    // The down time is the base for both long-press checks below, and progress
                    // stays held until release or cancel calls updatePlayback.
                    fragment.touchDownTime = System.currentTimeMillis()
                    fragment.progressView?.hold()
                    fragment.touching = true
                    return false
                }
                MotionEvent.ACTION_CANCEL -> {
                    fragment.touching = false
                    fragment.updatePlayback()
                }
                MotionEvent.ACTION_UP -> {
                    // With the 500 ms threshold, a press from 1000 to 1600 gives 600 and is
                    // consumed, while one from 1000 to 1300 gives 300 and is not.
                    val now = System.currentTimeMillis()
                    fragment.touching = false
                    // onLongPressEnd fires on every release, short taps included.
                    fragment.listener?.onLongPressEnd()
                    fragment.updatePlayback()
                    // Consumes the release only when it ended a long press
                    return fragment.longPressThresholdMs < now - fragment.touchDownTime
                }
                MotionEvent.ACTION_MOVE -> {
                    val now = System.currentTimeMillis()
                    // onLongPressStart fires on every move event past the threshold, so the host
                    // can receive it many times during one press.
                    if (fragment.longPressThresholdMs < now - fragment.touchDownTime) {
                        fragment.listener?.onLongPressStart()
                        return false
                    }
                }
            }
            return false
        }

        /**
         * Runs 300 ms after showAutoPlay; once startDelayed is set, updatePlayback cannot resume
         * until clearStartDelay is called.
         */
        private fun onStartDelayElapsed(fragment: StoriesHeaderFragment) {
            fragment.markStartDelayed()
        }
    }

    private var touchDownTime = 0L
    private var startDelayed = false
    private var overlayHidden = false
    private var paused = false
    private var touching = false
    private var progressView: StoriesProgressView? = null
    private var listener: StoriesHeaderListener? = null
    /**
     * Threshold in milliseconds, compared against the time elapsed since ACTION_DOWN.
     */
    private var longPressThresholdMs = 500L
    private var presenter: CarouselPresenter? = null

    /**
     * Created without a looper argument, so it posts to the looper of the thread that creates the
     * fragment; all its callbacks are removed in onDestroy.
     */
    private val handler = Handler()

    @SuppressLint("ClickableViewAccessibility")
    private val touchListener: View.OnTouchListener =
            View.OnTouchListener { view, motionEvent -> onTouch(this, view, motionEvent) }


    override fun getLayoutResId(): Int = R.layout.fragment_stories_header

    override fun onFragmentViewReady(view: View, savedInstanceState: Bundle?) {
        progressView = binding.progressView.also(binding::bindProgressView)

        presenter = CarouselPresenter(this)

        // as? yields null for a missing or mismatched argument, and orFalse turns a missing flag
        // into false. The presenter receives its data before touch handling is attached and
        // auto-play starts.
        val model = arguments?.get("storiespagemodelview") as? PreferenceSection
        val startWithPause = arguments?.getBoolean("stories_start_with_pause").orFalse()

        presenter?.setData(model, startWithPause)

        attachTouchListeners()

        presenter?.startAutoPlay()

    }

    override fun onStoriesFinished() {
        listener?.onStoriesFinished()
    }

    override fun onStoriesClosed() {
        listener?.onStoriesClosed()
    }

    override fun setItemCount(count: Int) {
        progressView?.setStoriesCount(count)
    }

    override fun scrollToPosition(position: Int) {
        listener?.onStoryNext(position)
    }

    override fun showDescription(text: String) {
        binding.timeText.text = text
    }

    override fun hidePrevious() {
        binding.captionText.visibility = View.GONE
    }

    override fun onErrorRetry() {
        presenter?.showNext()
    }

    override fun pauseStories() {
        // Only sets the flag. The progress view changes at the next updatePlayback, which runs on
        // touch release or cancel, on image load, or from clearStartDelay.
        paused = true
    }

    override fun resumeStories() {
        paused = false
    }

    override fun showNextTitle(url: String) {
        loadImage(url)
    }

    override fun showDescriptionArea() {
        binding.timeText.visibility = View.VISIBLE
    }

    override fun showPreviousButton() {
        val params = binding.endGuideline.layoutParams as ConstraintLayout.LayoutParams
        // Moves the guideline to 75% of the parent, and assigning layoutParams back applies the
        // change.
        params.guidePercent = .75f
        binding.endGuideline.layoutParams = params
    }

    override fun onContentTapped() {
        presenter?.resetToFirst()
    }

    override fun showImage(url: String) {
        // Registers this fragment for progress events and restarts at the first item, whereas
        // showFirstTitle also clears the progress before restarting.
        progressView?.setStoriesListener(this)
        progressView?.startAt(0)
        loadImage(url)
    }

    override fun showNextButton() {
        binding.nameText.visibility = View.VISIBLE
    }

    override fun showPreviousTitle(url: String) {
        loadImage(url)
    }

    override fun setDelay(delay: Long) {
        progressView?.setStoryDuration(delay)
    }

    override fun showFirstTitle(url: String) {
        progressView?.clear()
        progressView?.startAt(0)
        loadImage(url)
    }

    override fun showTitle() {
        binding.captionText.visibility = View.VISIBLE
    }

    override fun hideDescription() {
        binding.timeText.visibility = View.GONE
    }

    override fun hideNext() {
        binding.nameText.visibility = View.GONE
    }

    override fun showAutoPlay() {
        handler.postDelayed({
            onStartDelayElapsed(this)
        }, 300)
    }

    override fun onResumeRequested() {
        presenter?.showPrevious()
    }

    override fun onStoryPageChanged(index: Int) {
        presenter?.scrollBy(index)
    }

    override fun onStoryPrevious(index: Int) {
        listener?.onStoryPrevious(index)
    }

    override fun showNextImage(text: String) {
        binding.nameText.text = text
    }

    override fun onDestroy() {
        // Removing the pending auto-play runnable keeps it from firing after destruction, and
        // nulling the presenter turns later presenter?. calls into no-ops.
        handler.removeCallbacksAndMessages(null)
        progressView?.destroy()
        presenter?.release()
        presenter = null
        super.onDestroy()
    }

    override fun setTitle(text: String) {
        binding.captionText.text = text
    }

    fun resetProgress() {
        progressView?.reset()
    }

    fun clearStartDelay() {
        // Acts only when the delay is set, so repeated calls do not run updatePlayback again.
        if (startDelayed) {
            startDelayed = false
            updatePlayback()
        }
    }

    private fun attachTouchListeners() {
        binding.leftTapArea.setOnTouchListener(touchListener)
        binding.rightTapArea.setOnTouchListener(touchListener)
    }

    private fun hideOverlay() {
        binding.loadingProgress.visibility = View.GONE
        overlayHidden = true
        updatePlayback()
    }

    private fun showOverlay() {
        overlayHidden = false
        binding.loadingProgress.visibility = View.VISIBLE
    }

    private fun markStartDelayed() {
        startDelayed = true
    }

    private fun updatePlayback() {
        // A finger on a tap area overrides everything else. Pause takes priority over resume, and
        // resume needs the image loaded and no start delay; with paused false and the overlay
        // still up, neither call is made and progress stays held.
        if (touching) return
        if (paused) {
            progressView?.pause()
        } else if (overlayHidden && !startDelayed) {
            progressView?.resume()
        }
    }

    fun setListener(listener: StoriesHeaderListener?) {
        this.listener = listener
    }

    private fun loadImage(url: String) {
        // overlayHidden becomes false first, so playback cannot resume until this image's
        // onResourceReady hides the overlay again.
        showOverlay()

        val listener = object : RequestListener<Drawable> {
            // Returning false leaves failure handling to Glide, so the overlay stays up and
            // playback stays stopped.
            override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean): Boolean {
                return false
            }

            override fun onResourceReady(resource: Drawable, model: Any, target: Target<Drawable>?, dataSource: DataSource, isFirstResource: Boolean): Boolean {
                onImageReady(this@StoriesHeaderFragment)
                // Returning false lets Glide still set the drawable on avatarImage.
                return false
            }
        }

        GlideImageLoader.loadDrawable(url, binding.root.context)
                .placeholder(ColorDrawable(ContextCompat.getColor(binding.root.context, R.color.black_real)))
                .listener(listener)
                .into(binding.avatarImage)
    }

    /**
     * Callbacks to the host: onStoryNext carries the position from scrollToPosition, and
     * onStoryPrevious carries the index reported by the progress view.
     */
    interface StoriesHeaderListener {
        fun onStoriesFinished()
        fun onLongPressStart()
        fun onLongPressEnd()
        fun onStoriesClosed()
        fun onStoryNext(position: Int)
        fun onStoryPrevious(position: Int)
    }

}
