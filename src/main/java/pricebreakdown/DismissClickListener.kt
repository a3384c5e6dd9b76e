/*
 * Dismisses the given price breakdown sheet on click, ignoring any click within interval
 * milliseconds of the last handled one.
 */
package pricebreakdown

import android.os.SystemClock
import android.view.View

class DismissClickListener(
    internal val interval: Long,
    internal val bottomSheet: PriceBreakdownBottomSheet
) : View.OnClickListener {
    private var lastClickTime: Long = 0

    override fun onClick(v: View?) {
        if (SystemClock.elapsedRealtime() - lastClickTime < interval) return
        bottomSheet.dismiss()
        lastClickTime = SystemClock.elapsedRealtime()
    }
}
