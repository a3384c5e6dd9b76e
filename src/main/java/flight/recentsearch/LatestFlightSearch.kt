/*
 * Reads the newest stored flight search from Realm and delivers it to every registered observer.
 * Each load() builds an Observable that fetches the record with the latest createdAt, detaches it
 * and converts it by a JSON round trip. An internal DisposableObserver forwards the value through
 * dispatchView, or the failure through dispatchError. Observers must be subscribed before load(),
 * because each dispatch reaches only the observers in the set at that moment.
 */
package flight.recentsearch

import api.base.JsonStore
import com.google.gson.reflect.TypeToken
import com.valteria.android.data.flight.recentsearch.model.data.FlightRecentSearchData
import com.valteria.android.presentation.model.flight.FlightSearchModelView
import io.realm.Realm
import io.realm.Sort
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.observers.DisposableObserver

class LatestFlightSearch : JsonStore(), FlightRecentSearchSource {
    private val observers: MutableSet<Observer<FlightSearchModelView>> = HashSet()
    private var disposables = CompositeDisposable()

    /**
     * Converts by serializing the Realm model with dateGson and parsing the JSON into the view
     * type. A null record serializes to the JSON literal null, which Gson parses back to null.
     */
    private fun toSearchView(data: FlightRecentSearchData?): FlightSearchModelView? {
        val gson = this.dateGson
        val json = gson.toJson(data)
        val type = SearchViewTypeToken().getType()

        return gson.fromJson<Any?>(json, type) as FlightSearchModelView?
    }

    private fun loadLatestRecord(realm: Realm): FlightRecentSearchData? {

        val result = realm.where(FlightRecentSearchData::class.java)
            .sort("createdAt", Sort.DESCENDING)
            .findFirst() as FlightRecentSearchData?

        return if (result != null)
            // copyFromRealm yields an unmanaged copy, so Gson serializes plain fields rather than
            // the live Realm object.
            realm.copyFromRealm(result)
        else null
    }

    private fun createObservable(): Observable<FlightSearchModelView> {
        val observable = Observable.create { emitter ->
            val searchView = toSearchView(loadLatestRecord(this.defaultInstance))
            if (searchView != null) {
                emitter.onNext(searchView)
                emitter.onComplete()
            } else {
                // With no stored search, subscribers get a plain Exception with no message.
                emitter.onError(Exception())
            }
        }
        return observable
    }

    private fun dispatchError(e: Throwable) {
        if (!observers.isEmpty()) {
            for (observer in observers) {
                observer.onError(e)
            }
        }
    }

    private fun dispatchView(searchView: FlightSearchModelView) {
        if (!observers.isEmpty()) {
            for (observer in observers) {
                observer.onNext(searchView)
                observer.onComplete()
            }
        }
    }

    override fun subscribe(observer: Observer<FlightSearchModelView>) {
        observers.add(observer)
    }

    override fun load() {
        val subscription = createObservable()
            .subscribeWith(object : DisposableObserver<FlightSearchModelView>() {
                override fun onNext(t: FlightSearchModelView) {
                    dispatchView(t)
                }

                override fun onComplete() {
                    // Removing the finished subscription keeps the composite from holding
                    // completed loads.
                    disposables.remove(this)
                }

                override fun onError(e: Throwable) {
                    dispatchError(e)
                    disposables.remove(this)
                }
            })

        disposables.add(subscription)
    }

    override fun clear() {
        // clear disposes every in-flight load but keeps the composite usable for later load()
        // calls; registered observers are left in place.
        disposables.clear()
    }

    internal class SearchViewTypeToken : TypeToken<FlightSearchModelView?>()
}
