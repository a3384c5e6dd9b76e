/*
 * Sends search error events to EventTracker.logTriggerLog. SearchEventAction pairs each search
 * action with its label text.
 */
package app.hotel.contract

import com.valteria.android.helpers.EventTracker

object HotelSearchTracker {

    enum class SearchEventAction(val value: String) {
        DELETE_ALL_KEYWORD("Delete All Keyword"),
        CANCEL_SEARCH("Cancel Search"),
        CLICK_AUTOCOMPLETE_SEARCH("Click Autocomplete Result")
    }

    /**
     * A null errorCode is passed through as is.
     */
    fun trackSearchError(
        errorType: String, errorCode: Int?, triggerType: String, screenName: String
    ) {
        EventTracker.logTriggerLog(
            errorType = errorType,
            // EventTracker.logTriggerLog has no error-code field; the code goes in itemNum.
            itemNum = errorCode,
            screenName = screenName,
            triggerType = triggerType
        )
    }
}
