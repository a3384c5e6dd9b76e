/*
 * Keeps a short recent-airport history in Realm by setting a history flag and an updated_at
 * timestamp on AirportData rows. Loading and adding run on the io scheduler, read the flagged rows
 * newest first, and push the resulting list to every registered observer on the main thread.
 * Adding saves or re-marks the airport and then trims the history to five entries inside one
 * transaction, before it reads the list back. Clearing only unmarks rows, asynchronously, and it
 * notifies nobody.
 */
package flight.airport

import api.base.JsonStore
import com.google.gson.reflect.TypeToken
import com.valteria.android.data.flight.airport.model.response.AirportData
import com.valteria.android.data.flight.airport.model.response.AirportModelResponse
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import io.realm.Realm
import io.realm.Sort
import java.util.Date
import java.util.HashSet

class AirportHistoryRepository : JsonStore(), AirportHistoryStore {

    /**
     * Carries the generic List type so Gson can turn the copied Realm rows into
     * AirportModelResponse objects.
     */
    private class AirportHistoryTypeToken : TypeToken<List<AirportModelResponse>>()

    /**
     * Observers are kept in a set, so adding the same observer twice still delivers each result to
     * it once.
     */
    private val observers: MutableSet<Observer<List<AirportModelResponse>>> = HashSet()

    override fun addObserver(observer: Observer<List<AirportModelResponse>>) {
        observers.add(observer)
    }

    override fun clearHistory() {
        // The rows stay in the table with history set to false and a fresh timestamp. Observers
        // get no callback, so callers must call loadHistory to see the emptied list.
        defaultInstance.executeTransactionAsync { realm ->
            val results =
                realm.where(AirportData::class.java).equalTo("history", true).findAll()
            if (results != null) {
                val now = Date()
                for (result in results) {
                    result.history = false
                    result.updated_at = now
                }
            }
        }
    }

    override fun loadHistory() {
        // The Realm work runs on the io scheduler, and results and errors are forwarded to the
        // registered observers on the main thread. The subscription is not stored, so nothing here
        // can cancel it.
        createHistoryObservable().subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<List<AirportModelResponse>> {
                override fun onSubscribe(d: Disposable) {

                }

                override fun onNext(results: List<AirportModelResponse>) {
                    notifyObservers(results)
                }

                override fun onError(e: Throwable) {
                    deliverError(e)
                }

                override fun onComplete() {

                }
            })
    }

    override fun addToHistory(data: AirportModelResponse) {
        createAddObservable(data).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<List<AirportModelResponse>> {
                override fun onSubscribe(d: Disposable) {

                }

                override fun onNext(results: List<AirportModelResponse>) {
                    notifyObservers(results)
                }

                override fun onError(e: Throwable) {
                    deliverError(e)
                }

                override fun onComplete() {

                }
            })
    }

    private fun createHistoryObservable(): Observable<List<AirportModelResponse>> {
        // Opens a Realm instance for this emission and closes it after completion, on the io
        // thread where it was opened.
        return Observable.create { emitter ->
            val realm = Realm.getDefaultInstance()
            emitter.onNext(readHistory(realm))
            emitter.onComplete()
            realm.close()
        }
    }

    private fun createAddObservable(data: AirportModelResponse): Observable<List<AirportModelResponse>> {
        return Observable.create { emitter ->
            val realm = Realm.getDefaultInstance()
            // The transaction commits before readHistory runs, so the emitted list already
            // contains the new or refreshed airport and reflects the trim.
            realm.executeTransaction { realmTrx ->
                saveAirport(data, realmTrx)
            }
            emitter.onNext(readHistory(realm))
            emitter.onComplete()
            realm.close()
        }
    }

    private fun saveAirport(response: AirportModelResponse, realm: Realm) {
        val query = realm.where(AirportData::class.java)
        // Airports are matched by airport_code. A hit is re-marked with a new timestamp instead of
        // creating a second row for the same code.
        val result = query.equalTo("airport_code", response.airportCode).findFirst()
        if (result != null) {
            result.history = true
            result.updated_at = Date()
        } else {
            val newData = realm.createObject(AirportData::class.java)
            fillAirportData(newData, response)
        }
        // Trimming runs after the save, so the airport just saved holds the newest timestamp and
        // is not the one unmarked.
        trimHistory(realm)
    }

    private fun fillAirportData(data: AirportData, response: AirportModelResponse) {
        data.airport_code = response.airportCode
        data.airport_name = response.airportName
        data.area_name = response.areaName
        data.timezone = response.timezone
        data.international = response.isInternational
        data.group = response.group
        data.type = response.type
        data.all_airport = response.allAirport
        data.country_name = response.countryName
        data.history = true
        data.updated_at = Date()
    }

    private fun readHistory(realm: Realm): List<AirportModelResponse> {
        // Newest first, because the sort uses updated_at descending.
        val results =
            realm.where(AirportData::class.java).equalTo("history", true)
                .sort("updated_at", Sort.DESCENDING)
                .findAll()
        // The results are copied out of Realm and sent through a JSON round trip to turn the
        // AirportData rows into AirportModelResponse objects that do not depend on the Realm
        // instance closed afterwards.
        val data = realm.copyFromRealm(results)
        val json = gson.toJson(data)
        val type = AirportHistoryTypeToken().type
        return gson.fromJson(json, type)
    }

    private fun notifyObservers(list: List<AirportModelResponse>) {
        if (observers.isNotEmpty()) {
            for (observer in observers) {
                // Each observer gets onComplete right after every list, not just once.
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

    private fun trimHistory(realm: Realm) {
        // Example: five airports are marked and a new one is saved. The count becomes 6, which is
        // more than 5, so the row with the oldest updated_at is unmarked. Only one row is dropped
        // per call.
        val totalHistory = realm.where(AirportData::class.java)
            .equalTo("history", true).count()
        // once more than five airports are in the history, unmark the oldest one
        if (totalHistory > 5) {
            val lastHistory = realm.where(AirportData::class.java)
                .equalTo("history", true)
                .sort("updated_at", Sort.ASCENDING)
                .findFirst()
            if (lastHistory != null) {
                lastHistory.history = false
                lastHistory.updated_at = Date()
            }
        }
    }
}
