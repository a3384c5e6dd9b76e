package app.itinerary

import app.core.BaseComponent
import app.core.LoginSession
import com.valteria.android.helpers.AnalyticsTracker

class HistoryTabPresenter(
    private var view: HistoryView?
) : BaseComponent() {

    /** Currently selected tab index. */
    var tab = 0

    /** Whether this presenter is active. */
    private var active = false

    fun setActive(active: Boolean, refresh: Boolean) {
        this.active = active

        when {
            // Content is reloaded only when becoming active with refresh requested; deactivation
            // just records the flag.
            active && refresh -> {
                trackScreen()
                showTabState()
                dispatchTab()
            }
        }
    }

    fun showTabState() {
        when {
            LoginSession.isCredentialsComplete() -> view?.showRefundPrompt()
            else -> view?.showLoginRequired()
        }
    }

    /** Refresh tab UI and content based on current state. */
    fun refreshTabs() {
        showTabState()
        dispatchTab()
    }

    /** Send analytics for this screen. */
    fun trackScreen() {
        AnalyticsTracker.logScreenOnlyEvent("BookingHistory")
    }

    fun detach() {
        view = null
    }

    /** Load content for the current tab or show a message if logged out. */
    private fun dispatchTab() {
        when {
            // Inactive presenters load nothing, so refreshTabs then only updates the login prompt.
            active -> {
                when {
                    LoginSession.isCredentialsComplete() -> {
                        // Tabs 0, 1 and 2 map to refund, completed and other; any other index
                        // shows nothing.
                        when (tab) {
                            0 -> view?.showRefundTab()
                            1 -> view?.showCompletedTab()
                            2 -> view?.showOtherTab()
                        }
                    }
                    else -> {
                        view?.showNoBookings()
                    }
                }
            }
        }
    }

}
