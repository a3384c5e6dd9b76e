package app.tracking2

import com.valteria.android.helpers.EventTracker

/**
 * All three calls log under event "Main" and pass the fragment name as the page load id.
 */
object ScreenTracker {
    fun trackImpression(title: String, fragmentName: String) = EventTracker.logScreenAction(
        event = "Main",
        eventAction = "Impress",
        screenTitle = title,
        pageLoadId = fragmentName
    )

    fun trackScreen(title: String, fragmentName: String) = EventTracker.logScreenEvent(
        event = "Main",
        screenTitle = title,
        pageLoadId = fragmentName
    )

    fun trackLoad(title: String, fragmentName: String) = EventTracker.logScreenAction(
        event = "Main",
        eventAction = "Load",
        screenTitle = title,
        pageLoadId = fragmentName
    )
}
