/*
 * Keeps a history of flight searches in Realm and publishes it, newest first, to subscribed
 * observers. Reads go through loadRecentSearches, which sorts FlightRecentSearchData by createdAt
 * descending, detaches the rows and converts them by a Gson round trip. save deletes stored
 * entries for the same trip before inserting the new one. removeAt deletes by the same
 * newest-first position. Both then push the reloaded list through dispatchResult.
 */
package flight.recentsearch

import api.base.JsonStore
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.reflect.TypeToken
import com.valteria.android.data.flight.recentsearch.model.data.FlightRecentSearchData
import com.valteria.android.helpers.DateHelper
import com.valteria.android.helpers.intOrZero
import com.valteria.android.helpers.isNotNull
import com.valteria.android.presentation.model.flight.FlightSearchModelView
import io.realm.Sort
import io.reactivex.Observer
import java.util.Date

class RecentFlightSearchRepository : JsonStore(), RecentFlightSearches {
    private var observers: MutableSet<Observer<List<FlightSearchModelView>>> = HashSet()

    /**
     * The createdAt stamp set here makes a freshly saved search sort first. Positions in removeAt
     * and removeDuplicateAt are counted against that order.
     */
    private fun copyFromView(data: FlightRecentSearchData, view: FlightSearchModelView) {
        data.departureDate = view.departureDate
        data.returnDate = view.returnDate
        data.flightType = view.flightType
        data.from = view.from
        data.to = view.to
        data.numAdult = view.numAdult.intOrZero()
        data.numChild = view.numChild.intOrZero()
        data.numInfant = view.numInfant.intOrZero()
        data.fromName = view.fromName
        data.toName = view.toName
        data.createdAt = Date()
        data.isInternationalTrip = view.isInternationalTrip
        data.seatClassCode = view.seatClassCode
        data.seatClassName = view.seatClassName
        data.seatClassDesc = view.seatClassDesc
    }

    /**
     * Returns null when the query or conversion throws, after reporting the exception to
     * Crashlytics. An empty store gives an empty list.
     */
    private fun loadRecentSearches(): MutableList<FlightSearchModelView>? {

        try {
            val result = defaultInstance.where(FlightRecentSearchData::class.java)
                .findAll()
                .sort("createdAt", Sort.DESCENDING)

            val data = defaultInstance.copyFromRealm(result)
            val json: String = gson.toJson(data)
            val type = SearchListTypeToken().type

            // The TypeToken carries the generic element type, so Gson builds FlightSearchModelView
            // items instead of untyped maps.
            return gson.fromJson<Any?>(json, type) as MutableList<FlightSearchModelView>
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }

        return null
    }

    /**
     * save passes the stored entry first and the new search second, so the oneway check reads the
     * new search's type. The stored entry's dates must pass isNotNull. A non-oneway trip matches
     * only if both departure and return dates match.
     */
    private fun isSameTrip(view: FlightSearchModelView, recent: FlightSearchModelView): Boolean {
        return if (recent.flightType == "oneway") {
            if (view.departureDate.isNotNull()) {
                DateHelper.isSameDate(
                    view.departureDate,
                    recent.departureDate
                )
            } else false
        } else if (view.departureDate.isNotNull() && view.returnDate.isNotNull()) {
            DateHelper.isSameDate(
                view.departureDate,
                recent.departureDate
            ) && DateHelper.isSameDate(
                view.returnDate,
                recent.returnDate
            )
        } else false
    }

    /**
     * An error goes only to onError. Otherwise each observer gets the list when it is non-null and
     * then onComplete, so a null list with no error produces just onComplete.
     */
    private fun dispatchResult(recentList: MutableList<FlightSearchModelView>?, e: Throwable?) {
        if (observers.isNotEmpty()) {
            if (e != null)
                for (observer in observers) {
                    observer.onError(e)
                }

            else
                for (observer in observers) {
                    if (recentList != null)
                        observer.onNext(recentList)

                    observer.onComplete()
                }
        }
    }

    private fun removeDuplicateAt(index: Int) {

        // Re-querying with the same descending sort makes index line up with the position in the
        // list that save iterates, as adjusted for earlier removals.
        val result = defaultInstance.where(FlightRecentSearchData::class.java)
            .findAll()
            .sort("createdAt", Sort.DESCENDING)

        defaultInstance.executeTransaction { result.deleteFromRealm(index) }
    }

    private fun trimToLimit() {

        val result = defaultInstance.where(FlightRecentSearchData::class.java)
            .findAll()
            .sort("createdAt", Sort.DESCENDING)

        defaultInstance.executeTransaction { result.deleteAllFromRealm() }
    }

    override fun subscribe(observer: Observer<List<FlightSearchModelView>>) {
        observers.add(observer)
    }

    override fun load() {
        val recentSearches = loadRecentSearches()
        // A failed read reaches observers as a bare Exception; the cause recorded to Crashlytics
        // is not forwarded.
        if (recentSearches != null)
            dispatchResult(recentSearches, null)
        else
            dispatchResult(
                null,
                Exception()
            )
    }

    override fun removeAt(position: Int) {

        // position is counted in the newest-first order that load delivered.
        val result = defaultInstance.where(FlightRecentSearchData::class.java)
            .findAll()
            .sort("createdAt", Sort.DESCENDING)

        defaultInstance.executeTransaction { result.deleteFromRealm(position) }

        val data = loadRecentSearches()
        dispatchResult(data, null)
    }

    override fun save(view: FlightSearchModelView) {
        val recentSearches = loadRecentSearches()
        if (recentSearches != null) {
            // i tracks the position in Realm, not in the stale list. For stored [A, B, C] with B
            // and C matching, B is deleted at index 1 and i returns to 1. C, now at Realm index 1,
            // is then deleted there too.
            var i = 0
            for (aRecentSearch in recentSearches) {
                // A stored entry counts as a duplicate when flight type, origin and destination
                // match ignoring case, the seat class code matches exactly and isSameTrip agrees.
                if (aRecentSearch.flightType.isNotNull() && aRecentSearch.flightType.equals(
                        view.flightType,
                        true
                    ) && aRecentSearch.to.isNotNull() && aRecentSearch.from.isNotNull() && aRecentSearch.to.equals(
                        view.to,
                        true
                    ) && aRecentSearch.from.equals(
                        view.from,
                        true
                    ) && aRecentSearch.seatClassCode == view.seatClassCode && isSameTrip(
                        aRecentSearch,
                        view
                    )
                ) {
                    removeDuplicateAt(i)
                    // the stored entries after the removed one move up by one position
                    i--
                }
                i++
            }
        }

        // The new row is created inside a transaction because Realm forbids writes outside one.
        defaultInstance.executeTransaction { realm ->
            val data = realm.createObject(FlightRecentSearchData::class.java)
            copyFromView(data, view)
        }

        val recentSearchesValue = loadRecentSearches()
        if (recentSearchesValue?.size.intOrZero() > 5) {
            trimToLimit()
        }

        dispatchResult(loadRecentSearches(), null)
    }

    private class SearchListTypeToken : TypeToken<MutableList<FlightSearchModelView?>?>()
}
