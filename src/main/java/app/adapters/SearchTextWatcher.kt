/*
 * Turns text edits into search calls on a SearchCallback. For any TransportType but BUS, each
 * change searches at once, while BUS edits are debounced on the main thread.
 */
package app.adapters

import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import app.core.TransportType
import com.google.firebase.crashlytics.FirebaseCrashlytics

class SearchTextWatcher(
    private val merchantType: TransportType,
    private val onTextWatcherSearch: SearchCallback,
) : TextWatcher {
    private var pendingSearch: Runnable? = null
    private val handler = Handler(Looper.getMainLooper())

    interface SearchCallback {
        fun onSearch(search: String)
    }

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
        // Unused
    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        // Unused
    }

    override fun afterTextChanged(editable: Editable) {
        if (merchantType != TransportType.BUS) {
            // Trims spaces and control characters, meaning anything up to ' ', from both ends; the
            // BUS path passes its text untrimmed.
            val input = editable.toString().trim { it <= ' ' }
            onTextWatcherSearch.onSearch(input)
            return
        }

        // Cancelling the pending Runnable means only the last edit before a 500 ms pause triggers
        // onSearch; exceptions from that call are recorded to Crashlytics.
        pendingSearch?.let(handler::removeCallbacks)

        val query = editable.toString()
        pendingSearch =
            Runnable {
                try {
                    onTextWatcherSearch.onSearch(query)
                } catch (e: Exception) {
                    FirebaseCrashlytics.getInstance().recordException(e)
                }
            }

        handler.postDelayed(pendingSearch!!, 500L)
    }
}
