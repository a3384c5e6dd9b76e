/*
 * Builds a horizontal pill of an optional 12dp icon followed by a bold label, with a background
 * chosen by the right-padding flag and tinted from a default purple or from caller colors.
 * Construction reads the compact and right-padding flags first, since the background, text size
 * and every margin depend on them, then creates the children, adds them and lays them out. Margins
 * depend on icon visibility, so setImageFromBitmap recomputes both layouts after showing the icon.
 * Colors can be passed as ints or as strings that fall back to the defaults.
 */
package com.valteria.android.view.tag

import android.content.Context
import android.content.res.ColorStateList
import android.content.res.TypedArray
import android.graphics.Bitmap
import android.graphics.Typeface
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.valteria.android.R
import com.valteria.android.helpers.parseColorOrDefault
import app.realm.StyleableAttrs

class ValteriaTag : LinearLayout {

    /**
     * Both defaults are read in property initializers, which run after the superclass constructor,
     * so context is available.
     */
    private val defaultBackgroundColor = ContextCompat.getColor(context, R.color.purple_dark)
    private val defaultTextColor = ContextCompat.getColor(context, R.color.white)

    private lateinit var icon: AppCompatImageView
    private lateinit var label: AppCompatTextView

    /**
     * Together with compact, this picks the background drawable and the start margins of the icon
     * and label.
     */
    private var hasRightPadding: Boolean = false
    private var compact: Boolean = false

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(attrs)
    }

    private fun addChildViews() {
        addView(icon)
        addView(label)
    }

    private fun initIcon(attrs: AttributeSet?) {
        // The tag's own attrs are handed to the icon view, so its padding and background are reset
        // right after.
        icon = AppCompatImageView(context, attrs).apply {
            setPadding(0, 0, 0, 0)
            background = null
        }

        val array = context.obtainStyledAttributes(attrs, StyleableAttrs.ValteriaTag, 0, 0)

        val iconImage = array.getDrawable(3)
        // Without a drawable at index 3 the icon is hidden, which also moves the start margin onto
        // the label.
        if (iconImage == null)
            icon.visibility = GONE
        icon.setImageDrawable(iconImage)

        // Tint at index 4, white when absent; setImageFromBitmap later clears it so loaded bitmaps
        // keep their own colors.
        val iconTint = array.getColor(4, ContextCompat.getColor(context, R.color.white))
        icon.imageTintList = ColorStateList.valueOf(iconTint)

        array.recycle()
    }

    private fun initLabel(attrs: AttributeSet?) {
        label = AppCompatTextView(context, attrs, android.R.style.TextAppearance).apply {
            setPadding(0, 0, 0, 0)
            setCompoundDrawables(null, null, null, null)
        }

        setDefaultLabelStyle(attrs)
    }

    private fun init(attrs: AttributeSet?) {

        orientation = HORIZONTAL


        val typedArray = context.obtainStyledAttributes(attrs, StyleableAttrs.ValteriaTag, 0, 0)

        // Compact only when index 6 is exactly 0; the default 1 means regular size.
        compact = typedArray.getInt(6, 1) == 0
        hasRightPadding = typedArray.getBoolean(5, false)

        typedArray.recycle()

        // Order matters: the flags are read first, the children must exist before updateTextSize
        // and the layout updates, and updateLayouts runs only after the icon visibility is
        // settled.
        setDefaultLayoutStyle(attrs)
        initIcon(attrs)
        initLabel(attrs)
        // Runs after initLabel, so its pixel size replaces the size set in setDefaultLabelStyle.
        updateTextSize()
        updateBackground()
        addChildViews()
        updateLayouts()
    }

    /**
     * Scales to a fixed 12dp square without filtering, matching the icon's layout size.
     */
    private fun scaleBitmap(bitmap: Bitmap): Bitmap =
        Bitmap.createScaledBitmap(
            bitmap,
            resources.getDimensionPixelSize(R.dimen.dimens_12dp),
            resources.getDimensionPixelSize(R.dimen.dimens_12dp),
            false
        )

    private fun updateBackground() {
        val drawable =
            if (hasRightPadding) R.drawable.pg_tag_right_padding_bg
            else R.drawable.pg_tag_no_padding_bg

        background = ContextCompat.getDrawable(context, drawable)
    }

    private fun updateIconLayout() {
        val start = getIconLeftMargin()

        // Compact tags use 4dp above and below the icon, regular ones 5dp.
        val top = resources.getDimensionPixelSize(
            if (compact) R.dimen.dimens_4dp
            else R.dimen.dimens_5dp
        )

        val end = resources.getDimensionPixelSize(R.dimen.dimens_4dp)
        val bottom = top

        val layoutParams = LayoutParams(
            resources.getDimensionPixelSize(R.dimen.dimens_12dp),
            resources.getDimensionPixelSize(R.dimen.dimens_12dp)
        ).apply { setMargins(start, top, end, bottom) }

        icon.layoutParams = layoutParams
    }

    /**
     * Non-compact tags with right padding get 16dp; every other combination gets 8dp.
     */
    private fun getIconLeftMargin(): Int {
        return when {
            !hasRightPadding -> resources.getDimensionPixelSize(R.dimen.dimens_8dp)
            hasRightPadding && !compact -> resources.getDimensionPixelSize(R.dimen.dimens_16dp)
            else -> resources.getDimensionPixelSize(R.dimen.dimens_8dp)
        }
    }

    /**
     * A visible icon already carries the start spacing, so the label gets 0; when the icon is gone
     * or invisible, the label takes the same 8dp or 16dp rule as the icon.
     */
    private fun getLabelLeftMargin(): Int {
        return when {
            icon.visibility == VISIBLE -> 0
            (icon.visibility == GONE || icon.visibility == INVISIBLE) && !hasRightPadding ->
                resources.getDimensionPixelSize(R.dimen.dimens_8dp)
            (icon.visibility == GONE || icon.visibility == INVISIBLE) && hasRightPadding && !compact ->
                resources.getDimensionPixelSize(R.dimen.dimens_16dp)
            else -> resources.getDimensionPixelSize(R.dimen.dimens_8dp)
        }
    }

    private fun updateLabelLayout() {
        val layoutParams = LayoutParams(
            LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT
        ).apply {
            setMargins(
                getLabelLeftMargin(),
                resources.getDimensionPixelSize(R.dimen.dimens_2dp),
                resources.getDimensionPixelSize(R.dimen.dimens_8dp),
                resources.getDimensionPixelSize(R.dimen.dimens_2dp)
            )
        }

        label.layoutParams = layoutParams
    }

    private fun updateLayouts() {
        updateIconLayout()
        updateLabelLayout()
    }

    private fun updateTextSize() {
        if (compact) {
            label.setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                resources.getDimension(R.dimen.text_10sp)
            )
        } else {
            label.setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                resources.getDimension(R.dimen.text_12sp)
            )
        }
    }

    private fun setDefaultLabelStyle(attrs: AttributeSet?) {
        label.typeface = Typeface.create(label.typeface, Typeface.BOLD)
        label.gravity = Gravity.CENTER_VERTICAL
        label.setTextSize(
            TypedValue.COMPLEX_UNIT_SP,
            resources.getDimension(if (compact) R.dimen.text_10sp else R.dimen.text_12sp)
        )

        val typedArray: TypedArray = context.obtainStyledAttributes(attrs, StyleableAttrs.ValteriaTag, 0, 0)

        label.setTextColor(defaultTextColor)

        typedArray.recycle()
    }

    private fun setDefaultLayoutStyle(attrs: AttributeSet?) {
        background = ContextCompat.getDrawable(
            context,
            if (hasRightPadding)
                R.drawable.pg_tag_right_padding_bg
            else
                R.drawable.pg_tag_no_padding_bg
        )

        val typedArray = context.obtainStyledAttributes(
            attrs,
            StyleableAttrs.ValteriaTag,
            0,
            0
        )

        // The default purple tint is applied only when index 2 has no value.
        if (!typedArray.hasValue(2)) {
            backgroundTintList = ColorStateList.valueOf(defaultBackgroundColor)
        }

        typedArray.recycle()

        gravity = Gravity.CENTER
    }

    override fun setBackgroundColor(color: Int) {
        backgroundTintList = ColorStateList.valueOf(color)
        // The children are tinted too, keeping any backgrounds they have in the same color as the
        // container.
        icon.backgroundTintList = ColorStateList.valueOf(color)
        label.backgroundTintList = ColorStateList.valueOf(color)
    }

    fun setIconFromUrl(url: String) {
        // Glide loads the bitmap asynchronously, bound to this view, and on success hands it to
        // setImageFromBitmap.
        Glide.with(this).asBitmap()
            .load(url)
            .into(
                object : CustomTarget<Bitmap>() {
                    override fun onResourceReady(
                        resource: Bitmap,
                        transition: Transition<in Bitmap>?
                    ) {
                        setImageFromBitmap(resource)
                    }

                    override fun onLoadCleared(placeholder: Drawable?) {
                        // the loaded bitmap is copied into the icon, nothing to release
                    }
                })
    }

    fun setIconTint(color: Int) {
        icon.imageTintList = ColorStateList.valueOf(color)
    }

    fun setImageFromBitmap(bitmap: Bitmap) {
        val scaledBitmap = scaleBitmap(bitmap)

        val drawable = BitmapDrawable(resources, scaledBitmap)
        // Made visible before the layout updates so getLabelLeftMargin sees the icon and returns
        // 0.
        icon.visibility = View.VISIBLE
        icon.setImageDrawable(drawable)
        // Clearing the tint keeps the bitmap's own colors instead of the tint from index 4.
        icon.imageTintList = null

        updateIconLayout()
        updateLabelLayout()
    }

    fun setText(text: String) {
        label.text = text
    }

    fun setTextColor(textColor: String?) {
        // A null string uses defaultTextColor directly; otherwise parseColorOrDefault is given the
        // same default.
        setTextColor(textColor?.let { it.parseColorOrDefault(defaultTextColor) } ?: defaultTextColor)
    }

    override fun setVisibility(visibility: Int) {
        super.setVisibility(visibility)

        // Mirrors the visibility onto both children, including the icon, whose visibility
        // getLabelLeftMargin reads.
        label.visibility = visibility
        icon.visibility = visibility
    }

    fun setTextColor(textColor: Int) {
        label.setTextColor(textColor)
    }

    fun setBackgroundColor(backgroundColor: String?) {
        // Same fallback as the string text color, using defaultBackgroundColor, then tints the
        // container and both children like the int overload.
        val color = backgroundColor?.let { it.parseColorOrDefault(defaultBackgroundColor) }
            ?: defaultBackgroundColor

        backgroundTintList = ColorStateList.valueOf(color)
        icon.backgroundTintList = ColorStateList.valueOf(color)
        label.backgroundTintList = ColorStateList.valueOf(color)
    }
}
