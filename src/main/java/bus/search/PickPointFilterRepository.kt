/*
 * Fetches one page of boarding or arrival pickup points for a city pair and date, optionally
 * narrowed by search text and a list of destination points.
 */
package bus.search

import com.valteria.android.data.bus.pickpoint.model.PickPointFilterDataResponse
import java.util.Date
import io.reactivex.Single

interface PickPointFilterRepository {

    fun searchPickPointData(
            fromCityId: String,
            toCityId: String,
            visitDate: Date,
            page: Int,
            search: String?,
            destinationPoints: List<String>,
            isBoarding: Boolean
    ): Single<PickPointFilterDataResponse>
}
