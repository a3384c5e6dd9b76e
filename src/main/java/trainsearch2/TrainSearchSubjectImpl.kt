/*
 * Relays values from a TrainSearchView to registered observers. The init block subscribes one
 * inner observer to the service, and getData asks the service to load. Each emitted model goes to
 * every registered observer, followed by onComplete, and service errors go to each observer's
 * onError. An observer must be added before the value arrives in order to receive it.
 */
package trainsearch2

import com.valteria.android.presentation.model.train.TrainSearchModelView
import holders.TrainSearchView
import io.reactivex.Observer
import io.reactivex.disposables.Disposable

class TrainSearchSubjectImpl(trainDefaultSearchServiceLocal: TrainSearchView)
    : TrainSearchSubject {
    private val service: TrainSearchView = trainDefaultSearchServiceLocal
    /**
     * A HashSet, so adding the same observer twice keeps one entry and the notification order is
     * unspecified.
     */
    private val observers: MutableSet<Observer<TrainSearchModelView>> = HashSet()

    init {
        service.subscribe(createObserver())
    }

    private fun createObserver(): Observer<TrainSearchModelView> {
        return object : Observer<TrainSearchModelView> {
            override fun onSubscribe(d: Disposable) {
            }

            override fun onNext(trainSearchModelView: TrainSearchModelView) {
                notifyView(trainSearchModelView)
            }

            override fun onError(e: Throwable) {
                notifyError(e)
            }

            override fun onComplete() {
            }
        }
    }

    private fun notifyError(e: Throwable) {
        if (observers.isNotEmpty()) {
            for (observer in observers) {
                observer.onError(e)
            }
        }
    }

    private fun notifyView(view: TrainSearchModelView) {
        if (observers.isNotEmpty()) {
            for (observer in observers) {
                observer.onNext(view)
                // Each observer is completed right after the value, once per emission.
                observer.onComplete()
            }
        }
    }

    override fun addObserver(observer: Observer<TrainSearchModelView>) {
        observers.add(observer)
    }

    override fun removeObserver(observer: Observer<TrainSearchModelView>) {
        if (observers.isNotEmpty()) {
            observers.remove(observer)
        }
    }

    override fun getData() {
        service.load()
    }

}
