/*
 * Declares the inbox operations: observer registration, local saving and updating of inboxes, and
 * a remote fetch keyed by member and device ids.
 */
package inbox

import com.valteria.android.presentation.model.inbox.InboxModelView
import io.reactivex.Observer

interface InboxRepository {
    fun addObserver(observer: Observer<List<InboxModelView>>)
    fun removeObserver(observer: Observer<List<InboxModelView>>)
    fun saveInboxes(inboxes: List<InboxModelView>)
    fun fetchInboxes(memberId: String, deviceId: String)
    fun updateInbox(inbox: InboxModelView)
}
