/*
 * Moves and restyles a header child of a CoordinatorLayout as the AppBarLayout it depends on
 * scrolls. On every change, onDependentViewChanged loads margin and text-size dimensions on first
 * use and turns the bar's offset into a collapse fraction. From that fraction it derives the
 * child's vertical position, its left margin and, for a HeaderView, its text size. The margin and
 * text size only change during the second half of the scroll range. A collapsed flag kept across
 * calls makes sure visibility is toggled only when the bar crosses the fully collapsed point.
 */
package com.valteria.android.presentation.hotel.detail.view

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.appbar.AppBarLayout
import com.valteria.android.R
import com.valteria.android.helpers.hide
import com.valteria.android.helpers.setVisible
import com.valteria.android.presentation.base.view.HeaderView
import kotlin.math.abs

class HotelHeaderBehaviour<V : View>(private val context: Context, attrs: AttributeSet?) :
    CoordinatorLayout.Behavior<V>(context, attrs) {

    private var startMarginLeft: Int = 0
    private var endMarginLeft: Int = 0
    private var endMarginRight: Int = 0
    private var startMarginBottom: Int = 0
    /**
     * True once the child has been hidden at full collapse, which stops hide and show from
     * repeating on every scroll step.
     */
    private var collapsed = false

    private var startTextSize = 0f
    private var endTextSize = 0f

    /**
     * Each value is read from resources only while it is still zero, so the lookups normally
     * happen once per instance. A dimension that really is zero gets re-read on every call.
     */
    private fun loadDimensions() {
        if (startMarginLeft == 0) {
            startMarginLeft =
                context.resources.getDimensionPixelOffset(R.dimen.header_view_start_margin_left)
        }
        if (endMarginLeft == 0) {
            endMarginLeft =
                context.resources.getDimensionPixelOffset(R.dimen.header_view_end_margin_left)
        }
        if (startMarginBottom == 0) {
            startMarginBottom =
                context.resources.getDimensionPixelOffset(R.dimen.header_view_start_margin_bottom)
        }
        if (endMarginRight == 0) {
            endMarginRight =
                context.resources.getDimensionPixelOffset(R.dimen.header_view_end_margin_right)
        }
        if (endTextSize == 0f) {
            endTextSize =
                context.resources.getDimensionPixelSize(R.dimen.header_view_end_text_size).toFloat()
        }
        if (startTextSize == 0f) {
            startTextSize =
                context.resources.getDimensionPixelSize(R.dimen.header_view_start_text_size)
                    .toFloat()
        }
    }


    override fun layoutDependsOn(parent: CoordinatorLayout, child: V, dependency: View): Boolean {
        // Only AppBarLayout changes trigger onDependentViewChanged for this child.
        return dependency is AppBarLayout
    }


    override fun onDependentViewChanged(parent: CoordinatorLayout, child: V, dependency: View): Boolean {
        loadDimensions()

        val dependencyAppBar = dependency as AppBarLayout
        val totalScrollRange: Int = dependencyAppBar.totalScrollRange
        // The bar's y runs from 0 down to minus totalScrollRange, so percentage goes from 0
        // (expanded) to 1 (collapsed). For example, y = -150 with a range of 300 gives 0.5.
        val percentage = abs(dependency.y) / totalScrollRange

        // Puts the child at the bar's visible bottom edge and lifts it by up to half the gap
        // between the action bar height and the child height while the bottom margin fades out. At
        // percentage 0 this is height - child.height - startMarginBottom.
        val childPosition = dependency.height + dependency.y -
                child.height - (resolveActionBarSize(context) - child.height) * percentage / 2 -
                startMarginBottom * (1 - percentage)

        val params = child.layoutParams as CoordinatorLayout.LayoutParams


        // In the second half of the range, scrollRatio rescales progress to 0..1. With range 300
        // and y = -225, (225 - 150) / 150 = 0.5, so the left margin is startMarginLeft plus half
        // of endMarginLeft.
        if (abs(dependency.y) >= totalScrollRange / 2) {
            val scrollRatio =
                (abs(dependency.y) - totalScrollRange / 2).toFloat() / abs(totalScrollRange / 2)

            params.leftMargin = (endMarginLeft * scrollRatio).toInt() + startMarginLeft
            // Only HeaderView children get a text size, blended linearly between the start and end
            // sizes.
            if (child is HeaderView) child.setTextSize(
                interpolate(
                    startTextSize,
                    endTextSize,
                    scrollRatio
                )
            )
        } else {
            // In the first half the margin stays at its start value and the text size is left as
            // it was.
            params.leftMargin = startMarginLeft
        }

        params.rightMargin = endMarginRight

        // Reassigning layoutParams requests a new layout, which is what makes the margin changes
        // take effect.
        child.layoutParams = params
        child.y = childPosition

        // Shows the child again as soon as the bar leaves full collapse, and hides it only when
        // percentage is exactly 1.
        if (collapsed && percentage < 1) {
            child.setVisible()
            collapsed = false
        } else if (!collapsed && percentage == 1f) {
            child.hide()
            collapsed = true
        }

        // Returning true tells CoordinatorLayout that the child's position changed.
        return true
    }

    /**
     * Linear blend: a fraction of 0 gives start, 1 gives end and 0.5 the midpoint.
     */
    private fun interpolate(start: Float, end: Float, fraction: Float) =
        start + fraction * (end - start)

    companion object {
        // Resolves the theme's actionBarSize attribute to pixels, or 0 when the theme does not
        // define it.
        private fun resolveActionBarSize(context: Context): Int {
            val value = TypedValue()
            return if (context.theme.resolveAttribute(android.R.attr.actionBarSize, value, true)) {
                TypedValue.complexToDimensionPixelSize(
                    value.data,
                    context.resources.displayMetrics
                )
            } else 0
        }

    }


}
