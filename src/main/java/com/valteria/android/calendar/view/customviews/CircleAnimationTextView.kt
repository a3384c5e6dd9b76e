package com.valteria.android.calendar.view.customviews

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.Gravity
import android.view.animation.DecelerateInterpolator
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.valteria.android.R

/**
 * A selected day in the calendar's multiple selection bar: the text sits on a filled circle that
 * grows in from the centre each time the view is attached.
 */
class CircleAnimationTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    private val circlePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.FILL
        color = ContextCompat.getColor(context, R.color.orange_harmony)
    }

    /**
     * Share of the full circle drawn, from 0 (nothing) to 1 (touching the shorter side).
     */
    private var circleProgress = 0f
    private var circleAnimator: ValueAnimator? = null

    init {
        gravity = Gravity.CENTER
        setTextColor(Color.WHITE)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        startCircleAnimation()
    }

    override fun onDetachedFromWindow() {
        circleAnimator?.cancel()
        circleAnimator = null
        super.onDetachedFromWindow()
    }

    override fun onDraw(canvas: Canvas) {
        val radius = minOf(width, height) / 2f * circleProgress
        if (radius > 0f) {
            canvas.drawCircle(width / 2f, height / 2f, radius, circlePaint)
        }
        // The text is drawn over the circle.
        super.onDraw(canvas)
    }

    private fun startCircleAnimation() {
        circleAnimator?.cancel()
        circleAnimator = ValueAnimator.ofFloat(0f, 1f).apply {
            duration = CIRCLE_ANIMATION_DURATION
            interpolator = DecelerateInterpolator()
            addUpdateListener {
                circleProgress = it.animatedValue as Float
                invalidate()
            }
            start()
        }
    }

    companion object {
        private const val CIRCLE_ANIMATION_DURATION = 300L
    }
}
