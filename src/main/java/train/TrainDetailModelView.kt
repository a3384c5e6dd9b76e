/*
 * Builds one flat, serializable view of a train trip from either a detail response or a
 * schedule-list response. Both factories use the same private helpers: each server timestamp is
 * parsed once into a Date and reformatted twice, into a date string and a time string. Fares are
 * looked up by passenger type. Station names start as empty strings; they are var, as are the two
 * prices, so they can be changed after construction.
 */
package train

import com.valteria.android.data.train.detail.model.response.TrainDetailItemResponse
import com.valteria.android.data.train.list.model.response.TrainScheduleListResponse
import com.valteria.android.data.train.model.DateTimezoneResponse
import com.valteria.android.data.train.model.TrainFaresResponse
import com.valteria.android.helpers.DateHelper
import com.valteria.android.helpers.intOrZero
import util.Identified
import java.io.Serializable
import java.util.Date

data class TrainDetailModelView(
    val id: String,
    val trainId: String?,
    val trainName: String?,
    val departureDateTime: Date?,
    val departureDate: String?,
    val departureTime: String?,
    val arrivalDateTime: Date?,
    val arrivalDate: String?,
    val arrivalTime: String?,
    val duration: String,
    val availabilitySeat: Int,
    val fromStation: String?,
    var fromStationName: String,
    val fromAreaName: String,
    val destinationStation: String?,
    var destinationStationName: String,
    val destinationAreaName: String,
    val mainClass: String?,
    val subClass: String?,
    var adultPrice: Number?,
    var infantPrice: Number?
) : Serializable, Identified {
    /**
     * String concatenation turns a null trainId into the text "null", so id "12" with no trainId
     * gives "12null", and an empty id gives just the trainId text.
     */
    override fun getIdentifier(): String = id + trainId

    companion object {
        /**
         * One pattern is shared by parseDate, formatDate and formatTime, so all three read the
         * server text the same way.
         */
        private const val SERVER_DATE_TIME_FORMAT = "yyyy-MM-dd'T'HH:mm:ss"
        private const val DAY_MONTH_YEAR_DATE_FORMAT = "dd-MM-yyyy"

        /**
         * A missing response or date passes a null string to DateHelper, so what comes back for
         * absent or unparsable input is decided there.
         */
        private fun parseDate(data: DateTimezoneResponse?): Date? {
            return DateHelper.dateParseToDate(data?.date, SERVER_DATE_TIME_FORMAT)
        }

        /**
         * Unlike parseDate, this replaces a missing date with an empty string before formatting,
         * and rewrites the year-first server text as day-month-year.
         */
        private fun formatDate(data: DateTimezoneResponse?): String {
            return DateHelper.dateParseToString(
                data?.date.orEmpty(),
                SERVER_DATE_TIME_FORMAT,
                DAY_MONTH_YEAR_DATE_FORMAT
            )
        }

        // HH:mm, the form that the list and booking read back with the date ("dd-MM-yyyy HH:mm")
        private fun formatTime(data: DateTimezoneResponse?): String {
            return DateHelper.dateParseToString(
                data?.date.orEmpty(),
                SERVER_DATE_TIME_FORMAT,
                "HH:mm"
            )
        }

        // Null when there are no fares; zero when no fare matches the passenger type
        private fun getFareAmount(passengerType: String, fares: List<TrainFaresResponse>?): Int? {
            // The match ignores case, so "ADULT" matches "adult", and only the first matching fare
            // counts when a type repeats. A match whose amount is missing also ends up as zero
            // through intOrZero.
            return when {
                fares.isNullOrEmpty() -> null
                else -> fares
                    .firstOrNull { it.passengerType.equals(passengerType, true) }
                    ?.amount
                    .intOrZero()
            }
        }

        /**
         * Station codes come from the nested station's code field, and mainClass is copied as is.
         * Both names default to "", while the area names, id and duration fall back to empty
         * strings rather than null.
         */
        fun fromDetailResponse(data: TrainDetailItemResponse): TrainDetailModelView {
            return TrainDetailModelView(
                id = data.id.orEmpty(),
                trainId = data.trainId,
                trainName = data.trainName,
                departureDateTime = parseDate(data.departDateTime),
                departureDate = formatDate(data.departDateTime),
                departureTime = formatTime(data.departDateTime),
                arrivalDateTime = parseDate(data.arrivalDateTime),
                arrivalDate = formatDate(data.arrivalDateTime),
                arrivalTime = formatTime(data.arrivalDateTime),
                duration = data.duration.orEmpty(),
                availabilitySeat = data.availableSeat.intOrZero(),
                fromStation = data.originStation?.code,
                fromStationName = "",
                fromAreaName = data.cityOriginName.orEmpty(),
                destinationStation = data.destinationStation?.code,
                destinationStationName = "",
                destinationAreaName = data.cityDestinationName.orEmpty(),
                mainClass = data.mainClass,
                subClass = data.subClass,
                adultPrice = getFareAmount("adult", data.fares),
                infantPrice = getFareAmount("infant", data.fares)
            )
        }

        /**
         * Same mapping as fromDetailResponse, except that codes come from stationCode, the
         * destination area from cityDestName and mainClass from clazz, because the schedule
         * response names these fields differently.
         */
        fun fromScheduleResponse(data: TrainScheduleListResponse): TrainDetailModelView {
            return TrainDetailModelView(
                id = data.id.orEmpty(),
                trainId = data.trainId,
                trainName = data.trainName,
                departureDateTime = parseDate(data.departDateTime),
                departureDate = formatDate(data.departDateTime),
                departureTime = formatTime(data.departDateTime),
                arrivalDateTime = parseDate(data.arrivalDateTime),
                arrivalDate = formatDate(data.arrivalDateTime),
                arrivalTime = formatTime(data.arrivalDateTime),
                duration = data.duration.orEmpty(),
                availabilitySeat = data.availableSeat.intOrZero(),
                fromStation = data.originStation?.stationCode,
                fromStationName = "",
                fromAreaName = data.cityOriginName.orEmpty(),
                destinationStation = data.destinationStation?.stationCode,
                destinationStationName = "",
                destinationAreaName = data.cityDestName.orEmpty(),
                mainClass = data.clazz,
                subClass = data.subClass,
                adultPrice = getFareAmount("adult", data.fares),
                infantPrice = getFareAmount("infant", data.fares)
            )
        }
    }
}
