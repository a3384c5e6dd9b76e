/*
 * Loads inbox entries and broadcasts them to registered observers instead of handing back a
 * stream. loadInbox builds query parameters from the request, passing the device and member ids
 * through Helper.encryptAes, fetches on the io scheduler and receives on the Android main thread.
 * Each emission or error from that subscription is relayed through notifyObservers. Only observers
 * already in the set when the result arrives receive it.
 */
package app.inbox2

import api.base.BaseServiceAPI
import com.valteria.android.data.inbox.model.InboxRequest
import com.valteria.android.data.inbox.model.InboxResponse
import com.valteria.android.helpers.Helper
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers

class InboxRepositoryImpl(
    private val api: InboxApi
) : BaseServiceAPI(), InboxRepository {

    /**
     * Registered listeners; a HashSet ignores a second add of the same observer, and nothing in
     * this class removes entries.
     */
    private val observers =
        HashSet<Observer<List<InboxResponse>>>()

    override fun addObserver(observer: Observer<List<InboxResponse>>) {
        observers.add(observer)
    }

    override fun loadInbox(data: InboxRequest) {
        val baseUrl = "https://bannerapi.travelapp.example/inbox?"
        val params = buildQueryParams(data)
        val url = buildQueryString(baseUrl, params)
        api.fetchInbox(
            headers = getFormBearerHeaders(""),
            url = url
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<List<InboxResponse>> {

                override fun onSubscribe(d: Disposable) {}

                override fun onNext(inboxResponse: List<InboxResponse>) {
                    notifyObservers(inboxResponse, null)
                }

                override fun onComplete() {}

                override fun onError(e: Throwable) {
                    notifyObservers(null, e)
                }
            })
    }

    private fun buildQueryParams(
        request: InboxRequest
    ): Map<String, Any?> =
        HashMap<String, Any?>().apply {
            put("appType", request.appType)
            put("deviceId", Helper.encryptAes(request.deviceId))
            put("memberId", Helper.encryptAes(request.memberId))
        }

    private fun notifyObservers(
        data: List<InboxResponse>?,
        e: Throwable?
    ) {
        // With no observers registered, the result or error is dropped.
        if (observers.isEmpty()) return

        if (e != null) {
            observers.forEach { it.onError(e) }
        } else {
            // Each observer gets the list and then completion; a null list is replaced by an empty
            // one, so observers receive a list here, not null.
            observers.forEach {
                it.onNext(data ?: emptyList())
                it.onComplete()
            }
        }
    }

}
