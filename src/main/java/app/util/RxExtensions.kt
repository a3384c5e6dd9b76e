package app.util

import io.reactivex.disposables.Disposable
import io.reactivex.internal.disposables.DisposableContainer
import io.reactivex.Observer
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers

fun Disposable.addTo(compositeDisposable: DisposableContainer): Boolean = compositeDisposable.add(this)

/**
 * Observers get onError only, and no completion follows.
 */
fun <T> Set<Observer<T>>.emitError(throwable: Throwable) {
    for (observer in this) {
        observer.onError(throwable)
    }
}

// Delivers the item to every observer and completes it.
fun <T : Any> Set<Observer<T>>.emitSuccess(item: T) {
    for (observer in this) {
        observer.onNext(item)
        observer.onComplete()
    }
}

// Subscribes on the io scheduler and observes on the main thread.
fun <T> Single<T>.subscribeWithHandlers(
    onSuccess: (T) -> Unit,
    onError: (Throwable) -> Unit
): Disposable {
    return this.subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe({ item -> onSuccess(item) }, { error -> onError(error) })
}
