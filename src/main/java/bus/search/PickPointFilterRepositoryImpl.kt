/*
 * Splits the date into the year, month and day values PickPointFilterApi expects, joins the point
 * list, and uses the flag to choose the boarding or arrival endpoint. It then maps the reply to
 * its data payload and fails with a localized error message when that payload is missing.
 */
package bus.search

import com.valteria.android.AppController
import com.valteria.android.R
import com.valteria.android.data.bus.pickpoint.model.PickPointFilterDataResponse
import com.valteria.android.data.bus.pickpoint.model.PickPointFilterSearchResponse
import api.base.BaseServiceAPI
import java.util.Calendar
import java.util.Date
import io.reactivex.Single

class PickPointFilterRepositoryImpl(
    private val api: PickPointFilterApi
    ) : BaseServiceAPI(), PickPointFilterRepository {

    override fun searchPickPointData(
            fromCityId: String,
            toCityId: String,
            date: Date,
            page: Int,
            search: String?,
            selectedDestinationPoints: List<String>,
            isDepartPoint: Boolean
    ): Single<PickPointFilterDataResponse> {
        // Uses the device's default time zone to split the date into year, month and day.
        val c = Calendar.getInstance()
        c.time = date
        val year = c.get(Calendar.YEAR)
        // Calendar.MONTH is zero-based, so March gives 2 and is sent as 3.
        val month = c.get(Calendar.MONTH) + 1
        val day = c.get(Calendar.DAY_OF_MONTH)

        // For example ["A", "B"] becomes "A,B"; an empty list becomes null, so the parameter is
        // dropped from the query.
        val points = if (selectedDestinationPoints.isNotEmpty())
            selectedDestinationPoints.joinToString(",") else null

        return unfoldWithError(
                if (isDepartPoint)
                    api.searchBoarding(fromCityId, toCityId, year, month, day, page, search, points)
                else
                    api.searchArrival(fromCityId, toCityId, year, month, day, page, search, points),
                R.string.bus_search_filter_filter_error
        ).map { pointSearch: PickPointFilterSearchResponse ->
            pointSearch.data ?: throw Exception(AppController.instance
                .getString(R.string.bus_search_filter_filter_error))
        }
    }
}
