package com.valteria.android.helpers

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.view.MotionEvent
import android.view.View
import androidx.core.content.ContextCompat
import com.valteria.android.R
import kotlin.math.abs
import kotlin.math.roundToInt
import kotlin.math.roundToLong

/**
 * A horizontal slider with two thumbs that pick a range inside [setRangeValues]' limits. Values
 * come back in the number type of the limits (Int limits give Int values, Double limits give
 * Double). Thumb positions are kept as fractions of the track, so new limits keep the thumbs where
 * they were on screen.
 */
class RangeSlider<T : Number>(context: Context) : View(context) {

    interface RangeChangeListener<in T> {
        /**
         * min and max are the slider's selectedMinValue and selectedMaxValue.
         */
        fun onRangeChanged(slider: RangeSlider<*>, min: Number?, max: Number?)
    }

    private enum class Thumb { MIN, MAX }

    private val density = resources.displayMetrics.density
    private val thumbRadius = 12 * density
    private val trackHeight = 4 * density

    private val trackPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = ContextCompat.getColor(context, R.color.grey_line)
        strokeWidth = trackHeight
        strokeCap = Paint.Cap.ROUND
    }
    private val rangePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = ContextCompat.getColor(context, R.color.orange)
        strokeWidth = trackHeight
        strokeCap = Paint.Cap.ROUND
    }
    private val thumbPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = ContextCompat.getColor(context, R.color.white)
        style = Paint.Style.FILL
    }
    private val thumbStrokePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = ContextCompat.getColor(context, R.color.orange)
        style = Paint.Style.STROKE
        strokeWidth = 2 * density
    }

    private var absoluteMinValue: T? = null
    private var absoluteMaxValue: T? = null
    private var normalizedMinValue = 0.0
    private var normalizedMaxValue = 1.0
    private var pressedThumb: Thumb? = null

    /**
     * When true the listener hears every move of a thumb; otherwise only the release.
     */
    var notifyWhileDragging = false

    var onRangeSeekBarChangeListener: RangeChangeListener<T>? = null

    /**
     * Null until limits are set. Setting it clamps the value between the lower limit and the upper
     * thumb, and does not call the listener.
     */
    var selectedMinValue: T?
        get() = if (hasRange()) toValue(normalizedMinValue) else null
        set(value) {
            if (value == null || !hasRange()) return
            normalizedMinValue = normalize(value).coerceIn(0.0, normalizedMaxValue)
            invalidate()
        }

    /**
     * Null until limits are set. Setting it clamps the value between the lower thumb and the upper
     * limit, and does not call the listener.
     */
    var selectedMaxValue: T?
        get() = if (hasRange()) toValue(normalizedMaxValue) else null
        set(value) {
            if (value == null || !hasRange()) return
            normalizedMaxValue = normalize(value).coerceIn(normalizedMinValue, 1.0)
            invalidate()
        }

    fun setRangeValues(minValue: T, maxValue: T) {
        absoluteMinValue = minValue
        absoluteMaxValue = maxValue
        invalidate()
    }

    private fun hasRange() = absoluteMinValue != null && absoluteMaxValue != null

    /**
     * Equal limits put every value at the start of the track.
     */
    private fun normalize(value: T): Double {
        val min = absoluteMinValue?.toDouble() ?: return 0.0
        val max = absoluteMaxValue?.toDouble() ?: return 0.0
        if (max == min) return 0.0
        return (value.toDouble() - min) / (max - min)
    }

    @Suppress("UNCHECKED_CAST")
    private fun toValue(normalized: Double): T {
        val min = absoluteMinValue!!
        val value = min.toDouble() + normalized * (absoluteMaxValue!!.toDouble() - min.toDouble())
        return when (min) {
            is Int -> value.roundToInt()
            is Long -> value.roundToLong()
            is Short -> value.roundToInt().toShort()
            is Byte -> value.roundToInt().toByte()
            is Float -> value.toFloat()
            else -> value
        } as T
    }

    private fun trackStart() = paddingLeft + thumbRadius

    private fun trackWidth() = (width - paddingLeft - paddingRight - 2 * thumbRadius).coerceAtLeast(0f)

    private fun normalizedToX(normalized: Double) = (trackStart() + normalized * trackWidth()).toFloat()

    private fun xToNormalized(x: Float): Double {
        val trackWidth = trackWidth()
        if (trackWidth <= 0f) return 0.0
        return ((x - trackStart()) / trackWidth).toDouble().coerceIn(0.0, 1.0)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val defaultWidth = (200 * density).roundToInt()
        val width = if (MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED) {
            defaultWidth
        } else {
            MeasureSpec.getSize(widthMeasureSpec)
        }
        var height = (2 * thumbRadius + thumbStrokePaint.strokeWidth).roundToInt() + paddingTop + paddingBottom
        if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.UNSPECIFIED) {
            height = height.coerceAtMost(MeasureSpec.getSize(heightMeasureSpec))
        }
        setMeasuredDimension(width, height)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val centerY = paddingTop + (height - paddingTop - paddingBottom) / 2f
        val minX = normalizedToX(normalizedMinValue)
        val maxX = normalizedToX(normalizedMaxValue)

        canvas.drawLine(trackStart(), centerY, trackStart() + trackWidth(), centerY, trackPaint)
        canvas.drawLine(minX, centerY, maxX, centerY, rangePaint)

        val radius = thumbRadius - thumbStrokePaint.strokeWidth / 2
        for (x in floatArrayOf(minX, maxX)) {
            canvas.drawCircle(x, centerY, radius, thumbPaint)
            canvas.drawCircle(x, centerY, radius, thumbStrokePaint)
        }
    }

    /**
     * A touch within two thumb radii of a thumb picks it; when the thumbs overlap, the one that can
     * still move towards the touch is taken.
     */
    private fun findThumb(x: Float): Thumb? {
        val minDistance = abs(x - normalizedToX(normalizedMinValue))
        val maxDistance = abs(x - normalizedToX(normalizedMaxValue))
        val touchRadius = 2 * thumbRadius
        return when {
            minDistance > touchRadius && maxDistance > touchRadius -> null
            minDistance < maxDistance -> Thumb.MIN
            maxDistance < minDistance -> Thumb.MAX
            x < normalizedToX(normalizedMinValue) -> Thumb.MIN
            else -> if (normalizedMaxValue < 1.0) Thumb.MAX else Thumb.MIN
        }
    }

    private fun moveThumb(x: Float) {
        val normalized = xToNormalized(x)
        when (pressedThumb) {
            Thumb.MIN -> normalizedMinValue = normalized.coerceAtMost(normalizedMaxValue)
            Thumb.MAX -> normalizedMaxValue = normalized.coerceAtLeast(normalizedMinValue)
            null -> return
        }
        invalidate()
    }

    private fun notifyListener() {
        onRangeSeekBarChangeListener?.onRangeChanged(this, selectedMinValue, selectedMaxValue)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (!isEnabled || !hasRange()) return false

        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                pressedThumb = findThumb(event.x) ?: return false
                isPressed = true
                parent?.requestDisallowInterceptTouchEvent(true)
                moveThumb(event.x)
                if (notifyWhileDragging) notifyListener()
            }
            MotionEvent.ACTION_MOVE -> {
                if (pressedThumb == null) return false
                moveThumb(event.x)
                if (notifyWhileDragging) notifyListener()
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                if (pressedThumb == null) return false
                if (event.actionMasked == MotionEvent.ACTION_UP) moveThumb(event.x)
                pressedThumb = null
                isPressed = false
                parent?.requestDisallowInterceptTouchEvent(false)
                notifyListener()
            }
        }
        return true
    }
}
