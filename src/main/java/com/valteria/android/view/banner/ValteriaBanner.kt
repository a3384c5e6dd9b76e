/*
 * Builds a card-style banner from a data-bound layout, set up first from XML attributes and then
 * through public setters. During construction the view inflates its layout and sets line limits on
 * its two text views. It then applies the title, message, icons, colours and pattern visibility,
 * read by index from StyleableAttrs.ValteriaBanner, and recycles the typed array. The colour
 * setters ignore null resource ids, and the corner setters rebuild the card's shape model so the
 * other corners keep their size. The quick-filter flag is applied last, so its hidden title and
 * corner sizes override what was set before it.
 */
package com.valteria.android.view.banner

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.valteria.android.R
import com.valteria.android.helpers.hide
import com.valteria.android.helpers.isTrueValue
import com.valteria.android.helpers.loadImageUrl
import com.valteria.android.helpers.setImageOrHide
import com.valteria.android.helpers.setTextOrHide
import com.valteria.android.helpers.setVisibleOrGone
import app.databinding.ActionCardBinding
import app.realm.StyleableAttrs

class ValteriaBanner(
        context: Context,
        attrs: AttributeSet?
) : FrameLayout(context, attrs) {

    //<editor-fold desc="Properties">

    lateinit var binding: ActionCardBinding

    //</editor-fold>

    //<editor-fold desc="Basic">

    init {

        readAttributes(attrs)

    }

    /**
     * Inflation has to come first because every setter writes into binding. Missing attributes
     * fall back to orange_harmony for the card, orange_dark2 for decor, white text, a visible
     * pattern and no quick-filter mode.
     */
    private fun readAttributes(attrs: AttributeSet?) {

        inflateBinding()
        setupViews()

        // Indices are positions in StyleableAttrs.ValteriaBanner. Reordering that array changes
        // which attribute each read returns.
        val style = context.obtainStyledAttributes(attrs, StyleableAttrs.ValteriaBanner)

        setTitle(style.getString(9))
        setMessage(style.getString(8))
        setLeadingIcon(style.getDrawable(7))
        setTrailingIcon(style.getDrawable(10))
        setMainColor(style.getResourceId(1, R.color.orange_harmony))
        setDecorColor(style.getResourceId(0, R.color.orange_dark2))
        setTextColor(
            colorResourceId = style.getResourceId(2, R.color.white)
        )
        setPatternVisible(
            style.getBoolean(
                5,
                true
            )
        )
        // This runs during construction, while the view has no parent, so isShown is false here.
        // The first button therefore starts out gone, and the second button follows it.
        updateVisibility()
        updateSecondActionVisibility()
        setBannerQuickFilter(style.getBoolean(4, false))

        style.recycle()

    }

    private fun inflateBinding() {

        binding = DataBindingUtil.inflate(
                        LayoutInflater.from(context),
                        R.layout.view_banner,
                        this,
                        true
                    )

    }

    private fun setupViews() {

        setupTitleView()
        setupMessageView()

    }

    /**
     * setTitle writes into subtitleText, so the title is kept to one marquee line while the
     * message in titleText may take two.
     */
    private fun setupTitleView() {

        binding.subtitleText.apply {

            maxLines = 1
            ellipsize = TextUtils.TruncateAt.MARQUEE

        }

    }

    private fun setupMessageView() {

        binding.titleText.apply {

            maxLines = 2
            ellipsize = TextUtils.TruncateAt.MARQUEE

        }

    }
    private fun setBannerQuickFilter(isQuickFilter: Boolean) {
        // if banner is QuickFilter, then hide Title
        // and round only the bottom corners
        if(isQuickFilter) {
            binding.subtitleText.hide()
            setTopLeftCorner(R.dimen.dimens_0dp)
            setTopRightCorner(R.dimen.dimens_0dp)
            setBottomRightCorner(R.dimen.dimens_24dp)
            setBottomLeftCorner(R.dimen.dimens_24dp)
        }
    }

    //</editor-fold>

    //<editor-fold desc="Components">

    fun setBottomLeftCorner(@DimenRes cornerSizeDimenRes: Int) {

        binding.cardView.apply {

            // toBuilder copies the current model so only this corner changes; getDimension
            // resolves the dimension resource to pixels.
            shapeAppearanceModel = shapeAppearanceModel.toBuilder()
                    .setBottomLeftCornerSize(resources.getDimension(cornerSizeDimenRes))
                    .build()

        }

    }

    fun setBottomRightCorner(@DimenRes cornerSizeDimenRes: Int) {

        binding.cardView.apply {

            shapeAppearanceModel = shapeAppearanceModel.toBuilder()
                    .setBottomRightCornerSize(resources.getDimension(cornerSizeDimenRes))
                    .build()

        }

    }

    /**
     * Uses a ColorStateList because backgroundTintList and imageTintList take one, so both action
     * buttons and the arrow get the same tint.
     */
    fun setDecorColor(@ColorRes colorResourceId: Int?) {

        colorResourceId ?: return

        val color = ContextCompat.getColorStateList(context, colorResourceId)

        binding.apply {
            firstButton.backgroundTintList = color
            secondButton.backgroundTintList = color
        }

        binding.arrowView.apply {
            imageTintList = color
        }

    }

    /**
     * Each call replaces the button's previous click listener.
     */
    fun setFirstAction(action: ()-> Unit) {

        binding.firstButton.setOnClickListener { action() }

    }

    fun setLeadingIcon(url: String?) {
        binding.iconView.loadImageUrl(url)
    }

    fun setLeadingIcon(drawable: Drawable?) {

        binding.iconView.setImageOrHide(drawable)

    }

    fun setMainColor(@ColorRes colorResourceId: Int?) {

        colorResourceId ?: return

        binding.cardView.setCardBackgroundColor(
                ContextCompat.getColor(context, colorResourceId)
        )

    }

    fun setMessage(message: String?) {

        binding.titleText.text = message ?: ""

    }

    fun setPatternVisible(hasPatternView: Boolean?) {

        binding.arrowView.setVisibleOrGone(hasPatternView.isTrueValue())

    }

    fun setSecondAction(action: ()-> Unit) {

        binding.secondButton.setOnClickListener { action() }

    }

    /**
     * The close button is an image, so it gets a colour filter rather than a text colour.
     */
    fun setTextColor(@ColorRes colorResourceId: Int?) {

        colorResourceId ?: return

        val color = ContextCompat.getColor(context, colorResourceId)

        binding.apply {

            subtitleText.setTextColor(color)
            titleText.setTextColor(color)
            firstButton.setTextColor(color)
            secondButton.setTextColor(color)

            closeButton.setColorFilter(color)

        }

    }

    fun setTitle(title: String?) {

        binding.subtitleText.setTextOrHide(title)

    }

    fun setTopLeftCorner(@DimenRes cornerSizeDimenRes: Int) {

        binding.cardView.apply {

            shapeAppearanceModel = shapeAppearanceModel.toBuilder()
                    .setTopLeftCornerSize(resources.getDimension(cornerSizeDimenRes))
                    .build()

        }

    }

    fun setTopRightCorner(@DimenRes cornerSizeDimenRes: Int) {

        binding.cardView.apply {

            shapeAppearanceModel = shapeAppearanceModel.toBuilder()
                    .setTopRightCornerSize(resources.getDimension(cornerSizeDimenRes))
                    .build()

        }

    }

    fun setTrailingIcon(drawable: Drawable?) {

        binding.closeButton.setImageOrHide(drawable)

    }

    fun setTrailingIconAction(action: () -> Unit) {

        binding.closeButton.setOnClickListener { action() }

    }

    /**
     * Call this again once the banner is on screen, because isShown is true only when this view
     * and all of its ancestors are visible and attached.
     */
    fun updateVisibility() {

        binding.firstButton.apply {

            visibility = if (this@ValteriaBanner.isShown) View.VISIBLE else View.GONE

        }

    }

    /**
     * The second button mirrors the first, so this has to run after updateVisibility to read the
     * current state.
     */
    fun updateSecondActionVisibility() {

        binding.secondButton.setVisibleOrGone(binding.firstButton.visibility == View.VISIBLE)

    }

    //</editor-fold>

}
