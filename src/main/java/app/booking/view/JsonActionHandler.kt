/*
 * Handles a named action and its data string for a given analytics provider; implementations may
 * throw JSONException.
 */
package app.booking.view

import com.valteria.android.presentation.constant.AnalyticsProvider
import org.json.JSONException

interface JsonActionHandler {
    @Throws(JSONException::class)
    fun handleAction(provider: AnalyticsProvider, action: String, data: String)
}
