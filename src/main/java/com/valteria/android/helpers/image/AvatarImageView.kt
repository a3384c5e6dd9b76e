/*
 * Shows an avatar clipped to a circle. When the NamePair has a secondName, the image is loaded
 * through GlideImageLoader; otherwise a drawn placeholder shows the person's initials on a white
 * circle. setAttribute is the entry point: it stores the initials, then setAvatarModel rebuilds
 * the placeholder and starts the load. onMeasure fills the shared bounds RectF, and onDraw uses it
 * to stroke an outline and clip the image to that circle.
 */
package com.valteria.android.helpers.image

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PixelFormat
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.text.TextPaint
import android.util.AttributeSet
import androidx.core.content.ContextCompat
import com.bumptech.glide.request.transition.Transition
import com.valteria.android.R
import com.valteria.android.helpers.TextFormatter
import com.valteria.android.helpers.floatOrZero
import com.bumptech.glide.request.target.CustomTarget
import imageload.GlideImageLoader
import kotlin.math.roundToInt
import util.NamePair

@Suppress("unused")
class AvatarImageView : androidx.appcompat.widget.AppCompatImageView {

    /**
     * Set in onMeasure; onDraw takes its circle centre and radius from it, while the placeholder
     * drawable uses its own bounds instead.
     */
    private var bounds: RectF? = null
    private var textPaint: TextPaint? = null
    private lateinit var avatarDrawable: Drawable

    private var circlePaint: Paint? = null
    private var path: Path? = null

    private var viewWidth = 0
    private var initialName = ""
    private var avatarModel = NamePair()

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initPaints()
    }

    private fun initPaints() {
        bounds = RectF()
        path = Path()
        circlePaint = Paint(Paint.ANTI_ALIAS_FLAG)
        circlePaint!!.color = ContextCompat.getColor(context, R.color.karry_white)
        textPaint = TextPaint(Paint.ANTI_ALIAS_FLAG)
        // 16 scaled pixels converted to pixels, so the initials follow the user's font size
        // setting.
        textPaint!!.textSize = 16 * resources.displayMetrics.scaledDensity
        textPaint!!.color = ContextCompat.getColor(context, R.color.orange_text_default)
        viewWidth = width
    }

    /**
     * Rebuilt on every loadAvatar. The drawable reads initialName and the paints at draw time, so
     * it shows whatever initials are current when it is drawn.
     */
    private fun createPlaceholderDrawable() {
        avatarDrawable = object : Drawable() {
            override fun setAlpha(alpha: Int) {
            }

            override fun setColorFilter(colorFilter: ColorFilter?) {
            }

            override fun getOpacity(): Int {
                return PixelFormat.UNKNOWN
            }

            override fun draw(canvas: Canvas) {
                // Inside this object, bounds is the Drawable's own integer bounds, not the view's
                // RectF field; a 48 by 48 drawable gives a centre of 24, 24.
                val cx = (bounds.width() * 0.5f).roundToInt().toFloat()
                val cy = (bounds.height() * 0.5f).roundToInt().toFloat()
                if (initialName.isNotEmpty()) {
                    // Half the text width and a fraction of the negative ascent centre the
                    // initials. For example, text measuring 20 px with an ascent of -15 draws from
                    // x 14 on baseline y 30 around a 24, 24 centre.
                    val textWidth = (textPaint?.measureText(initialName).floatOrZero()) * 0.5f
                    val textHeight = (textPaint?.fontMetrics?.ascent.floatOrZero()) * -0.4f

                    circlePaint?.let{
                        // The radius is half the height but never less than a quarter of the
                        // measured text width.
                        canvas.drawCircle(cx, cy, (bounds.height() / 2).toFloat().coerceAtLeast(textWidth / 2), it)
                    }
                    textPaint?.let {
                        canvas.drawText(initialName, cx - textWidth, cy + textHeight, it)
                    }
                } else if (textPaint != null) {
                    canvas.drawColor(ContextCompat.getColor(context, R.color.karry_white))
                }
            }
        }
    }

    private fun loadAvatar() {
        createPlaceholderDrawable()
        val secondName = avatarModel.secondName
        // Without a secondName nothing is fetched; the placeholder is set directly and a redraw is
        // requested.
        if (secondName.isNullOrEmpty()) {
            setImageDrawable(avatarDrawable)
            invalidate()
            return
        }
        // secondName is the source handed to the loader. The placeholder shows while loading and
        // again on failure, and a loaded bitmap replaces it.
        GlideImageLoader.loadBitmapWithSignature(
                avatarModel.secondName,
                context,
                withoutCache = true)
                .placeholder(avatarDrawable)
                .centerCrop()
                .into(object : CustomTarget<Bitmap>() {
                    // Nothing is held from the load, so there is nothing to release here.
                    override fun onLoadCleared(drawable: Drawable?) {}

                    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                        setImageBitmap(resource)
                    }

                    override fun onLoadFailed(drawable: Drawable?) {
                        setImageDrawable(avatarDrawable)
                    }
                })
    }

    private fun setAvatarModel(model: NamePair) {
        avatarModel = model
        loadAvatar()
    }

    private fun setInitialName(name: String) {
        initialName = TextFormatter.getInitials(name)
    }

    /**
     * Strokes a 1 px white outline whose radius is half the bounds height, then clips to a circle
     * of the same size so the image drawn by super stays inside it; bounds 96 px tall give a
     * radius of 48.
     */
    override fun onDraw(canvas: Canvas) {
        val cx = bounds?.centerX().floatOrZero()
        val cy = bounds?.centerY().floatOrZero()
        val height = bounds?.height().floatOrZero()
        val radiusDivisor = 2f
        var mStrokeWidth = 1f
        val paint = Paint()
        paint.color = ContextCompat.getColor(context, R.color.karry_white)
        paint.strokeWidth = mStrokeWidth
        paint.style = Paint.Style.STROKE
        canvas.drawCircle(cx, cy, height / radiusDivisor, paint)
        path?.addCircle(
                bounds?.centerX().floatOrZero(),
                bounds?.centerY().floatOrZero(),
                bounds?.height().floatOrZero() / radiusDivisor,
                Path.Direction.CW
        )
        path?.let { canvas.clipPath(it) }
        super.onDraw(canvas)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val w = MeasureSpec.getSize(widthMeasureSpec)
        val h = MeasureSpec.getSize(heightMeasureSpec)
        // Uses the spec sizes rather than the measured dimensions, so the circle follows the space
        // the parent offered.
        bounds?.set(0.0f, 0.0f, w.toFloat(), h.toFloat())
    }

    /**
     * Initials are set before the model so that the placeholder installed by loadAvatar already
     * has them.
     */
    fun setAttribute(user: NamePair) {
        setInitialName(user.fullName)
        setAvatarModel(user)
    }
}
