/*
 * Keeps recent hotel searches in Realm and pushes the current list to subscribed RxJava observers.
 * Rows are always read newest first by createdAt, copied out of Realm and turned into
 * HotelSearchModelView through a Gson round trip, and the index-based deletes use the same order.
 * Each public change method ends by re-reading the list and notifying every observer.
 */
package hotel.recentsearch

import api.base.JsonStore
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.reflect.TypeToken
import com.valteria.android.data.hotel.recentsearch.model.data.HotelData
import com.valteria.android.data.hotel.recentsearch.model.data.HotelRecentSearchData
import com.valteria.android.presentation.constant.HotelConstants.SearchLocationType
import com.valteria.android.presentation.model.hotel.HotelModelView
import com.valteria.android.presentation.model.hotel.HotelSearchModelView
import io.realm.Sort
import io.reactivex.Observer
import java.util.Date

class RecentSearchRepositoryImpl : JsonStore(), RecentSearchRepository {

    /**
     * A set, so subscribing the same observer twice has no effect.
     */
    private val observers = mutableSetOf<Observer<List<HotelSearchModelView>>>()

    /**
     * createObject only works inside a Realm write transaction; this is reached only through
     * fillRecentSearch within saveRecentSearch's executeTransaction.
     */
    private fun HotelModelView.toHotelData(searchType: SearchLocationType): HotelData {
        return defaultInstance.createObject(HotelData::class.java).apply {
            area = this@toHotelData.area
            city = this@toHotelData.city
            code = this@toHotelData.code
            eanId = this@toHotelData.eanId
            id = this@toHotelData.id
            name = this@toHotelData.name
            type = this@toHotelData.type
            this.searchType = searchType.toString()
        }
    }

    /**
     * Stamping createdAt with the current time makes this row sort first in later reads; a null
     * hotel leaves item.hotel null.
     */
    private fun HotelSearchModelView.fillRecentSearch(
        item: HotelRecentSearchData,
        searchType: SearchLocationType
    ) {
        item.checkInDate = this.checkInDate
        item.checkOutDate = this.checkOutDate
        item.guessNumber = this.guessNumber
        item.lrgCd = this.lrgCd
        item.nightCount = this.nightCount
        item.roomCount = this.roomCount
        item.stayDate = this.stayDate
        item.attractionName = this.attractionName
        item.attractionCode = this.attractionCode

        item.createdAt = Date()
        item.hotel = this.hotel?.toHotelData(searchType)
    }

    /**
     * copyFromRealm detaches the rows so Gson serialises plain objects; parsing back matches
     * fields by JSON name, and an empty table yields an empty list.
     */
    private fun fetchRecentSearches(): List<HotelSearchModelView> {
        val query = defaultInstance.where(HotelRecentSearchData::class.java)
            .findAll().sort("createdAt", Sort.DESCENDING)
        val recentModelList = defaultInstance.copyFromRealm(query)
        val jsonObject = gson.toJson(recentModelList)
        val type = object : TypeToken<List<HotelSearchModelView>>() {}.type
        return gson.fromJson(jsonObject, type)
    }

    /**
     * Observers stay in the set and receive every later update.
     */
    private fun notifyObservers(data: List<HotelSearchModelView>) {
        for (observer in observers) {
            observer.onNext(data)
        }
    }

    private fun notifyError(e: Throwable) {
        for (observer in observers) {
            observer.onError(e)
        }
    }

    /**
     * The query is rebuilt on each call, so positions reflect earlier deletions, which
     * saveRecentSearch's index adjustment relies on.
     */
    private fun removeRecentAt(index: Int) {
        val query = defaultInstance.where(HotelRecentSearchData::class.java)
            .findAll().sort("createdAt", Sort.DESCENDING)

        defaultInstance.executeTransaction {
            query.deleteFromRealm(index)
        }
    }

    private fun clearRecentSearches() {
        val query = defaultInstance.where(HotelRecentSearchData::class.java)
            .findAll().sort("createdAt", Sort.DESCENDING)

        defaultInstance.executeTransaction {
            query.deleteAllFromRealm()
        }
    }

    override fun subscribe(observer: Observer<List<HotelSearchModelView>>) {
        observers.add(observer)
    }

    /**
     * Failures go to Crashlytics and then to each observer's onError.
     */
    override fun loadRecentSearches() {
        try {
            val data = fetchRecentSearches()
            notifyObservers(data)
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
            notifyError(e)
        }
    }

    /**
     * index counts from 0 in the newest-first order that observers receive, so 0 removes the
     * latest search.
     */
    override fun removeRecentSearch(index: Int) {
        val query = defaultInstance.where(HotelRecentSearchData::class.java)
            .findAll().sort("createdAt", Sort.DESCENDING)

        defaultInstance.executeTransaction {
            query.deleteFromRealm(index)
        }
        val data = fetchRecentSearches()
        notifyObservers(data)
    }

    override fun saveRecentSearch(hotelSearchModelView: HotelSearchModelView, searchType: SearchLocationType) {
        // currentItems is a detached snapshot while deletes hit the live table, so index tracks
        // live positions: with [A, B, C] and B matching, B is deleted at 1, index returns to 1,
        // and C, now at 1, is checked next.
        val currentItems = fetchRecentSearches()
        var index = 0
        // Remove stored entries that point to the same hotel, attraction or area
        for (currentItem in currentItems) {
            var currentType = ""
            var snapType = ""

            // Key of the new search: hotel id for HOTEL, attraction code for ATTRACTION, otherwise
            // lrgCd; it is the same on every pass.
            when (searchType) {
                SearchLocationType.HOTEL -> currentType = hotelSearchModelView.hotel?.id ?: ""
                SearchLocationType.ATTRACTION -> currentType = hotelSearchModelView.attractionCode ?: ""
                else -> currentType = hotelSearchModelView.lrgCd ?: ""
            }

            // A stored entry without a hotel gives a null subject here and falls to the lrgCd
            // branch.
            when (currentItem.hotel?.searchType) {
                SearchLocationType.HOTEL -> snapType = currentItem.hotel?.id ?: ""
                SearchLocationType.ATTRACTION -> snapType = currentItem.attractionCode ?: ""
                else -> snapType = currentItem.lrgCd ?: ""
            }

            if (currentType == snapType) {
                removeRecentAt(index)
                // following entries move up after the deletion
                index--
            }

            index++
        }

        // Created after the duplicate pass, so the new row is never removed by it.
        defaultInstance.executeTransaction { realm ->
            val item = realm.createObject(HotelRecentSearchData::class.java)
            hotelSearchModelView.fillRecentSearch(item, searchType)
        }

        if (fetchRecentSearches().size > 5) {
            clearRecentSearches()
        }

        val data = fetchRecentSearches()
        notifyObservers(data)
    }

    /**
     * findFirst deletes at most one row per call; with no match nothing is deleted, yet observers
     * still get the list.
     */
    override fun deleteByHotelId(hotelId: String) {
        val realmResult = defaultInstance.where(HotelRecentSearchData::class.java)
            .equalTo("hotel.id", hotelId)
            .findFirst()

        defaultInstance.executeTransaction {
            realmResult?.deleteFromRealm()
        }

        val data = fetchRecentSearches()
        notifyObservers(data)
    }
}
