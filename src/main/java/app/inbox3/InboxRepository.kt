/*
 * Contract for the inbox cache: observers receive the stored list on reload, while callers save
 * lists, update one item or sync server responses.
 */
package app.inbox3

import com.valteria.android.data.inbox.model.InboxResponse
import com.valteria.android.presentation.model.inbox.InboxModelView
import io.reactivex.Observer

interface InboxRepository {

    fun addObserver(observer: Observer<List<InboxModelView>>)

    fun reload()

    fun saveInbox(data: List<InboxModelView>)

    fun updateInboxItem(data: InboxModelView)

    fun syncInbox(responses: List<InboxResponse>)
}
