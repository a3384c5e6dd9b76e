/*
 * Debounced click listener that reloads history through HomeFragment's presenter. showMap attaches
 * it to a retry icon.
 */
package accommodation.detail

import android.os.SystemClock
import android.view.View

class RetryHotelDealsClickListener(private val debounceTime: Long, private val fragment: HomeFragment) : View.OnClickListener {

    private var lastClickTime: Long = 0

    override fun onClick(v: View?) {
        // Ignore clicks that arrive within the debounce window.
        if ((SystemClock.elapsedRealtime() - lastClickTime) < debounceTime) {
            return
        }
        fragment.presenter.loadHistory()
        // Set only after a load, so ignored taps don't extend the window.
        lastClickTime = SystemClock.elapsedRealtime()
    }
}
