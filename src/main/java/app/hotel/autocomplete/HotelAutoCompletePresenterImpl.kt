/*
 * Keeps a short Realm-backed history of hotel search suggestions and delivers it to registered
 * observers. saveSearchItem runs a Realm transaction on the IO scheduler that either inserts a new
 * non-default record or refreshes the timestamp of a matching one, then trims the history to five
 * records. loadHistory reads non-default records newest first, turns them into response models
 * through a Gson round trip, and pushes the list to each observer on the main thread. Saving,
 * trimming, loading and clearing all filter on isDefault false, so records flagged isDefault are
 * left alone.
 */
package app.hotel.autocomplete

import api.base.JsonStore
import com.google.gson.reflect.TypeToken
import com.valteria.android.data.hotel.autocomplete.model.data.HotelSearchAutoCompleteData
import com.valteria.android.data.hotel.autocomplete.model.response.searchResponseV6.HotelSearchAutoCompleteModelResponse
import io.realm.Realm
import io.realm.Sort
import io.reactivex.CompletableEmitter
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.Observer
import java.util.Date
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.Completable

class HotelAutoCompletePresenterImpl : JsonStore(), HotelAutoCompletePresenter {

    /**
     * Holds the latest save subscription so its own completion or error callback can dispose it.
     */
    private var saveDisposable: Disposable? = null
    private var loadDisposable: Disposable? = null
    private val observers = HashSet<Observer<List<HotelSearchAutoCompleteModelResponse>>>()


    /**
     * Subclass that captures the full generic List type so Gson can rebuild element objects
     * despite type erasure.
     */
    private class HistoryTypeToken : TypeToken<List<HotelSearchAutoCompleteModelResponse>>()

    private fun onHistoryLoaded(response: List<HotelSearchAutoCompleteModelResponse>) {
        notifyObservers(response, null)
        // Observers are notified first, then the finished load subscription is released.
        if (loadDisposable != null) loadDisposable!!.dispose()
    }

    private fun onHistoryError(e: Throwable) {
        notifyObservers(null, e)
        if (loadDisposable != null) loadDisposable!!.dispose()
    }

    /**
     * Only user history is removed; records flagged isDefault stay in the database.
     */
    private fun deleteNonDefaultHistory(realm: Realm) {
        realm.where(HotelSearchAutoCompleteData::class.java)
                .equalTo("isDefault", false)
                .findAll()
                .deleteAllFromRealm()
    }

    private fun copyResponseToData(dataDb: HotelSearchAutoCompleteData, hotelResponse: HotelSearchAutoCompleteModelResponse) {
        dataDb.area = hotelResponse.area
        dataDb.attraction = hotelResponse.attraction
        dataDb.city = hotelResponse.city
        dataDb.count = hotelResponse.count
        dataDb.hotelId = hotelResponse.hotelId
        dataDb.hotelName = hotelResponse.hotelName
        dataDb.matchingScore = hotelResponse.matchingScore
        dataDb.objectType = hotelResponse.objectType
        dataDb.objectTypeDescription = hotelResponse.objectTypeDescription
        dataDb.url = hotelResponse.url
        dataDb.image = hotelResponse.image
        dataDb.title = hotelResponse.title
        dataDb.subtitle = hotelResponse.subtitle
        dataDb.originalCode = hotelResponse.originalCode
        dataDb.originalName = hotelResponse.originalName
        // The current time becomes createdDate, which orders history and picks the record to trim;
        // isDefault false makes the record eligible for trimming and clearing.
        dataDb.createdDate = Date()
        dataDb.isDefault = false
    }

    override fun saveSearchItem(data: HotelSearchAutoCompleteModelResponse) {
        saveDisposable = createSaveCompletable(data)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        { this.disposeSave() },
                        { e: Throwable -> this.onSaveError(e) }
                )
    }

    private fun createSaveCompletable(data: HotelSearchAutoCompleteModelResponse): Completable {
        // The body runs only when subscribed, so with subscribeOn(io) the Realm work happens on a
        // worker thread; an exception thrown inside reaches onSaveError.
        return Completable.create { e: CompletableEmitter -> saveInTransaction(data, e) }
    }

    private fun saveInTransaction(data: HotelSearchAutoCompleteModelResponse, emitter: CompletableEmitter) {
        // A Realm instance is bound to the thread that opened it, so it is opened and closed here
        // on the worker thread.
        val realm = Realm.getDefaultInstance()
        realm.executeTransaction { r: Realm -> saveOrUpdateItem(data, r) }
        emitter.onComplete()
        realm.close()
    }

    private fun saveOrUpdateItem(data: HotelSearchAutoCompleteModelResponse, realm: Realm) {
        // Matches by originalCode among non-default records, so picking the same suggestion again
        // does not create a duplicate.
        val dataPresist = realm.where(HotelSearchAutoCompleteData::class.java)
                .equalTo("originalCode", data.originalCode)
                .equalTo("isDefault", false)
                .findFirst()

        if (dataPresist == null) {

            val dataDb = realm.createObject(HotelSearchAutoCompleteData::class.java)
            copyResponseToData(dataDb, data)
            // Runs inside the same transaction after the insert: with five records, adding a sixth
            // gives a count of 6 > 5, so the oldest is deleted and five remain.
            trimHistory(realm)

        } else {
            // A repeated pick only refreshes the timestamp, which moves that record to the top of
            // the history.
            dataPresist.createdDate = Date()
        }
    }

    override fun addObserver(observer: Observer<List<HotelSearchAutoCompleteModelResponse>>) {
        observers.add(observer)
    }

    override fun clearHistory() {
        // Runs on the caller's thread, unlike save and load, which are moved to the IO scheduler.
        Realm.getDefaultInstance().executeTransaction { r: Realm -> deleteNonDefaultHistory(r) }
    }

    override fun loadHistory() {
        // Completion needs no handling because onHistoryLoaded has already notified observers and
        // completed them.
        loadDisposable = historyObservable()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        { this.onHistoryLoaded(it) },
                        { this.onHistoryError(it) },
                        { doNothing() }
                )
    }

    private fun historyObservable(): Observable<List<HotelSearchAutoCompleteModelResponse>> {
        return Observable.create { e: ObservableEmitter<List<HotelSearchAutoCompleteModelResponse>> -> emitHistory(e) }
    }

    private fun emitHistory(emitter: ObservableEmitter<List<HotelSearchAutoCompleteModelResponse>>) {
        val realm = Realm.getDefaultInstance()
        val response = readHistory(realm)
        // A null result is reported to observers as a NullPointerException through onHistoryError.
        if (response == null) {
            emitter.onError(NullPointerException())
        } else {
            emitter.onNext(response)
            emitter.onComplete()
        }
        realm.close()
    }

    private fun readHistory(realm: Realm): List<HotelSearchAutoCompleteModelResponse>? {
        val hotels = realm.where(HotelSearchAutoCompleteData::class.java)
                .equalTo("isDefault", false)
                .sort("createdDate", Sort.DESCENDING)
                .findAll()

        // copyFromRealm detaches the results into plain objects so Gson can serialize them after
        // the Realm is closed; deserializing maps fields to the response model by matching JSON
        // names.
        val json = gson.toJson(realm.copyFromRealm(hotels))

        return gson.fromJson<List<HotelSearchAutoCompleteModelResponse>>(
                json,
                HistoryTypeToken().type
        )
    }

    private fun notifyObservers(response: List<HotelSearchAutoCompleteModelResponse>?, e: Throwable?) {
        if (observers.isNotEmpty()) {
            if (e != null) {
                for (observer in observers) {
                    observer.onError(e)
                }
            } else {
                // A null list with no error notifies no observer, whereas an error reaches every
                // observer.
                if (response != null) {
                    for (observer in observers) {
                        observer.onNext(response)
                        // Each observer is completed after every delivered list, so it expects a
                        // single list per load.
                        observer.onComplete()
                    }
                }
            }
        }
    }

    private fun trimHistory(realm: Realm) {
        // Trimming starts only when non-default records exceed five; default records are not
        // counted.
        if (realm.where(HotelSearchAutoCompleteData::class.java).equalTo("isDefault", false).count() > 5) {
            realm.where(HotelSearchAutoCompleteData::class.java)
                    .equalTo("isDefault", false)
                    .sort("createdDate", Sort.DESCENDING)
                    .findAll()
                    .deleteLastFromRealm()
        }
    }

    private fun disposeSave() {
        saveDisposable?.dispose()
    }

    private fun onSaveError(e: Throwable) {
        // A save failure goes to the history observers as an error, the same path a failed load
        // takes.
        notifyObservers(null, e)
        saveDisposable?.dispose()
    }

    private fun doNothing() {
        // no op
    }
}
