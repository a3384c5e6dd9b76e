/*
 * Turns a BusListRequest into calls on BusListApi. It splits the request date into calendar
 * fields, joins the selected point ids into comma lists, builds the route URL from the from and to
 * ids, and passes the device time zone id. Both methods repeat this preparation and differ only in
 * the URL path and in which fields they send. Each result goes through the inherited wrapCall,
 * which takes a Single of Response and returns a Single of the body type.
 */
package bus2

import api.base.BaseServiceAPI
import com.valteria.android.data.bus.model.BusListRequest
import com.valteria.android.data.bus.model.BusListResponse
import com.valteria.android.data.bus.model.BusSearchOperatorResponse
import io.reactivex.Single
import java.util.Calendar
import java.util.TimeZone

class BusListRepositoryImpl(private val busListAPI: BusListApi) : BaseServiceAPI(), BusListRepository {

    override fun searchBusList(request: BusListRequest): Single<BusListResponse> {
        // Calendar.getInstance() uses the device default time zone, so the day fields follow the
        // same zone as the timezone id sent below.
        val calendar = Calendar.getInstance().apply { time = request.date }
        val year = calendar.get(Calendar.YEAR)
        // Calendar.MONTH counts from zero, so a March date gives 2 here and 3 is sent.
        val month = calendar.get(Calendar.MONTH) + 1
        val day = calendar.get(Calendar.DAY_OF_MONTH)

        // An empty selection becomes null, so the parameter is left out; ids [4, 9] become "4,9".
        val boardingPoints = if (request.selectedFromPointIds.isNotEmpty()) {
            request.selectedFromPointIds.joinToString(",")
        } else null

        val arrivalPoints = if (request.selectedToPointIds.isNotEmpty()) {
            request.selectedToPointIds.joinToString(",")
        } else null

        // Schedules use the v2 path, with the origin and destination ids as path segments.
        val url = "https://busapi.travel.example/bus/search/v2/schedule/${request.fromId}/${request.toId}"
        val timezone = TimeZone.getDefault().id

        // An empty enableAlternative string is mapped to null below, so it is omitted rather than
        // sent blank.
        return wrapCall(
            busListAPI.fetchSchedules(
                url = url,
                sort = request.sort,
                year = year,
                month = month,
                day = day,
                page = request.page,
                count = request.passengerCount,
                timezone = timezone,
                boardingPoints = boardingPoints,
                arrivalPoints = arrivalPoints,
                operator = request.filter.operator,
                departMorning = request.filter.departMorning,
                departAfternoon = request.filter.departAfternoon,
                departEvening = request.filter.departEvening,
                departNight = request.filter.departNight,
                arriveMorning = request.filter.arriveMorning,
                arriveAfternoon = request.filter.arriveAfternoon,
                arriveEvening = request.filter.arriveEvening,
                arriveNight = request.filter.arriveNight,
                ac = request.filter.ac,
                recliningSeat = request.filter.recliningSeat,
                usbPlug = request.filter.usbPlug,
                wifi = request.filter.wifi,
                enableAlternative = request.enableAlternative.takeIf { it.isNotEmpty() },
                nearbyLocation = request.nearbyLocation,
                latitude = request.latitude,
                longitude = request.longitude
            )
        )
    }

    override fun searchOperators(request: BusListRequest): Single<List<BusSearchOperatorResponse>> {
        val calendar = Calendar.getInstance().apply { time = request.date }
        val year = calendar.get(Calendar.YEAR)
        val month = calendar.get(Calendar.MONTH) + 1
        val day = calendar.get(Calendar.DAY_OF_MONTH)

        val boardingPoints = if (request.selectedFromPointIds.isNotEmpty()) {
            request.selectedFromPointIds.joinToString(",")
        } else null

        val arrivalPoints = if (request.selectedToPointIds.isNotEmpty()) {
            request.selectedToPointIds.joinToString(",")
        } else null

        // Operators come from the v1 operator path for the same origin and destination.
        val url = "https://busapi.travel.example/bus/search/v1/operator/${request.fromId}/${request.toId}"
        val timezone = TimeZone.getDefault().id

        return wrapCall(
            busListAPI.fetchOperators(
                url = url,
                year = year,
                month = month,
                day = day,
                timezone = timezone,
                boardingPoints = boardingPoints,
                arrivalPoints = arrivalPoints
            )
        )
    }
}
