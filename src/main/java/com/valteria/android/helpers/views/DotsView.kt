package com.valteria.android.helpers.views

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.util.Property
import android.view.View
import kotlin.math.cos
import kotlin.math.sin

/**
 * The dots that burst out around the star of StarButtonView. As the progress runs from 0 to 1, a
 * ring of large dots and a slightly turned ring of small dots fly out from the centre, shrink and
 * fade away.
 */
class DotsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val dotPaints = DOT_COLORS.map { dotColor ->
        Paint(Paint.ANTI_ALIAS_FLAG).apply {
            style = Paint.Style.FILL
            color = dotColor
        }
    }

    private var centerX = 0f
    private var centerY = 0f
    private var maxDotSize = 0f
    private var maxOuterDotsRadius = 0f
    private var maxInnerDotsRadius = 0f

    private var currentProgress = 0f

    private var outerDotsRadius = 0f
    private var outerDotSize = 0f
    private var innerDotsRadius = 0f
    private var innerDotSize = 0f

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        centerX = w / 2f
        centerY = h / 2f
        maxDotSize = minOf(w, h) / 30f
        maxOuterDotsRadius = minOf(w, h) / 2f - maxDotSize * 2
        maxInnerDotsRadius = maxOuterDotsRadius * 0.8f
        updateDots()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (currentProgress <= 0f) return
        drawRing(canvas, outerDotsRadius, outerDotSize, 0.0, 0)
        // The small ring is turned a little and starts one colour later than the large one.
        drawRing(canvas, innerDotsRadius, innerDotSize, INNER_RING_TURN, 1)
    }

    private fun drawRing(canvas: Canvas, radius: Float, dotSize: Float, turn: Double, firstColor: Int) {
        if (dotSize <= 0f) return
        for (i in 0 until DOTS_COUNT) {
            val angle = Math.toRadians(i * OUTER_DOTS_POSITION_ANGLE + turn)
            val x = (centerX + radius * cos(angle)).toFloat()
            val y = (centerY + radius * sin(angle)).toFloat()
            canvas.drawCircle(x, y, dotSize, dotPaints[(i + firstColor) % dotPaints.size])
        }
    }

    fun setCurrentProgress(currentProgress: Float) {
        this.currentProgress = currentProgress
        updateDots()
        postInvalidate()
    }

    fun getCurrentProgress(): Float = currentProgress

    /**
     * Large dots: fly out fast to 80% of their reach in the first 30% of the progress, then drift
     * to full reach, and shrink away after 70%. Small dots: fly out over the first half and shrink
     * from 20% on. All dots fade out after 60%.
     */
    private fun updateDots() {
        val progress = currentProgress
        outerDotsRadius = if (progress < 0.3f) {
            mapValue(progress, 0f, 0.3f, 0f, maxOuterDotsRadius * 0.8f)
        } else {
            mapValue(progress, 0.3f, 1f, maxOuterDotsRadius * 0.8f, maxOuterDotsRadius)
        }
        outerDotSize = when {
            progress < 0.7f -> maxDotSize
            else -> mapValue(progress, 0.7f, 1f, maxDotSize, 0f)
        }

        innerDotsRadius = if (progress < 0.5f) {
            mapValue(progress, 0f, 0.5f, 0f, maxInnerDotsRadius)
        } else {
            maxInnerDotsRadius
        }
        innerDotSize = when {
            progress < 0.2f -> maxDotSize
            progress < 0.5f -> mapValue(progress, 0.2f, 0.5f, maxDotSize, maxDotSize * 0.3f)
            else -> mapValue(progress, 0.5f, 1f, maxDotSize * 0.3f, 0f)
        }

        val alpha = if (progress < 0.6f) 255 else mapValue(progress, 0.6f, 1f, 255f, 0f).toInt()
        dotPaints.forEach { it.alpha = alpha.coerceIn(0, 255) }
    }

    /**
     * Maps value from [fromLow, fromHigh] onto [toLow, toHigh] in a straight line.
     */
    private fun mapValue(value: Float, fromLow: Float, fromHigh: Float, toLow: Float, toHigh: Float): Float =
        toLow + (value - fromLow) / (fromHigh - fromLow) * (toHigh - toLow)

    companion object {
        private const val DOTS_COUNT = 7
        private const val OUTER_DOTS_POSITION_ANGLE = 360.0 / DOTS_COUNT
        private const val INNER_RING_TURN = -10.0

        private val DOT_COLORS = intArrayOf(
            0xFFFFC107.toInt(),
            0xFFFF9800.toInt(),
            0xFFFF5722.toInt(),
            0xFFF44336.toInt()
        ).toList()

        private val PROGRESS: Property<DotsView, Float> =
            object : Property<DotsView, Float>(Float::class.javaObjectType, "currentProgress") {
                override fun get(view: DotsView): Float = view.getCurrentProgress()

                override fun set(view: DotsView, value: Float) {
                    view.setCurrentProgress(value)
                }
            }

        /**
         * For ObjectAnimator: animates the burst progress.
         */
        @JvmStatic
        fun progressProperty(): Property<DotsView, Float> = PROGRESS
    }
}
