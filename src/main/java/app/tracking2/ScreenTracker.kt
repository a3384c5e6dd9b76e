/*
 * Three wrappers forward a title and fragment name to AnalyticsTracker. Impressions and loads go
 * to the "Main" section, with action "Impress" or "Load". Screen events use "Main" as their
 * action.
 */
package app.tracking2

import com.valteria.android.helpers.AnalyticsTracker

object ScreenTracker {
    fun trackImpression(title: String, fragmentName: String) = AnalyticsTracker.logSectionItemEvent(
        sectionName = "Main",
        action = "Impress",
        itemName = title,
        screenName = fragmentName
    )

    fun trackScreen(title: String, fragmentName: String) = AnalyticsTracker.logScreenItemEvent(
        action = "Main",
        item = title,
        screenName = fragmentName
    )

    fun trackLoad(title: String, fragmentName: String) = AnalyticsTracker.logSectionItemEvent(
        sectionName = "Main",
        action = "Load",
        itemName = title,
        screenName = fragmentName
    )
}
