/*
 * Keeps a short list of recently picked pick points in Realm and hands it to registered observers.
 * addToHistory writes in a transaction on the default Realm, reusing a row with the same id or
 * creating one, then trims the flagged set to five. The read path is an observable that opens its
 * own Realm, queries flagged rows, copies them out and converts them to PickPointResponse through
 * Gson. dispose() subscribes to that observable and forwards the list or error to every observer
 * in the set. Observers must be added through subscribe() before that call to receive the list.
 */
package belmetec

import api.base.JsonStore
import com.google.gson.reflect.TypeToken
import com.valteria.android.data.bus.pickpoint.model.PickPointResponse
import com.valteria.android.data.history.model.BelmeTecCityData
import com.valteria.android.data.history.model.BelmeTecData

import io.realm.Realm
import io.realm.Sort

import java.util.Date

import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.Observer

import io.reactivex.disposables.Disposable

/**
 * History is stored in Realm as BelmeTecData rows flagged isHistory. The list is read newest first
 * by createdAt.
 */
class PickPointHistoryPresenter : PickPointHistoryContract, JsonStore() {
    /**
     * Holds the subscription made by the latest dispose() call; each call replaces it.
     */
    private var disposable: Disposable? = null
    /**
     * A hash set, so registering the same observer twice still delivers each list to it once.
     */
    private val observers = hashSetOf<Observer<List<PickPointResponse>>>()

    /**
     * Subclassing TypeToken keeps the generic list type at runtime, which Gson needs to build
     * PickPointResponse elements rather than plain maps.
     */
    private class PickPointHistoryListType : TypeToken<List<PickPointResponse?>?>()

    private fun createHistoryObservable(): Observable<MutableList<PickPointResponse>> {
        return Observable.create { emitHistory(it) }
    }

    /**
     * Runs on whichever thread subscribes. The Realm is opened and closed within this call because
     * a Realm instance is tied to its thread.
     */
    private fun emitHistory(emitter: ObservableEmitter<MutableList<PickPointResponse>>) {
        val realm = Realm.getDefaultInstance()
        val results = queryHistory(realm)
        emitter.onNext(results)
        emitter.onComplete()
        realm.close()
    }

    private fun queryHistory(realm: Realm): MutableList<PickPointResponse> {
        realm.where(BelmeTecData::class.java).findAll()

        val query = realm.where(BelmeTecData::class.java)
            .equalTo("isHistory", true)
            .sort("createdAt", Sort.DESCENDING)
            .findAll()

        // The rows are copied out of Realm and converted through Gson. The returned
        // PickPointResponse list stays usable after the Realm closes.
        val listString = realm.copyFromRealm(query)
        val json = gson.toJson(listString)
        val type = PickPointHistoryListType().type
        val historyList = gson.fromJson<MutableList<PickPointResponse>>(json, type)
        // Falls back to an empty mutable list if Gson yields null.
        return historyList ?: mutableListOf()
    }

    override fun subscribe(observer: Observer<List<PickPointResponse>>) {
        observers.add(observer)
    }

    override fun loadHistory() {
        defaultInstance.executeTransaction {
            clearHistoryFlags(it)
        }
    }

    /**
     * Every flagged row gets the same timestamp from one Date, so their earlier order by createdAt
     * is not kept.
     */
    private fun clearHistoryFlags(realm: Realm) {
        val previousHistory = realm.where(BelmeTecData::class.java)
            .equalTo("isHistory", true)
            .findAll()

        previousHistory?.let {
            val now = Date()
            it.forEach {
                it.isHistory = false
                it.createdAt = now
            }
        }
    }

    override fun dispose() {
        disposable = createHistoryObservable().subscribe({ notifyResults(it) }, { notifyError(it) })
    }

    private fun notifyError(throwable: Throwable) {
        if (observers.isNotEmpty()) {
            observers.forEach { it.onError(throwable) }
        }
    }

    private fun notifyResults(results: MutableList<PickPointResponse>) {
        observers.forEach { it.onNext(results) }
    }

    override fun addToHistory(data: PickPointResponse) {
        defaultInstance.executeTransaction { saveToHistory(data, it) }
    }

    /**
     * An id already stored is reflagged and restamped instead of duplicated, so picking a point
     * again moves it to the newest position.
     */
    private fun saveToHistory(data: PickPointResponse, realm: Realm) {
        val existing = realm.where(BelmeTecData::class.java)
            .equalTo("id", data.id)
            .findFirst()

        if (existing != null) {
            existing.isHistory = true
            existing.createdAt = Date()
        } else {
            // Realm's createObject with a primary key value throws if that key already exists, and
            // the lookup above limits this branch to new ids.
            val history = realm.createObject(BelmeTecData::class.java, data.id)
            fillHistoryData(realm, history, data)
        }
        trimHistory(realm)
    }

    private fun fillHistoryData(realm: Realm, db: BelmeTecData, data: PickPointResponse) {
        with(db) {
            createdAt = Date()

            isHistory = true
            name = data.name
            address = data.address
            latitude = data.locationLat
            longitude = data.locationLong
            type = data.type

            // Each new history entry gets its own city row. A missing city is stored with an empty
            // id and an empty name.
            val cityDb = realm.createObject(BelmeTecCityData::class.java)
            cityDb.id = data.city?.id ?: ""
            cityDb.name = data.city?.name ?: ""

            city = cityDb
        }
    }

    // Keeps at most five history points by unflagging the oldest one.
    private fun trimHistory(realm: Realm) {
        val count = realm.where(BelmeTecData::class.java)
            .equalTo("isHistory", true)
            .count()

        // Each save adds at most one flagged row, so one removal is enough. With five flagged and
        // a sixth added, count is 6, the row with the oldest createdAt loses its flag and five
        // remain. The row itself stays in Realm.
        if (count > 5) {
            val pointToRemove = realm.where(BelmeTecData::class.java)
                .equalTo("isHistory", true)
                .sort("createdAt", Sort.ASCENDING)
                .findFirst()

            pointToRemove?.isHistory = false
        }
    }
}
