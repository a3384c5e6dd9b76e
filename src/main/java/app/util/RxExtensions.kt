package app.util

fun my.b_2.addTo(compositeDisposable: py.a_2): Boolean = compositeDisposable.a(this)

/**
 * Observers get onError only, and no completion follows.
 */
fun <T> Set<jy.r_2<T>>.emitError(throwable: Throwable) {
    for (observer in this) {
        observer.onError(throwable)
    }
}

// Delivers the item to every observer and completes it.
fun <T> Set<jy.r_2<T>>.emitSuccess(item: T) {
    for (observer in this) {
        observer.b(item)
        observer.onComplete()
    }
}

// Subscribes on the io scheduler and observes on the main thread.
fun <T> jy.t_2<T>.subscribeWithHandlers(
    onSuccess: (T) -> Unit,
    onError: (Throwable) -> Unit
): my.b_2 {
    return this.p(ez.a_2.b())
        .i(ly.b_2.c())
        .n({ item -> onSuccess(item) }, { error -> onError(error) })
}
