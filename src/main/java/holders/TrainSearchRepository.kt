/*
 * Reads the single most recent stored train search and pushes it to registered observers. load
 * builds an Observable that opens its own Realm, takes the newest TrainRecentSearchData by
 * createdAt, converts it to TrainSearchModelView with dateGson, and then either emits it once or
 * fails. No scheduler is set, so the query runs on the thread that calls load. After completion or
 * error the stored subscription is disposed.
 */
package holders

import api.base.JsonStore
import com.google.gson.reflect.TypeToken
import com.valteria.android.data.train.recentsearch.model.data.TrainRecentSearchData
import com.valteria.android.presentation.model.train.TrainSearchModelView
import io.realm.Realm
import io.realm.Sort
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.Observer
import io.reactivex.disposables.Disposable

class TrainSearchRepository : JsonStore(), TrainSearchView {

        private val observers = HashSet<Observer<TrainSearchModelView>>()
        private var disposable: Disposable? = null

        override fun subscribe(observer: Observer<TrainSearchModelView>) {
            observers.add(observer)
        }

        override fun load() {
            // The disposable is kept so that the error and completion handlers can dispose it.
            disposable = observeLatest().subscribe(
                    { success -> dispatchSuccess(success) },
                    { error -> dispatchError(error) },
                    { disposeQuietly() }
            )
        }

        private fun observeLatest(): Observable<TrainSearchModelView> {
            return Observable.create { emitter ->
            queryLatest(emitter)
    }
        }

        private fun queryLatest(emitter: ObservableEmitter<TrainSearchModelView>) {
            val realm = Realm.getDefaultInstance()
            val data = findLatest(realm)
            val view = toView(data)

            if (view != null) {
                emitter.onNext(view)
                emitter.onComplete()
            } else {
                // Reached when no search is stored: toView(null) serializes to JSON null, which
                // Gson parses back to null.
                emitter.onError(Exception())
            }

            // The Realm is closed only after emitting; findLatest returned an unmanaged copy, so
            // the emitted value stays usable.
            realm.close()
        }

        private fun findLatest(realm: Realm): TrainRecentSearchData? {
            val obj = realm
                    .where(TrainRecentSearchData::class.java)
                    .sort("createdAt", Sort.DESCENDING)
                    .findFirst()
            return if (obj != null) realm.copyFromRealm(obj) else obj
        }

        private fun toView(data: TrainRecentSearchData?): TrainSearchModelView? {
            val json = dateGson.toJson(data)
            val type = object : TypeToken<TrainSearchModelView>() {}.type
            return dateGson.fromJson<TrainSearchModelView>(json, type)
        }

        private fun dispatchSuccess(success: TrainSearchModelView) {
            notifySuccess(success)
        }

        private fun dispatchError(error: Throwable) {
            notifyError(error)
            // The subscription is disposed after observers have been told of the error.
            disposable?.dispose()
        }

        private fun disposeQuietly() {
            disposable?.dispose()
        }

        private fun notifyError(error: Throwable) {
            if (observers.isNotEmpty()) {
                for (observers in observers) {
                    observers.onError(error)
                }
            }
         }

        private fun notifySuccess(success: TrainSearchModelView) {
            if (observers.isNotEmpty()) {
                // Each observer gets the value followed by onComplete, so one load is a finished
                // stream for every observer.
                for (observers in observers) {
                    observers.onNext(success)
                    observers.onComplete()
                }
            }
      }

}
