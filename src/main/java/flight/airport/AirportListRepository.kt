/*
 * Stores the full airport list in Realm and serves it to registered observers. Loading reads every
 * AirportData row on the io scheduler, converts it through JSON, and delivers it on the main
 * thread. Saving replaces the whole table asynchronously but keeps the history flag for airport
 * codes that had it, so the history stays valid across list refreshes. Load subscriptions are
 * collected so that dispose can cancel them.
 */
package flight.airport

import api.base.JsonStore
import com.google.gson.reflect.TypeToken
import com.valteria.android.data.flight.airport.model.response.AirportData
import com.valteria.android.data.flight.airport.model.response.AirportModelResponse
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import io.realm.Realm
import java.util.HashSet

class AirportListRepository : JsonStore(), AirportListStore {

    private class AirportListTypeToken : TypeToken<List<AirportModelResponse>>()

    /**
     * Collects the load subscriptions so that dispose can cancel any load still in flight.
     */
    private val disposables = CompositeDisposable()

    private val observers: MutableSet<Observer<List<AirportModelResponse>>> = HashSet()

    override fun addObserver(observer: Observer<List<AirportModelResponse>>) {
        observers.add(observer)
    }

    override fun loadAirports() {
        // Runs the read on the io scheduler and forwards the result or error to the observers on
        // the main thread.
        createLoadObservable().subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<List<AirportModelResponse>>{
                override fun onSubscribe(d: Disposable) {
                    disposables.add(d)
                }

                override fun onNext(results: List<AirportModelResponse>) {
                    notifyResults(results)
                }

                override fun onError(e: Throwable) {
                    deliverError(e)
                }

                override fun onComplete() {

                }
            })
    }

    private fun createLoadObservable(): Observable<List<AirportModelResponse>> {
        return Observable.create { emitter ->
            val realm = Realm.getDefaultInstance()
            emitter.onNext(readAllAirports(realm))
            emitter.onComplete()
            realm.close()
        }
    }

    private fun readAllAirports(realm: Realm): List<AirportModelResponse> {
        // No filter and no sort, so every airport, flagged or not, is returned in Realm's default
        // order.
        val results = realm.where(AirportData::class.java).findAll()
        val json = gson.toJson(realm.copyFromRealm(results))
        val type = AirportListTypeToken().type
        return gson.fromJson(json, type)
    }

    override fun saveAirports(data: List<AirportModelResponse>) {
        // Runs in a background transaction and notifies no observer. Callers must call
        // loadAirports afterwards to see the new list.
        defaultInstance.executeTransactionAsync { realm ->
            restoreHistory(data, realm)
        }
    }

    // replaces all stored airports, keeping the history flag of airports that had it
    private fun restoreHistory(data: List<AirportModelResponse>, realm: Realm) {
        // Example: the stored history holds codes A and B, and the new list contains A and C.
        // Afterwards A is flagged, C is not, and B is gone.
        val historyAirports = arrayListOf<String>()
        val objects = realm.where(AirportData::class.java).equalTo("history", true).findAll()
        for (airport in objects) {
            // A null code is recorded as an empty string, so that row can only match a new airport
            // whose code is also empty.
            historyAirports.add(airport.airport_code ?: "")
        }
        // The codes are read before the table is wiped, because this delete removes every
        // AirportData row, flagged ones included.
        realm.delete(AirportData::class.java)
        for (json in data) {
            // Each response is serialized to JSON and then created as a Realm object from that
            // JSON, so the new row's fields come from the response's JSON fields.
            val data = realm.createObjectFromJson(AirportData::class.java, gson.toJson(json))
            if (historyAirports.contains(data?.airport_code)) {
                data?.history = true
            }
        }
    }

    private fun notifyResults(list: List<AirportModelResponse>) {
        if (observers.isNotEmpty()) {
            for (observer in observers) {
                // As in the history repository, each observer gets onComplete after every
                // delivered list.
                observer.onNext(list)
                observer.onComplete()
            }
        }
    }

    private fun deliverError(e: Throwable) {
        if (observers.isNotEmpty()) {
            for (observer in observers) {
                observer.onError(e)
            }
        }
    }

    override fun dispose() {
        // A CompositeDisposable that has been disposed also disposes anything added to it later,
        // so loads started after this call are cancelled at once.
        disposables.dispose()
    }
}
