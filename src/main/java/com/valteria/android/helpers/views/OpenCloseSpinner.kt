/*
 * A spinner that tracks whether its popup is open and reports opening and closing to one listener.
 * A click marks it open before the normal click runs. When the window regains focus while it is
 * marked open, close clears the flag and fires onClosed. It can also select an item by
 * case-insensitive text match.
 */
package com.valteria.android.helpers.views

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatSpinner

class OpenCloseSpinner(context: Context, attrs: AttributeSet?) : AppCompatSpinner(context, attrs) {
    private var opened = false
    private var eventListener: OpenCloseListener? = null

    interface OpenCloseListener {
        fun onOpened()
        fun onClosed()
    }

    fun setEventListener(spinnerEventListener: OpenCloseListener?) {
        eventListener = spinnerEventListener
    }

    val isOpened: Boolean
        get() = opened

    override fun performClick(): Boolean {
        opened = true
        if (eventListener != null) {
            eventListener!!.onOpened()
        }
        return super.performClick()
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        if (isOpened && hasFocus) close()
    }

    fun close() {
        opened = false
        if (eventListener != null) {
            eventListener!!.onClosed()
        }
    }

    private fun findPositionIgnoreCase(seekWord: String): Int {
        for (i in 0 until count) {
            val item: String = getItemAtPosition(i).toString()
            if (item.equals(seekWord, true)) return i

        }
        // No match selects position 0; for example, seeking "x" in [a, b] selects a.
        return 0
    }

    fun setSelectionIgnoreCase(seekWord: String) {
        this.setSelection(findPositionIgnoreCase(seekWord))
    }
}
