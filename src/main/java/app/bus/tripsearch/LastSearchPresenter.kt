/*
 * Loads the most recent saved bus trip search from the default Realm and pushes it to the
 * registered observers. load() subscribes to an Observable built by createSearchObservable. That
 * Observable takes the record with the newest createdAt, copies it out of Realm, and turns it into
 * a BusTripSearchModelView through a Gson round trip. On success, each observer gets onNext
 * followed by onComplete; when there is no record, each observer gets onError instead. No
 * scheduler is applied, so results go only to observers added before load() is called.
 */
package app.bus.tripsearch

import api.base.JsonStore
import com.google.gson.reflect.TypeToken
import com.valteria.android.data.bus.recentsearch.model.data.BusRecentSearchData
import com.valteria.android.presentation.model.bus.BusTripSearchModelView
import io.realm.Realm
import io.realm.Sort
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.Observer
import io.reactivex.disposables.Disposable

class LastSearchPresenter : TripSearchSource, JsonStore() {

    private var disposable: Disposable? = null
    /**
     * A set, so registering the same observer twice still delivers each result to it once.
     */
    private val observers: MutableSet<Observer<BusTripSearchModelView>> = HashSet()

    override fun subscribe(observer: Observer<BusTripSearchModelView>) {
        observers.add(observer)
    }

    override fun load() {
        disposable = createSearchObservable().subscribe(
            { onSearchSuccess(it) },
            { onSearchError(it) },
            { onSearchComplete() }
        )
    }

    private fun createSearchObservable(): Observable<BusTripSearchModelView> {
        return Observable.create { emitter: ObservableEmitter<BusTripSearchModelView> ->

            val realm = Realm.getDefaultInstance()
            val recentSearch = findLatestSearch(realm)
            val model: BusTripSearchModelView? = toTripSearchModel(recentSearch)
            if (model != null) {
                emitter.onNext(model)
                emitter.onComplete()
            } else {
                // No saved search yet: Gson writes the null record as "null" and parses it back to
                // null, so this branch runs.
                emitter.onError(Exception())
            }
            realm.close()
        }
    }

    private fun findLatestSearch(realm: Realm): BusRecentSearchData? {
        val result = realm.where(BusRecentSearchData::class.java)
            .sort("createdAt", Sort.DESCENDING)
            .findFirst()
        // Detaching the record keeps it readable after realm.close() runs in
        // createSearchObservable.
        return if (result != null) realm.copyFromRealm(result) else result
    }

    private fun toTripSearchModel(data: BusRecentSearchData?): BusTripSearchModelView? {
        val gson = dateGson
        val type = object : TypeToken<BusTripSearchModelView>() {}.type
        val res = gson.toJson(data)
        // Fields are matched by JSON name, so fields of the stored record with no counterpart in
        // the model are dropped.
        return gson.fromJson(res, type)

    }

    private fun notifySuccess(data: BusTripSearchModelView) {
        observers.takeIf { it.isNotEmpty() }?.forEach {
            it.onNext(data)
            it.onComplete()
        }
    }

    private fun notifyError(e: Throwable) {
        observers.takeIf { it.isNotEmpty() }?.forEach {
            it.onError(e)
        }
    }

    private fun onSearchComplete() {
        disposable?.dispose()
    }

    private fun onSearchError(e: Throwable) {
        notifyError(e)
        disposable?.dispose()
    }

    private fun onSearchSuccess(data: BusTripSearchModelView) {
        notifySuccess(data)
    }
}
