/*
 * Connects a remote inbox service to a local inbox store and relays results to registered
 * observers. fetchInboxes sends a request to the API. remoteObserver syncs each response into the
 * local store and asks it to reload. localObserver forwards whatever the store emits to every
 * registered observer. Both internal observers are attached in init, so the chain is live once the
 * instance exists. saveInboxes and updateInbox write straight to the local store and notify no
 * observer here.
 */
package inbox

import com.valteria.android.data.inbox.model.InboxRequest
import com.valteria.android.data.inbox.model.InboxResponse
import com.valteria.android.presentation.model.inbox.InboxModelView
import inboxapi.InboxServiceApi
import app.inbox3.InboxRepository as InboxServiceLocal
import io.reactivex.Observer
import io.reactivex.disposables.Disposable

class InboxRepositoryImpl(
    private val inboxServiceAPI: InboxServiceApi,
    private val inboxServiceLocal: InboxServiceLocal
) : InboxRepository {

    /**
     * The registered subscribers are kept in a HashSet, so adding the same observer twice leaves
     * one entry.
     */
    private val observers: MutableSet<Observer<List<InboxModelView>>> = HashSet()

    // Fetched inboxes are stored locally first; observers are then fed from the local source.
    private val remoteObserver = object : Observer<List<InboxResponse>> {
        override fun onNext(inboxResponse: List<InboxResponse>) {
            storeInboxes(inboxResponse)
            // The reload follows the sync, so observers receive what the local store emits rather
            // than this raw response.
            clearLocalCache()
        }

        override fun onError(e: Throwable) {
            // Remote failures go to every registered observer as onError, and nothing is stored.
            notifyObservers(null, e)
        }

        override fun onSubscribe(d: Disposable) {
        }

        override fun onComplete() {
        }
    }

    private val localObserver = object : Observer<List<InboxModelView>> {
        override fun onSubscribe(d: Disposable) {
        }

        override fun onNext(inboxResponses: List<InboxModelView>) {
            // Every emission from the local store is passed on, including ones triggered by
            // saveInboxes or updateInbox through the store itself.
            notifyObservers(inboxResponses, null)
        }

        override fun onError(e: Throwable) {
            notifyObservers(null, e)
        }

        override fun onComplete() {
        }
    }

    init {
        inboxServiceAPI.addObserver(remoteObserver)
        inboxServiceLocal.addObserver(localObserver)
    }

    private fun clearLocalCache() {
        inboxServiceLocal.reload()
    }

    private fun buildRequest(
        memberId: String,
        deviceId: String
    ): InboxRequest = InboxRequest(
        memberId = memberId,
        deviceId = deviceId
    )

    /**
     * An error takes precedence: with a non-null e, each observer gets only onError. Otherwise
     * each observer gets onNext with the list, or an empty list when it is null, followed by
     * onComplete. Observers are therefore told of completion after every emission, not once per
     * stream.
     */
    private fun notifyObservers(response: List<InboxModelView>?, e: Throwable?) {
        if (observers.isEmpty()) return
        val iterator = observers.iterator()
        if (e != null) {
            while (iterator.hasNext()) {
                iterator.next().onError(e)
            }
        } else {
            while (iterator.hasNext()) {
                val observer = iterator.next()
                observer.onNext(response ?: listOf())
                observer.onComplete()
            }
        }
    }

    private fun storeInboxes(response: List<InboxResponse>) {
        inboxServiceLocal.syncInbox(response)
    }

    override fun addObserver(observer: Observer<List<InboxModelView>>) {
        observers.add(observer)
    }

    override fun removeObserver(observer: Observer<List<InboxModelView>>) {
        // The emptiness check only skips the remove call; removing an absent observer changes
        // nothing either way.
        if (observers.isEmpty()) return
        observers.remove(observer)
    }

    override fun saveInboxes(inboxes: List<InboxModelView>) {
        inboxServiceLocal.saveInbox(inboxes)
    }

    override fun fetchInboxes(memberId: String, deviceId: String) {
        // Nothing is returned here; results come back through remoteObserver, which is registered
        // in init.
        inboxServiceAPI.loadInbox(buildRequest(memberId, deviceId))
    }

    override fun updateInbox(inbox: InboxModelView) {
        inboxServiceLocal.updateInboxItem(inbox)
    }
}
