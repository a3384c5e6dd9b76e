/*
 * Draws its drawable's bitmap as a filled circle inside a solid border circle, replacing
 * ImageView's normal drawing. onMeasure computes the size, adding 2 px to the height, and the
 * inner width inside the border. drawCircleImage then uses that inner width for the centre and
 * both radii. Border colour and width come from the two setters.
 */
package com.valteria.android.helpers.image

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Shader
import android.graphics.drawable.BitmapDrawable
import android.util.AttributeSet
import android.view.View

@Suppress("MemberVisibilityCanBePrivate", "unused")
class CircleImageView(context: Context, attributeSet: AttributeSet?): androidx.appcompat.widget.AppCompatImageView(context, attributeSet) {
    /**
     * Holds the bitmap last taken from the drawable in drawCircleImage.
     */
    private var bitmap: Bitmap? = null
    private val bitmapPaint = Paint()
    private val borderPaint = Paint()
    private var borderWidth: Int = 0
    private var innerWidth: Int = 0
    private var innerHeight: Int = 0

    init {
        initPaints()
    }

    private fun drawCircleImage(canvas: Canvas) {
        // Only a BitmapDrawable is drawn; any other drawable, or none, leaves the view blank
        // because onDraw never calls super.
        val bitmapDrawable = drawable as BitmapDrawable? ?: return
        bitmap = bitmapDrawable.bitmap
        val source = bitmap ?: return

        // The bitmap is stretched to the full canvas without keeping its aspect ratio, and the
        // clamp shader paints it under the circle.
        val bitmapShader = BitmapShader(
                Bitmap.createScaledBitmap(source, canvas.width, canvas.height, false),
                Shader.TileMode.CLAMP,
                Shader.TileMode.CLAMP
        )
        bitmapPaint.shader = bitmapShader

        // Both circles use the width only. With width 100 and border 5, innerWidth is 90,
        // circleWidth 45 and the centre 50; the border circle has radius 46 and the image radius
        // 41, leaving a 5 px ring.
        val circleWidth = innerWidth / 2
        canvas.drawCircle(circleWidth + borderWidth.toFloat(), circleWidth + borderWidth.toFloat(), circleWidth + borderWidth - 4f, borderPaint)
        canvas.drawCircle(circleWidth + borderWidth.toFloat(), circleWidth + borderWidth.toFloat(), circleWidth - 4f, bitmapPaint)
    }

    private fun measureHeight(measureSpecHeight: Int, measureSpecWidth: Int) = MeasureSpec.getMode(measureSpecHeight).let {
            // The height is always 2px more than the spec size or the image's height with its border.
            if (it == MeasureSpec.EXACTLY) MeasureSpec.getSize(measureSpecHeight).plus(2)
            else resolveSize((drawable?.intrinsicHeight ?: 0) + borderWidth.times(2), measureSpecHeight).plus(2)
        }

    // A width that is not exact is the image's width with its border, within the spec's limit.
    private fun measureWidth(measureSpecWidth: Int) = MeasureSpec.getMode(measureSpecWidth).let {
            // An exact width is used as given, without the 2 px that the height receives.
            if (it == MeasureSpec.EXACTLY) MeasureSpec.getSize(measureSpecWidth)
            else resolveSize((drawable?.intrinsicWidth ?: 0) + borderWidth.times(2), measureSpecWidth)
        }

    private fun initPaints() {
        bitmapPaint.isAntiAlias = true
        setBorderColor(Color.WHITE)

        borderPaint.isAntiAlias = true
        // The view draws on a software layer with borderPaint, whose shadow layer has zero radius
        // and zero offsets.
        setLayerType(View.LAYER_TYPE_SOFTWARE, borderPaint)
        borderPaint.setShadowLayer(0f, 0f, 0f, Color.BLACK)
    }

    override fun onDraw(canvas: Canvas) {
        drawCircleImage(canvas)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val measuredWidth = measureWidth(widthMeasureSpec)
        val measuredHeight = measureHeight(heightMeasureSpec, widthMeasureSpec)

        // innerWidth is updated only here, so a new border width changes the circle geometry only
        // after the next measure pass.
        innerWidth = measuredWidth.minus(borderWidth.times(2))
        innerHeight = measuredHeight.minus(borderWidth.times(2))

        setMeasuredDimension(measuredWidth, measuredHeight)
    }

    fun setBorderColor(borderColor: Int) {
        borderPaint.color = borderColor
        invalidate()
    }

    /**
     * Only requests a redraw; the inner size stays as last measured.
     */
    fun setBorderWidth(borderWidth: Int) {
        this.borderWidth = borderWidth
        invalidate()
    }
}
