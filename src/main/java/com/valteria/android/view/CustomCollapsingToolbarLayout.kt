/*
 * Reports collapse changes by watching scrim changes: each animated change to a different scrim
 * state calls the listener once with the new state.
 */
package com.valteria.android.view

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.appbar.CollapsingToolbarLayout

/**
 * Overrides [CollapsingToolbarLayout] to provide changes collapsed state to listener.
 **/
class CustomCollapsingToolbarLayout(context: Context, attrs: AttributeSet) : CollapsingToolbarLayout(context, attrs) {
    private var listener: OnCollapseChangeListener? = null
    private var collapsed: Boolean = false

    override fun setScrimsShown(collapsing: Boolean, animate: Boolean) {
        super.setScrimsShown(collapsing, animate)

        // Scrim changes made without animation never reach the listener and do not update the
        // saved state.
        if (!animate) return
        // collapsed starts false, so an animated "not collapsing" call before any collapse is
        // ignored.
        if (collapsing == collapsed) return

        listener?.onCollapseChanged(collapsing)
        // Updated after notifying, so a listener set later gets no replay of the current state.
        collapsed = collapsing
    }

    fun setListener(listener: OnCollapseChangeListener) {
        this.listener = listener
    }

    interface OnCollapseChangeListener {
        fun onCollapseChanged(isCollapse: Boolean)
    }
}
