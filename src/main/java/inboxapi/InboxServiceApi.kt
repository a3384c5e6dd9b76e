package inboxapi

import com.valteria.android.data.inbox.model.InboxRequest
import com.valteria.android.data.inbox.model.InboxResponse
import io.reactivex.Observer

/**
 * Remote inbox source used by inbox.InboxRepositoryImpl (RxJava 2 observers; app.inbox2 has the
 * RxJava 3 variant). Results reach the observers, not the caller.
 */
interface InboxServiceApi {

    fun addObserver(observer: Observer<List<InboxResponse>>)

    fun loadInbox(data: InboxRequest)
}
