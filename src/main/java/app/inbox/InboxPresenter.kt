/*
 * Drives the inbox screen: the loading indicator, the offline banner, the list or empty state, and
 * where a tapped message's link leads. Injection runs in init, so factory and deepLinkLogic are
 * ready once construction ends. onResume shows loading and enables checkConnection, and setInboxes
 * hides loading. A click marks the message, saves it through the repository, refreshes its row,
 * routes the link and logs analytics. After detach every view call is null-safe, so later results
 * are dropped.
 */
package app.inbox

import android.net.Uri

import com.valteria.android.AppController
import com.valteria.android.R
import com.valteria.android.helpers.NetworkHelper
import com.valteria.android.presentation.constant.AnalyticsConstants.ScreenName
import com.valteria.android.presentation.model.inbox.InboxModelView

import app.analytics.AnalyticsTracker
import app.core.BaseComponent
import app.core.LoginSession

import deeplink.DeepLinkParser
import inbox.InboxRepository

import javax.inject.Inject

class InboxPresenter(view: InboxView?) : BaseComponent() {

    @Inject lateinit var factory: InboxRepository

    @Inject lateinit var deepLinkLogic: DeepLinkParser

    private var resumed: Boolean = false
    private var view: InboxView? = view
    private val tracker by lazy { AnalyticsTracker() }
    private var inboxes = emptyList<InboxModelView>()

    init {
        AppController.appComponent.inject(this)
    }

    /**
     * This is a plain substring match, so the marker counts anywhere in the URL.
     */
    private fun isHotelUrl(url: String?) = !url.isNullOrEmpty() && url?.contains("valteria.com/hotel") == true

    /**
     * A hotel URL containing the booking hotel-detail path yields false and falls through to
     * deep-link resolution. A null url yields false.
     */
    private fun isHotelDetailUrl(url: String?) = isHotelUrl(url) && url?.contains("/account/booking/hotel-detail")?.not() == true

    private fun handleLink(inbox: InboxModelView) {
        if (inbox.url.isNullOrEmpty()) return

        // This is checked before deep-link resolution, so qualifying hotel links never reach
        // resolveLinkType.
        if (isHotelDetailUrl(inbox.url)) {
            view?.openHotelDetail(inbox)
            return
        }

        val uri = Uri.parse(inbox.url)

        // The link type can differ depending on whether login credentials are complete.
        when (deepLinkLogic.resolveLinkType(uri, LoginSession.isCredentialsComplete())) {
            ScreenName.UNDEFINED -> view?.openWebPage(R.string.common_metadata_app_name_v2, inbox.title, inbox.url)
            ScreenName.PROMO -> view?.openWebPage(R.string.main_drawer_promo, inbox.title, inbox.url)
            ScreenName.PLAY_STORE -> {
                // The store link takes the package from the message link's id query parameter.
                view?.openPlayStore("market://details?id=" + uri.getQueryParameter("id"))
                tracker.logScreenView(inbox.title)
            }
            else -> {
                view?.openExternalLink(inbox)
                tracker.logScreenView(inbox.title)
            }
        }
    }

    private fun trackClick(inbox: InboxModelView) {
        tracker.logInboxMessage(inbox.title)
    }

    fun onResume() {
        view?.showLoading()
        resumed = true
        checkConnection()
    }

    fun trackScreen() {
        com.valteria.android.helpers.AnalyticsTracker.logScreenOnlyEvent("Inbox")
    }

    fun detach() {
        view = null
    }

    fun onInboxClicked(inbox: InboxModelView, position: Int) {
        // The flags are set before updateInbox and notifyItemChanged, so both the saved message
        // and the redrawn row carry the clicked state.
        inbox.isClicked = true
        // The list last handed to the view holds the row's own item, which a list fetched again
        // brings in place of the bound one, with or without rebinding the row.
        inboxes.find { it.id == inbox.id }?.isClicked = true
        factory.updateInbox(inbox)
        view?.notifyItemChanged(position)

        handleLink(inbox)
        trackClick(inbox)
    }

    fun setInboxes(newInboxes: List<InboxModelView>?) {
        // A null list is treated as empty and leads to the empty state.
        inboxes = newInboxes.orEmpty()

        view?.hideLoading()

        if (inboxes.isEmpty()) {
            view?.showEmptyState()
        } else {
            view?.showInboxes(inboxes)
        }
    }

    fun checkConnection() {
        // This does nothing until the first onResume. resumed is never reset, so after that every
        // call updates the banner.
        if (!resumed) return

        if (!NetworkHelper.isNetworkConnected()) {
            view?.showOfflineMessage()
        } else {
            view?.hideOfflineMessage()
        }
    }
}
