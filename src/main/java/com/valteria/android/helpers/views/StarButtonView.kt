/*
 * A star toggle that swaps between filled and empty star images and plays a pop-in animation of
 * the star when set to starred. setStarred cancels any running set, zeroes the star scale and the
 * circle and dots progress, then starts a new AnimatorSet whose cancel listener restores a resting
 * state. onTouchEvent shrinks the star on press and tracks whether the finger stays inside. On
 * release it scales the star back and clicks only if the finger ended inside. The interpolators
 * are shared through the companion object.
 */
package com.valteria.android.helpers.views

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.view.animation.OvershootInterpolator
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import app.databinding.CircleDotsBinding
import com.valteria.android.R

class StarButtonView(context: Context, attrs: AttributeSet) : FrameLayout(context, attrs),
    View.OnClickListener {
    /**
     * Assigned by initBinding from init, before any other member can use it.
     */
    private lateinit var binding: CircleDotsBinding
    /**
     * Kept so a later setStarred call can cancel the previous animation before starting a new one.
     */
    private var animatorSet: AnimatorSet? = null

    init {
        initBinding()
    }

    private fun initBinding() {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.star_rating_button,
            this,
            true
        )

        setOnClickListener(this)
    }

    fun setStarred(checked: Boolean) {
        binding.imageView.setImageResource(if (checked) R.drawable.star_filled else R.drawable.star_empty)
        // Cancelling a running set fires CancelResetListener, which sets scale to 1 and progress
        // to 0. For checked, the lines below then zero the scale again.
        animatorSet?.cancel()
        if (checked) {
            binding.imageView.animate()?.cancel()
            // The scale starts at 0 so the star stays hidden during the 100 ms start delay of the
            // scale animators.
            binding.imageView.scaleX = 0f
            binding.imageView.scaleY = 0f
            binding.circleView.setInnerCircleRadiusProgress(0f)
            binding.circleView.setOuterCircleRadiusProgress(0f)
            binding.dotsView.setCurrentProgress(0f)
            animatorSet = AnimatorSet()
            val circleViewInnerRadiusAnimator =
                ObjectAnimator.ofFloat(
                    binding.circleView,
                    CircleView.innerRadiusProperty(),
                    0.1f,
                    1f
                ).also {
                    it.duration = 250
                    it.interpolator = decelerateInterpolator
                }
            val circleViewOuterRadiusAnimator =
                ObjectAnimator.ofFloat(
                    binding.circleView,
                    CircleView.outerRadiusProperty(),
                    0.1f,
                    1f
                ).also {
                    it.duration = 200
                    it.startDelay = 200
                    it.interpolator = decelerateInterpolator
                }
            val starScaleYAnimator = ObjectAnimator.ofFloat(
                binding.imageView,
                SCALE_Y,
                0.2f,
                1f
            ).also {
                it.duration = 200
                it.startDelay = 100
                // OvershootInterpolator with tension 4 carries the scale past 1 before it settles,
                // which gives the pop effect.
                it.interpolator = overshootInterpolator
            }
            val starScaleXAnimator = ObjectAnimator.ofFloat(
                binding.imageView,
                SCALE_X,
                0.2f,
                1f
            ).also {
                it.duration = 200
                it.startDelay = 100
                it.interpolator = overshootInterpolator
            }

            val dotsViewAnimator = ObjectAnimator.ofFloat(
                binding.dotsView,
                DotsView.progressProperty(),
                0f,
                1f
            ).also {
                it.duration = 900
                it.startDelay = 50
                it.interpolator = accelerateDecelerateInterpolator
            }


            animatorSet?.playTogether(
                starScaleYAnimator,
                starScaleXAnimator
            )

            // The listener acts only on cancel. A completed run leaves the star at scale 1 from
            // the animators' end values.
            animatorSet?.addListener(CancelResetListener(binding))
            animatorSet?.start()
        }
    }

    override fun onClick(v: View) {
    }

    /**
     * Returns true for every event, so after DOWN the view keeps receiving MOVE and UP.
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                // Press feedback shrinks the star to 70% over 150 ms.
                binding.imageView.animate()
                    .scaleX(0.7f)
                    .scaleY(0.7f)
                    .setDuration(150)
                    .setInterpolator(decelerateInterpolator)
                isPressed = true
            }
            MotionEvent.ACTION_MOVE -> {
                val x = event.x
                val y = event.y
                val wasInsideBefore = isPressed
                // The bounds are strict, so a point on an edge counts as outside. For example,
                // with width 100, x = 0 or x = 100 is outside.
                val isInside = x > 0 && x < width && y > 0 && y < height
                if (wasInsideBefore != isInside) {
                    isPressed = isInside
                }
            }
            // A cancelled gesture restores the scale but never clicks.
            MotionEvent.ACTION_CANCEL -> {
                binding.imageView.animate()
                    .scaleX(1f)
                    .scaleY(1f)
                    .setInterpolator(decelerateInterpolator)
                isPressed = false
            }
            MotionEvent.ACTION_UP -> {
                binding.imageView.animate()
                    .scaleX(1f)
                    .scaleY(1f)
                    .setInterpolator(decelerateInterpolator)

                // Only a release that ends inside triggers performClick, which reaches onClick and
                // any click listener. isPressed is then reset.
                if (isPressed) {
                    performClick()
                    isPressed = false
                }
            }
        }
        return true
    }

    /**
     * Returns to rest: circle and dots progress go to 0 and the star scale to 1, so an interrupted
     * pop never leaves the star shrunk or hidden.
     */
    private class CancelResetListener(private val binding: CircleDotsBinding) :
        AnimatorListenerAdapter() {
        override fun onAnimationCancel(animation: Animator) {
            binding.circleView.setInnerCircleRadiusProgress(0f)
            binding.circleView.setOuterCircleRadiusProgress(0f)
            binding.dotsView.setCurrentProgress(0f)
            binding.imageView.scaleX = 1f
            binding.imageView.scaleY = 1f
        }
    }

    /**
     * These interpolators keep no state between calls, so one instance of each serves every
     * button.
     */
    companion object {
        private val decelerateInterpolator: DecelerateInterpolator =
            DecelerateInterpolator()
        private val accelerateDecelerateInterpolator =
            AccelerateDecelerateInterpolator()
        private val overshootInterpolator: OvershootInterpolator = OvershootInterpolator(4f)
    }
}
