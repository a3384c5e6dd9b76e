package inboxapi

import app.inbox2.InboxRepository
import com.valteria.android.data.inbox.model.InboxRequest
import com.valteria.android.data.inbox.model.InboxResponse
import io.reactivex.Observer
import io.reactivex.rxjava3.disposables.Disposable

/**
 * The remote inbox of app.inbox2 (RxJava 3), handed to RxJava 2 observers.
 */
class InboxServiceApiImpl(
    private val inboxRepository: InboxRepository
) : InboxServiceApi {

    /**
     * Each call registers a new forwarding observer, so an observer added twice is notified twice.
     */
    override fun addObserver(observer: Observer<List<InboxResponse>>) {
        inboxRepository.addObserver(object : io.reactivex.rxjava3.core.Observer<List<InboxResponse>> {
            override fun onSubscribe(d: Disposable) {}

            override fun onNext(inboxResponse: List<InboxResponse>) {
                observer.onNext(inboxResponse)
            }

            override fun onError(e: Throwable) {
                observer.onError(e)
            }

            override fun onComplete() {
                observer.onComplete()
            }
        })
    }

    override fun loadInbox(data: InboxRequest) {
        inboxRepository.loadInbox(data)
    }
}
