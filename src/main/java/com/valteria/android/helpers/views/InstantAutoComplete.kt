/*
 * An auto-complete field that filters at any text length and reports focus changes to a listener.
 * Gaining focus with text present and an adapter set reruns filtering on that text. Losing window
 * focus clears the view's focus, which reaches the listener through onFocusChanged when the view
 * was focused.
 */
package com.valteria.android.helpers.views

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatAutoCompleteTextView

class InstantAutoComplete(context: Context, attrs: AttributeSet?) : AppCompatAutoCompleteTextView(context, attrs) {
    /**
     * Returning true lets the dropdown filter with zero characters typed.
     */
    override fun enoughToFilter(): Boolean {
        return true
    }

    interface FocusListener {
        fun onFocus(hasFocus: Boolean)
    }

    var listener: FocusListener? = null

    override fun onFocusChanged(focused: Boolean, direction: Int, previouslyFocusedRect: Rect?) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect)
        if (focused) {
            val text = text
            if (text.isNotEmpty()) {
                adapter?.let {
                    performFiltering(text, 0)
                }
            }
        }

        listener?.onFocus(focused)
    }

    override fun onWindowFocusChanged(hasWindowFocus: Boolean) {
        super.onWindowFocusChanged(hasWindowFocus)
        if (!hasWindowFocus) clearFocus()
    }

    fun setAutoCompleteListener(listener: FocusListener) {
        this.listener = listener
    }
}
