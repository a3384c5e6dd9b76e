/*
 * Loads an event detail by id from EventDetailRepository, fetching on the io scheduler and calling
 * back on the Android main thread. Every subscription goes into one CompositeDisposable so that
 * dispose() can cancel pending loads. On success, the raw response is turned into
 * EventDetailParams before it is passed on.
 */
package event.detail

import app.eventdetail.EventDetailRepository
import com.valteria.android.helpers.testWith
import event.EventDetailParams
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers

class EventDetailLoaderImpl(
        private val eventDetailServiceAPI: EventDetailRepository
) : EventDetailLoader {

    private val disposables: CompositeDisposable = CompositeDisposable()

    override fun load(id: String, onSuccess: (EventDetailParams) -> Unit, onError: (Throwable) -> Unit) {
        disposables.testWith {
            eventDetailServiceAPI.fetchEventDetail(id)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        onSuccess(EventDetailParams.create(it))
                    }, {
                        onError(it)
                    })
        }
    }

    override fun dispose() {
        // clear() disposes current subscriptions but leaves the composite usable, so load can
        // still be called after dispose.
        disposables.clear()
    }
}
