/*
 * Declares callbacks for screen events such as open, search, tap, scroll, refresh and close, some
 * carrying string or object details, and an enum of three analytics categories.
 */
package app.booking.view

interface AnalyticsTracker {
    fun trackOpen()
    fun trackSearch(term: String)
    fun trackTap()
    fun trackFinish()
    fun trackObject(term: Any?)
    fun trackBack()
    fun trackEvent(toggle: String?, menuItem: String?)
    fun trackName(menuItem: String?)
    fun trackScroll()
    fun trackRefresh()
    fun trackSelect(term: String)
    fun trackClose()
    fun trackView(menuItem: String?)
    fun trackPair(menuItem: String?, section: String?)

    enum class AnalyticsType {
        FAQ,
        COMMON,
        NO_ANALYTIC
    }
}
