/*
 * Holds the search analytics labels and forwards search errors to AnalyticsLogger.
 */
package app.flight.search

import com.valteria.android.helpers.AnalyticsLogger

object SearchAnalytics {
    // search actions
    enum class SearchAction(val value: String) {
        DELETE_ALL_KEYWORD("Delete All Keyword"),
        CANCEL_SEARCH("Cancel Search"),
        CLICK_AUTOCOMPLETE_RESULT("Click Autocomplete Result"),
    }

    /**
     * triggerType goes out as pageName and screenName as pageUrl, so callers must pass them in
     * that order.
     */
    fun trackSearchError(errorType: String, errorCode: Int?, triggerType: String, screenName: String) {
        AnalyticsLogger.logSearchError(
            error = errorType,
            pageUrl = screenName,
            pageName = triggerType,
            statusCode = errorCode,
        )
    }
}
