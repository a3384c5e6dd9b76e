/*
 * Extends the Material chip with an error flag that adds R.attr.state_error to its drawable state,
 * so state-aware drawables and colors can react to it; the flag is read from the ValteriaChip
 * styleable or set in code.
 */
package com.valteria.android.view.chip

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.View
import com.google.android.material.chip.Chip
import com.valteria.android.R
import app.realm.StyleableAttrs

class ValteriaChip : Chip {

    private val errorStateSet = intArrayOf(R.attr.state_error)

    /**
     * Setting it calls refreshDrawableState, which leads back into onCreateDrawableState, where
     * the error state is merged.
     */
    var error: Boolean = false
        set(value) {
            field = value
            refreshDrawableState()
        }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(attrs)
    }

    private fun init(attrs: AttributeSet?) {
        attrs?.let { setupAttributes(it) }
        letterSpacing = 0f
    }

    private fun setupAttributes(attrs: AttributeSet) {
        val typedArray: TypedArray =
            context.obtainStyledAttributes(attrs, StyleableAttrs.ValteriaChip)

        setError(typedArray)

        typedArray.recycle()
    }

    override fun onCreateDrawableState(extraSpace: Int): IntArray {
        // One extra slot is requested so mergeDrawableStates has room for the single error state.
        val drawableStates = super.onCreateDrawableState(extraSpace + 1)

        if (error) View.mergeDrawableStates(drawableStates, errorStateSet)

        return drawableStates
    }

    override fun setOnCloseIconClickListener(listener: OnClickListener?) {
        // A listener passed while the chip is disabled is dropped, not kept for later.
        if (isEnabled) {
            super.setOnCloseIconClickListener(listener)
        }
    }

    private fun setError(typedArray: TypedArray) {
        // Index 0 of the styleable; without a value the flag stays false.
        if (typedArray.hasValue(0)) error = typedArray.getBoolean(0, false)
    }

}
