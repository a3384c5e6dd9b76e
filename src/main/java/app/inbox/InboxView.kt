/*
 * Screen callbacks made by InboxPresenter: the loading and offline indicators, the list or empty
 * state, the link destinations, and single-row refresh.
 */
package app.inbox

import com.valteria.android.presentation.model.inbox.InboxModelView

interface InboxView {

    fun showLoading()

    fun hideLoading()

    fun showOfflineMessage()

    fun hideOfflineMessage()

    fun showEmptyState()

    fun showInboxes(inboxes: List<InboxModelView>)

    fun openHotelDetail(inbox: InboxModelView)

    fun openPlayStore(url: String)

    fun openWebPage(title: Int, bodyTitle: String?, url: String?)

    fun openExternalLink(inbox: InboxModelView)

    fun notifyItemChanged(position: Int)
}
