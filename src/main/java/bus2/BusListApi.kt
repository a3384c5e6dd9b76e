/*
 * Declares the Retrofit endpoints for bus schedule search and for listing the operators on a
 * route. The caller passes the full URL through @Url, so the route ids travel in a path built by
 * the repository. Retrofit leaves out any @Query whose argument is null, which is how the nullable
 * filters become optional.
 */
package bus2

import com.valteria.android.data.bus.model.BusListResponse
import com.valteria.android.data.bus.model.BusSearchOperatorResponse
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Query
import retrofit2.http.Url
import retrofit2.Response

interface BusListApi {

    /**
     * Returns one page of schedules for a date split into year, month and day. The optional Int
     * flags and the point lists are sent only when they are non-null.
     */
    @GET
    fun fetchSchedules(
        @Url url: String,
        @Query("sort") sort: Int,
        @Query("year") year: Int,
        @Query("month") month: Int,
        @Query("day") day: Int,
        @Query("page") page: Int,
        @Query("count") count: Int,
        @Query("timezone") timezone: String,
        @Query("boardingPoints") boardingPoints: String?,
        @Query("arrivalPoints") arrivalPoints: String?,
        @Query("operator") operator: String?,
        @Query("departMorning") departMorning: Int?,
        @Query("departAfternoon") departAfternoon: Int?,
        @Query("departEvening") departEvening: Int?,
        @Query("departNight") departNight: Int?,
        @Query("arriveMorning") arriveMorning: Int?,
        @Query("arriveAfternoon") arriveAfternoon: Int?,
        @Query("arriveEvening") arriveEvening: Int?,
        @Query("arriveNight") arriveNight: Int?,
        @Query("ac") ac: Int?,
        @Query("recliningSeat") recliningSeat: Int?,
        @Query("usbPlug") usbPlug: Int?,
        @Query("wifi") wifi: Int?,
        @Query("enableAlternative") enableAlternative: String?,
        @Query("nearbyLocation") nearbyLocation: String?,
        @Query("latitude") latitude: Double?,
        @Query("longitude") longitude: Double?
    ): Single<Response<BusListResponse>>

    /**
     * Takes the same date, timezone and point filters as fetchSchedules, but no sort, paging or
     * amenity flags.
     */
    @GET
    fun fetchOperators(
        @Url url: String,
        @Query("year") year: Int,
        @Query("month") month: Int,
        @Query("day") day: Int,
        @Query("timezone") timezone: String,
        @Query("boardingPoints") boardingPoints: String?,
        @Query("arrivalPoints") arrivalPoints: String?
    ): Single<Response<List<BusSearchOperatorResponse>>>
}
