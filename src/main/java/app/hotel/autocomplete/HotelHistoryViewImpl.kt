/*
 * Runs the Realm writes and reads on an io-scheduler thread and delivers the outcome on the
 * Android main thread to every registered observer. showHistory deletes the existing default rows
 * and inserts copies of the given responses in one transaction. showEmpty queries those rows,
 * detaches them from Realm and turns them back into response objects through a gson JSON round
 * trip. Save and load failures both reach observers as onError, while a successful save notifies
 * no one.
 */
package app.hotel.autocomplete

import api.base.JsonStore
import com.google.gson.reflect.TypeToken
import com.valteria.android.data.hotel.autocomplete.model.data.HotelSearchAutoCompleteData
import com.valteria.android.data.hotel.autocomplete.model.response.searchResponseV6.HotelSearchAutoCompleteModelResponse
import io.realm.Realm
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

/**
 * Keeps the suggestions shown for an empty keyword in Realm, as the rows with isDefault true that
 * HotelAutoCompletePresenterImpl leaves alone. showHistory replaces them; showEmpty sends them to
 * the observers.
 */
class HotelHistoryViewImpl : JsonStore(), HotelHistoryView {

    /**
     * Each showHistory call overwrites this, so it refers only to the most recent save.
     */
    private var saveDisposable: Disposable? = null
    private var loadDisposable: Disposable? = null
    /**
     * A set, so adding the same observer again has no further effect.
     */
    private val observers = HashSet<Observer<List<HotelSearchAutoCompleteModelResponse>>>()

    /**
     * The named subclass keeps the generic List element type for gson, which erasure would
     * otherwise lose.
     */
    private class DefaultsTypeToken : TypeToken<List<HotelSearchAutoCompleteModelResponse>>()

    override fun showHistory(data: List<HotelSearchAutoCompleteModelResponse>) {
        saveDisposable = Completable.fromAction { saveDefaults(data) }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        { saveDisposable?.dispose() },
                        { e: Throwable ->
                            notifyObservers(null, e)
                            saveDisposable?.dispose()
                        }
                )
    }

    override fun showEmpty() {
        loadDisposable = Observable.fromCallable { readDefaults() }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        {
                            notifyObservers(it, null)
                            loadDisposable?.dispose()
                        },
                        {
                            notifyObservers(null, it)
                            loadDisposable?.dispose()
                        }
                )
    }

    override fun addObserver(observer: Observer<List<HotelSearchAutoCompleteModelResponse>>) {
        observers.add(observer)
    }

    private fun saveDefaults(data: List<HotelSearchAutoCompleteModelResponse>) {
        val realm = Realm.getDefaultInstance()
        // Delete and insert share one transaction, so if an insert throws, the earlier defaults
        // stay in place and the error reaches observers.
        realm.executeTransaction { r: Realm ->
            r.where(HotelSearchAutoCompleteData::class.java)
                    .equalTo("isDefault", true)
                    .findAll()
                    .deleteAllFromRealm()
            // Rows are created in list order, and each one gets isDefault true from
            // copyResponseToData.
            data.forEach { copyResponseToData(r.createObject(HotelSearchAutoCompleteData::class.java), it) }
        }
        realm.close()
    }

    /**
     * The rows come back in the order they were saved, through JSON like the search history.
     */
    private fun readDefaults(): List<HotelSearchAutoCompleteModelResponse> {
        val realm = Realm.getDefaultInstance()
        val rows = realm.where(HotelSearchAutoCompleteData::class.java)
                .equalTo("isDefault", true)
                .findAll()
        // copyFromRealm detaches the rows so they can still be serialized after the realm closes.
        // The JSON step maps the Realm class onto the response class by shared field names.
        val json = gson.toJson(realm.copyFromRealm(rows))
        realm.close()
        // With no saved rows the JSON is an empty array, so observers still get an empty list
        // through onNext.
        return gson.fromJson<List<HotelSearchAutoCompleteModelResponse>>(json, DefaultsTypeToken().type).orEmpty()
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
        dataDb.isDefault = true
    }

    /**
     * An error goes to onError only; a list, empty too, goes to onNext then onComplete.
     */
    private fun notifyObservers(response: List<HotelSearchAutoCompleteModelResponse>?, e: Throwable?) {
        // Iterates over a copy, so an observer that registers another observer during its callback
        // does not disturb the loop.
        observers.toTypedArray().forEach {
            if (e != null) {
                it.onError(e)
            } else if (response != null) {
                it.onNext(response)
                it.onComplete()
            }
        }
    }
}
