/*
 * A span that applies one typeface to the paint for both drawing and measuring. When the paint's
 * previous typeface asked for bold or italic that the new typeface lacks, it fakes them with
 * fake-bold text or a skew.
 */
package com.valteria.android.helpers

import android.graphics.Paint
import android.graphics.Typeface
import android.text.TextPaint
import android.text.style.MetricAffectingSpan

class CustomTypefaceSpan(private val typeface: Typeface): MetricAffectingSpan() {
    private fun applyTypeface(paint: Paint) {
        val oldStyle: Int = typeface.style
        // A paint on the default typeface has none (null): its style is plain.
        val oldTypefaceStyle = paint.typeface?.style ?: Typeface.NORMAL
        // Keeps the style bits the old paint had and the new typeface lacks. For example, an old
        // BOLD_ITALIC (3) with a BOLD face (1) leaves ITALIC (2), so only the skew is applied.
        val fakeStyle = oldTypefaceStyle and oldStyle.inv()
        if (fakeStyle and Typeface.BOLD != 0) paint.isFakeBoldText = true
        if (fakeStyle and Typeface.ITALIC != 0) paint.textSkewX = -0.25f
        paint.typeface = typeface
    }

    override fun updateDrawState(drawState: TextPaint) = applyTypeface(drawState)

    override fun updateMeasureState(paint: TextPaint) = applyTypeface(paint)

    companion object {

    }
}
