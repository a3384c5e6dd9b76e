/*
 * Shows a bar whose front view grows from zero to full width over a set duration and can be paused
 * and resumed. start builds a PausableScaleAnimation on the front view and reports start and end
 * through an optional ProgressCallback. The other methods cancel that animation, removing its
 * listener first, and then show, hide or report completion themselves. The completed flag changes
 * only through these methods, never when the animation ends on its own. The duration is read only
 * by start, while the callback is read each time an event fires.
 */
package ui.progress

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.ScaleAnimation
import android.view.animation.Transformation
import android.widget.FrameLayout
import com.valteria.android.R

/**
 * Only constructors that take colours exist, with no (Context, AttributeSet) form for layout
 * inflation, so this lint check is turned off.
 */
@SuppressLint("ViewConstructor")
class PausableProgressView(
        context: Context,
        attrs: AttributeSet?,
        frontColor: Int,
        backColor: Int
) : FrameLayout(context, attrs) {

    private var progressAnimation: PausableScaleAnimation? = null

    private var frontProgress: View? = null
    private var backProgress: View? = null

    /**
     * Length of one run in milliseconds, applied only when start builds a new animation.
     */
    private var duration: Long = 7000

    private var callback: ProgressCallback? = null

    private var completed: Boolean = false

    var isCompleted: Boolean
        get() = completed
        set(completed) {
            this.completed = completed
        }

    constructor(context: Context, frontColor: Int, backColor: Int) : this(
            context,
            null,
            frontColor,
            backColor
    )

    init {
        val inflater = LayoutInflater.from(context)
        inflater.inflate(R.layout.pausable_progress, this)
        frontProgress = findViewById(R.id.front_progress)
        backProgress = findViewById(R.id.back_progress)

        backProgress?.setBackgroundColor(backColor)
        frontProgress?.setBackgroundColor(frontColor)
    }

    fun start() {
        // X scales from 0 to 1 about the absolute point x = 0 while Y stays at 1, so the bar fills
        // from left to right.
        progressAnimation = PausableScaleAnimation(
                0f, 1f, 1f, 1f, Animation.ABSOLUTE,
                0f, Animation.RELATIVE_TO_SELF, 0f
        )
        progressAnimation!!.duration = duration
        progressAnimation!!.interpolator = LinearInterpolator()
        progressAnimation!!.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {
                frontProgress?.visibility = View.VISIBLE
                callback?.onStart()
            }

            override fun onAnimationEnd(animation: Animation) {
                callback?.onComplete()
            }

            override fun onAnimationRepeat(animation: Animation) {
                // nothing
            }
        })
        // Keeps the full bar drawn after the run ends instead of letting it snap back to empty.
        progressAnimation!!.fillAfter = true
        frontProgress?.startAnimation(progressAnimation)
    }

    /**
     * Drops the animation with no callback, but the animation stays attached to the front view.
     */
    fun clearProgressAnimation() {
        progressAnimation?.setAnimationListener(null)
        progressAnimation?.cancel()
        progressAnimation = null
    }

    fun pause() {
        progressAnimation?.pause()
        completed = false
    }

    fun resume() {
        progressAnimation?.resume()
        completed = false
    }

    /**
     * Reports onComplete once through cancelAndNotify, which showCompleted does not do, and then
     * leaves the front view fully visible.
     */
    fun completeProgress() {
        completed = true
        cancelAndNotify()
        frontProgress?.clearAnimation()
        frontProgress?.visibility = View.VISIBLE
    }

    fun showCompleted() {
        completed = true
        progressAnimation?.setAnimationListener(null)
        progressAnimation?.cancel()
        frontProgress?.clearAnimation()
        frontProgress?.visibility = View.VISIBLE
    }

    /**
     * Runs the same steps as showCompleted.
     */
    fun showCompletedVisible() {
        completed = true
        progressAnimation?.setAnimationListener(null)
        progressAnimation?.cancel()
        frontProgress?.clearAnimation()
        frontProgress?.visibility = View.VISIBLE
    }

    fun stop() {
        completed = false
        cancelAndNotify()
    }

    fun setDuration(duration: Long) {
        this.duration = duration
    }

    fun setCallback(callback: ProgressCallback) {
        this.callback = callback
    }

    /**
     * Hides the bar but leaves the animation attached to the front view; hideAndClear also clears
     * it from the view.
     */
    fun hideProgress() {
        completed = false
        progressAnimation?.setAnimationListener(null)
        progressAnimation?.cancel()
        frontProgress?.visibility = View.INVISIBLE
    }

    fun hideAndClear() {
        completed = false
        progressAnimation?.setAnimationListener(null)
        progressAnimation?.cancel()
        frontProgress?.clearAnimation()
        frontProgress?.visibility = View.INVISIBLE
    }

    private fun cancelAndNotify() {
        // The listener is removed before cancel, so onAnimationEnd cannot fire as well and
        // onComplete reaches the callback only once, from this method.
        progressAnimation?.setAnimationListener(null)
        progressAnimation?.cancel()
        callback?.onComplete()
    }

    interface ProgressCallback {
        fun onComplete()
        fun onStart()
    }

    private inner class PausableScaleAnimation(
            fromX: Float, toX: Float, fromY: Float, toY: Float, pivotXType: Int, pivotXValue: Float,
            pivotYType: Int, pivotYValue: Float
    ) : ScaleAnimation(
            fromX,
            toX,
            fromY,
            toY,
            pivotXType,
            pivotXValue,
            pivotYType,
            pivotYValue
    ) {

        private var paused: Boolean = false
        /**
         * Time elapsed when the pause began; 0 means the next frame has not yet recorded it.
         */
        private var pauseOffset: Long = 0

        fun pause() {
            if (paused) {
                return
            }
            // Reset so the first frame drawn while paused records a fresh offset.
            pauseOffset = 0L
            paused = true
        }

        fun resume() {
            // startTime keeps its shifted value after resume, so the run continues from where it
            // stopped instead of jumping ahead.
            paused = false
        }

        override fun getTransformation(
                currentTime: Long,
                outTransformation: Transformation,
                scale: Float
        ): Boolean {
            // For example, with a start at 1000 and a paused frame at 3000, the offset is 2000. A
            // later frame at 5000 sets startTime to 3000, so elapsed time stays at 2000 and the
            // bar holds at 2000/7000 of full width.
            if (paused && pauseOffset == 0L) {
                pauseOffset = currentTime - startTime
            }
            if (paused) {
                startTime = currentTime - pauseOffset
            }
            return super.getTransformation(currentTime, outTransformation, scale)
        }

    }

    companion object
}
