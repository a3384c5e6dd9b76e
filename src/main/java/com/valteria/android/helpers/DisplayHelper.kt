/*
 * Converts between dp and px and reads screen, status-bar and action-bar sizes for a given context
 * or activity. Every method takes a nullable context, and conversions depend on the display
 * density read in getDensity.
 */
package com.valteria.android.helpers

import android.app.Activity
import android.content.Context
import kotlin.math.roundToInt

class DisplayHelper {

    companion object{
        fun dpToPx(context: Context?, dp: Int): Int {
            // Rounds to the nearest px. For example, 16 dp at density 2.625 gives 42.0, so 42.
            return (dp * getDensity(context)).roundToInt()
        }

        fun pxToDp(px: Int, context: Context?): Int {
            // For example, 100 px at density 2.625 gives 38.09, which rounds to 38.
            return (px / getDensity(context)).roundToInt()
        }

        fun getDensity(context: Context?): Float {
            return context?.resources?.displayMetrics?.density.floatOrZero()
        }

        fun getScreenHeight(context: Context?): Int {
            return context?.resources?.displayMetrics?.heightPixels.orZero()
        }

        /**
         * Height of the system status bar in px, 0 when the platform does not define it.
         */
        fun statusBarHeight(context: Context?): Int {
            val resources = context?.resources ?: return 0
            val resId = resources.getIdentifier("status_bar_height", "dimen", "android")
            return if (resId > 0) resources.getDimensionPixelSize(resId) else 0
        }

        fun getScreenWidth(context: Context?): Int {
            return context?.resources?.displayMetrics?.widthPixels.orZero()
        }

        fun adjustForActionBar(scrollPosition: Int, shadowOffset: Int, act: Activity?): Int {
            // Subtracts the action-bar height once the distance from the scroll position to the
            // shadow offset drops below it. For example, with a bar of 56, offset 100 and scroll
            // 60, 40 < 56, so the result is 4. With scroll 20, 80 ≥ 56, so 20 is kept.
            val actionBarHeight = getActionBarHeight(act)
            return if (shadowOffset - scrollPosition < actionBarHeight) scrollPosition - actionBarHeight else scrollPosition
        }

        fun getActionBarHeight(act: Activity?): Int {
            // Resolves the theme's actionBarSize attribute; a null activity or theme gives no
            // array.
            val typedValue = act?.theme?.let { theme -> act.let { theme.obtainStyledAttributes(intArrayOf(android.R.attr.actionBarSize)) } }
            // getDimension returns px as a float, and toInt truncates it.
            return typedValue?.getDimension(0, 0f).floatOrZero().toInt()
        }

        fun plusScreenHeight(scrollPosition: Int, context: Context?): Int {
            return scrollPosition + getScreenHeight(context)
        }

        /**
         * Height for a bottom sheet: its own height, capped at the parent's height less the
         * action bar height.
         */
        fun calculateSheetHeight(sheetHeight: Int, rootHeight: Int, act: Activity?): Int {
            // For example, root 1920 and bar 168 give a cap of 1752, so a 2000 px sheet becomes
            // 1752 and a 1000 px sheet stays 1000.
            val maxHeight = rootHeight - getActionBarHeight(act)
            return if (sheetHeight > maxHeight) maxHeight else sheetHeight
        }
    }
}
