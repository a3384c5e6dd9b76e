package com.valteria.android.helpers.views

import android.animation.ArgbEvaluator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.util.Property
import android.view.View

/**
 * The burst ring behind the star of StarButtonView. The outer progress grows a filled circle whose
 * colour moves from START_COLOR to END_COLOR; the inner progress then hollows it out from the
 * centre, so at 1 and 1 nothing is left. Both progresses run from 0 to 1.
 */
class CircleView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val circlePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.FILL }
    private val ringPath = Path().apply { fillType = Path.FillType.EVEN_ODD }
    private val argbEvaluator = ArgbEvaluator()

    private var maxCircleSize = 0f
    private var outerCircleRadiusProgress = 0f
    private var innerCircleRadiusProgress = 0f

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        maxCircleSize = minOf(w, h) / 2f
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val outerRadius = outerCircleRadiusProgress * maxCircleSize
        // The hole never grows past the disc, so the even-odd fill only ever removes.
        val innerRadius = minOf(innerCircleRadiusProgress * maxCircleSize, outerRadius)
        if (outerRadius <= innerRadius) return
        val cx = width / 2f
        val cy = height / 2f
        ringPath.reset()
        ringPath.addCircle(cx, cy, outerRadius, Path.Direction.CW)
        ringPath.addCircle(cx, cy, innerRadius, Path.Direction.CW)
        canvas.drawPath(ringPath, circlePaint)
    }

    fun setInnerCircleRadiusProgress(innerCircleRadiusProgress: Float) {
        this.innerCircleRadiusProgress = innerCircleRadiusProgress
        postInvalidate()
    }

    fun getInnerCircleRadiusProgress(): Float = innerCircleRadiusProgress

    fun setOuterCircleRadiusProgress(outerCircleRadiusProgress: Float) {
        this.outerCircleRadiusProgress = outerCircleRadiusProgress
        updateCircleColor()
        postInvalidate()
    }

    fun getOuterCircleRadiusProgress(): Float = outerCircleRadiusProgress

    /**
     * The colour stays START_COLOR for the first half of the outer progress and blends into
     * END_COLOR over the second half.
     */
    private fun updateCircleColor() {
        val fraction = ((outerCircleRadiusProgress - 0.5f) * 2f).coerceIn(0f, 1f)
        circlePaint.color = argbEvaluator.evaluate(fraction, START_COLOR, END_COLOR) as Int
    }

    companion object {
        private val START_COLOR = 0xFFFF5722.toInt()
        private val END_COLOR = 0xFFFFC107.toInt()

        private val INNER_RADIUS: Property<CircleView, Float> =
            object : Property<CircleView, Float>(Float::class.javaObjectType, "innerCircleRadiusProgress") {
                override fun get(view: CircleView): Float = view.getInnerCircleRadiusProgress()

                override fun set(view: CircleView, value: Float) {
                    view.setInnerCircleRadiusProgress(value)
                }
            }

        private val OUTER_RADIUS: Property<CircleView, Float> =
            object : Property<CircleView, Float>(Float::class.javaObjectType, "outerCircleRadiusProgress") {
                override fun get(view: CircleView): Float = view.getOuterCircleRadiusProgress()

                override fun set(view: CircleView, value: Float) {
                    view.setOuterCircleRadiusProgress(value)
                }
            }

        /**
         * For ObjectAnimator: animates the inner (hollowing) progress.
         */
        @JvmStatic
        fun innerRadiusProperty(): Property<CircleView, Float> = INNER_RADIUS

        /**
         * For ObjectAnimator: animates the outer (growing) progress.
         */
        @JvmStatic
        fun outerRadiusProperty(): Property<CircleView, Float> = OUTER_RADIUS
    }
}
