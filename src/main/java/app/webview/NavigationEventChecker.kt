/*
 * Checks whether a page event is navigateTo with a JSON payload whose value field is next, both
 * case-insensitive; the payload is parsed only when the name matches.
 */
package app.webview

import org.json.JSONObject

class NavigationEventChecker {

    fun isNavigateToNext(eventName: String, value: String): Boolean {
        return eventName.equals("navigateTo", ignoreCase = true)
                && extractJsonValue(value).equals("next", ignoreCase = true)
    }

    private fun extractJsonValue(json: String): String {
        JSONObject(json).run {
            return getString("value") ?: ""
        }
    }
}
