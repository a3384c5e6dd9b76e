/*
 * Keeps a history of bus trip searches in Realm. saveSearch first reads every stored search,
 * newest first, and converts each one to a model through a Gson round trip. It then deletes the
 * stored entries with the same round-trip flag and case-insensitively equal from and to point ids,
 * and wipes the whole history when more than five entries were read. Finally it inserts a new
 * record stamped with the current time. Points are reused by id or created with empty-string
 * defaults. Subscribed observers only ever receive errors.
 */
package app.bus.tripsearch

import api.base.JsonStore
import com.google.gson.reflect.TypeToken
import com.valteria.android.data.bus.recentsearch.model.data.BusRecentSearchData
import com.valteria.android.data.history.model.BelmeTecCityData
import com.valteria.android.data.history.model.BelmeTecData
import com.valteria.android.presentation.model.bus.PickPointCityModelView
import com.valteria.android.presentation.model.bus.PickPointModelView
import com.valteria.android.presentation.model.bus.BusTripSearchModelView
import io.realm.Realm
import io.realm.Sort
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import java.util.Date

class RecentSearchPresenter : RecentSearchSource, JsonStore() {

    private var disposable: Disposable? = null
    private var observers: MutableSet<Observer<List<BusTripSearchModelView>>> = HashSet()

    override fun subscribe(observer: Observer<List<BusTripSearchModelView>>) {
        observers.add(observer)
    }

    override fun saveSearch(busTripSearchModelView: BusTripSearchModelView) {
        // Index of the current entry in the live newest-first results; each deletion shifts later
        // rows up, so the decrement keeps it aligned, e.g. entries A, B, C with B matching: B is
        // deleted at 1, the index goes 1 to 0 to 1, and C is then at live index 1.
        var iterator = 0
        disposable = createListObservable().subscribe(
            { list ->
                list.forEach {
                    // Kotlin's nullable equals treats two null ids as equal, so searches missing
                    // the same point also count as duplicates.
                    if (
                        it.isRoundTrip == busTripSearchModelView.isRoundTrip
                        && it.fromPoint?.id.equals(
                            busTripSearchModelView.fromPoint?.id,
                            true
                        )
                        && it.toPoint?.id.equals(
                            busTripSearchModelView.toPoint?.id,
                            true
                        )
                    ) {
                        deleteAt(iterator)
                        iterator--
                    }
                    iterator++
                }
                // The size counts entries read before duplicate removal, e.g. six stored searches
                // trigger deletion of all of them, leaving the new record as the only entry.
                if (list.size > 5) {
                    clearRecentSearches()
                }
                // The createObject calls in toPointData and toCityData rely on running inside this
                // write transaction.
                defaultInstance.executeTransaction {
                    val result = it.createObject(BusRecentSearchData::class.java)
                    fillSearchRecord(result, busTripSearchModelView)
                }
            },
            { onSaveError(it) },
            { onSaveComplete() }
        )
    }

    private fun fillSearchRecord(
        result: BusRecentSearchData,
        busTripSearchModelView: BusTripSearchModelView
    ) {
        result.adultNumber = busTripSearchModelView.adultNumber
        result.roundTrip = busTripSearchModelView.isRoundTrip
        result.dateDepart = busTripSearchModelView.dateDepart
        result.dateReturn = busTripSearchModelView.dateReturn
        // createdAt is the sort key for every query here and in LastSearchPresenter, so it decides
        // what counts as newest.
        result.createdAt = Date()

        result.fromPoint = toPointData(busTripSearchModelView.fromPoint)
        result.toPoint = toPointData(busTripSearchModelView.toPoint)
    }

    private fun onSaveComplete() {
        disposable?.dispose()
    }

    private fun onSaveError(e: Throwable) {
        notifyError(e)
        disposable?.dispose()
    }

    /**
     * An existing point with the same id is returned as is, without updating its stored fields
     * from t.
     */
    private fun toPointData(t: PickPointModelView?): BelmeTecData {
        val query =
            defaultInstance.where(BelmeTecData::class.java)
        var pointData = query.equalTo("id", t?.id).findFirst()
        if (pointData == null) {
            pointData = defaultInstance.createObject(
                BelmeTecData::class.java, t?.id ?: ""
            )
            pointData.address = t?.address ?: ""
            pointData.name = t?.name ?: ""
            pointData.latitude = t?.lat ?: ""
            pointData.longitude = t?.long ?: ""
            pointData.type = t?.type ?: ""
            t?.city?.let {
                pointData.city = toCityData(it)
            }
        }
        return pointData!!
    }

    /**
     * Creates a new city object on every call, with no lookup for an existing city with the same
     * id.
     */
    private fun toCityData(it: PickPointCityModelView): BelmeTecCityData {
        val cityRealm = defaultInstance.createObject(
            BelmeTecCityData::class.java
        )
        cityRealm.id = it.id
        cityRealm.name = it.name
        return cityRealm
    }

    /**
     * Sorting does not limit the deletion: every BusRecentSearchData record is removed.
     */
    private fun clearRecentSearches() {
        val result = defaultInstance
            .where(BusRecentSearchData::class.java)
            .findAll()
            .sort("createdAt", Sort.DESCENDING)

        defaultInstance.executeTransaction {
            result.deleteAllFromRealm()
        }
    }

    private fun notifyError(e: Throwable) {
        observers.forEach {
            it.onError(e)
        }
    }

    /**
     * The index refers to newest-first order, the same order as the list produced by
     * createListObservable.
     */
    private fun deleteAt(index: Int) {
        val result = defaultInstance
            .where(BusRecentSearchData::class.java)
            .findAll()
            .sort("createdAt", Sort.DESCENDING)

        defaultInstance.executeTransaction {
            result.deleteFromRealm(index)
        }
    }

    private fun createListObservable()
            : Observable<MutableList<BusTripSearchModelView>> {
        return Observable.create {
            val realm = Realm.getDefaultInstance()
            // Copied out of Realm before close, so the Gson conversion below reads detached
            // objects.
            val result = realm.copyFromRealm(
                realm
                    .where(BusRecentSearchData::class.java)
                    .findAll()
                    .sort("createdAt", Sort.DESCENDING)
            )
            realm.close()
            val gson = dateGson
            val type = object : TypeToken<MutableList<BusTripSearchModelView>>() {}.type
            val res = gson.toJson(result)
            val gsonDate: MutableList<BusTripSearchModelView>? = gson.fromJson(res, type)

            if (gsonDate != null) {
                it.onNext(gsonDate)
                it.onComplete()
            } else {
                it.onError(Exception())
            }
        }
    }
}
