/*
 * Fans out Int values and errors from a VariantSource to every observer registered through
 * subscribe, serving as their DataSource. The init block attaches one inner observer to the
 * service. Its onNext and onError loop over the shared observer set, and completion is dropped.
 * getData only forwards the request to the service.
 */
package app.data.stream

import app.abtest.VariantSource
import io.reactivex.observers.DisposableObserver
import java.util.HashSet
import io.reactivex.Observer

class DataPublisher(
    private val service: VariantSource
) : DataSource {

    /**
     * A set, so subscribing the same observer twice still delivers each value to it once.
     */
    private var observers: MutableSet<Observer<Int>> = HashSet()

    init {
        service.addObserver(createServiceObserver())
    }

    private fun createServiceObserver(): Observer<Int> = object : DisposableObserver<Int>() {
        override fun onNext(value: Int) {
            notifyValue(value)
        }

        override fun onError(throwable: Throwable) {
            notifyError(throwable)
        }

        override fun onComplete() {
            // ignore
        }
    }

    private fun notifyValue(value: Int) {
        for (observer in observers) {
            observer.onNext(value)
        }
    }

    private fun notifyError(throwable: Throwable) {
        for (observer in observers) {
            observer.onError(throwable)
        }
    }

    override fun subscribe(observer: Observer<Int>) {
        observers.add(observer)
    }

    override fun unsubscribe(observer: Observer<Int>) {
        observers.remove(observer)
    }

    override fun getData() {
        service.getData()
    }
}
