/*
 * Declares the inbox screen's display operations: empty, loading, error, retry, list, filter and
 * dialog states, plus navigation, refresh and read actions.
 */
package app.home

import com.valteria.android.presentation.model.inbox.InboxModelView

interface InboxView {

    fun showInboxEmpty()

    fun showInboxLoading()

    fun showInboxSearch()

    fun showInboxDetail()

    fun showInboxFilter()

    fun showInboxError()

    fun showInboxRetry()

    /**
     * The message list may be null.
     */
    fun showInboxList(messages: List<InboxModelView>?)

    fun showInboxDeleteConfirm()

    fun openInboxMessage()

    fun openInboxSettings()

    fun refreshInbox()

    fun scrollInboxToTop()

    fun markInboxRead()

    fun clearInboxFilter()

    fun hideInboxLoading()

    fun hideInboxRetry()

    fun dismissInboxDialog()

}
