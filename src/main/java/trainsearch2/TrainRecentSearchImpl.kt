/*
 * Wraps a TrainSearchLocalSource for recent train searches. Loads and removals are subscribed into
 * one composite that dispose() clears, and every callback is delivered on the Android main thread.
 * Saving calls the source directly.
 */
package trainsearch2

import com.valteria.android.helpers.invoke
import com.valteria.android.presentation.model.train.TrainSearchModelView
import holders.TrainSearchLocalSource
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.android.schedulers.AndroidSchedulers

class TrainRecentSearchImpl(trainRecentSearchLocal: TrainSearchLocalSource) : TrainRecentSearch {
    private val local: TrainSearchLocalSource = trainRecentSearchLocal
    private val disposables: CompositeDisposable = CompositeDisposable()
    override fun fetchRecent(
        onSuccess: (value: List<TrainSearchModelView>) -> Unit,
        onError: (error: Throwable) -> Unit
    ) {
        disposables() {
            // Both subscribeOn and observeOn use the main thread, so the source's work starts on
            // the main thread unless the source moves it elsewhere. The loaded list goes to
            // onSuccess as it is.
            local.loadAll()
                    .subscribeOn(
                            AndroidSchedulers
                                    .mainThread()
                    )
                    .observeOn(
                            AndroidSchedulers
                                    .mainThread()
                    )
                    .subscribe(
                            onSuccess::invoke, onError::invoke)
        }
    }

    override fun saveRecent(trainSearchModelView: TrainSearchModelView) {
        // Runs synchronously and is not held in disposables, so dispose() does not cancel it.
        local.saveRecent(trainSearchModelView)
    }

    override fun dispose() {
        // clear() keeps the composite reusable, so calls made after dispose() still subscribe.
        disposables.clear()
    }

    /**
     * Removes the entry at index and passes the remaining list to onSuccess. Errors are
     * dropped, so on failure onSuccess never runs and nothing else tells the caller.
     */
    override fun removeRecentAt(index: Int, onSuccess: (List<TrainSearchModelView>) -> Unit) {
        disposables() {
            // The result is copied with toList before it reaches onSuccess.
            local.removeAt(index)
                    .subscribeOn(
                            AndroidSchedulers
                                    .mainThread()
                    )
                    .observeOn(
                            AndroidSchedulers
                                    .mainThread()
                    )
                    .subscribe(
                            { onSuccess(it.toList()) }, {
                                // errors are ignored
                            }
                    )
        }
    }


    override fun removeLatestRecent(onSuccess: (value: List<TrainSearchModelView>) -> Unit) {
        disposables() {
            // As in removeRecentAt, failures are swallowed and onSuccess then never runs. A
            // success passes a toList copy of the remaining entries.
            local.removeLatest()
                    .subscribeOn(
                            AndroidSchedulers
                                    .mainThread()
                    )
                    .observeOn(
                            AndroidSchedulers
                                    .mainThread()
                    )
                    .subscribe(
                            { onSuccess(it.toList()) }, {
                                // errors are ignored
                            }
                    )
        }
    }
}
