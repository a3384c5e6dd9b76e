/*
 * Contract where callers register observers, then call loadInbox, whose results are pushed to
 * those observers rather than returned.
 */
package app.inbox2

import com.valteria.android.data.inbox.model.InboxRequest
import com.valteria.android.data.inbox.model.InboxResponse
import io.reactivex.rxjava3.core.Observer

interface InboxRepository {
    fun addObserver(observer: Observer<List<InboxResponse>>)

    fun loadInbox(data : InboxRequest)

}
