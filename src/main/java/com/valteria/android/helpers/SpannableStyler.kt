/*
 * Styles a whole SpannableString in one call: an extension function lays font family, text style,
 * color and absolute size spans over the full text and returns the same instance, so calls can
 * chain. Since it is a member of an object, callers must import it or call it inside
 * SpannableStyler's scope.
 */
package com.valteria.android.helpers

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.valteria.android.R

object SpannableStyler {
    /**
     * CUSTOM SPANNABLE TEXT STYLE EXTENSION
     */
    fun SpannableString.applyStyle(context: Context, style: Int, color: Int, size: Int): SpannableString {
      val customFont = ResourcesCompat.getFont(context, R.font.proxima_nova_family)
      // If the font resource yields null, only this span is skipped; the style, color and size
      // spans below still apply.
      if (customFont != null) {
          this.setSpan(CustomTypefaceSpan(customFont), 0, this.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
      }
      this.setSpan(StyleSpan(style), 0, this.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
      // Both color and size are resource ids, resolved through the context here, not raw values.
      this.setSpan(ForegroundColorSpan(ContextCompat.getColor(context, color)), 0, this.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
      this.setSpan(AbsoluteSizeSpan(context.resources.getDimensionPixelSize(size)), 0, this.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
      return this
    }
}
