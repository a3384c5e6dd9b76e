/*
 * Cleans up train search dates and builds route data and labels for a train search screen.
 * normalizeSearch moves the departure date forward to now. For return trips it then picks the
 * return date through resolveReturnDate and adjustReturnDate, in that order, so both compare
 * against the already clamped departure. applyMerchantToRoute merges a picked station into one end
 * of the route and copies the other end from the current view. The class keeps no state, and each
 * method works only on its arguments and the current clock.
 */
package train4

import app.flight.model.SearchParams
import app.ui2.SystemUiHelper
import com.valteria.android.R
import com.valteria.android.helpers.dateOrNow
import com.valteria.android.helpers.isTrue
import com.valteria.android.presentation.model.common.MerchantSearchPageModelView
import com.valteria.android.presentation.model.train.TrainHomeModelView
import com.valteria.android.presentation.model.train.TrainSearchModelView
import java.util.Calendar
import java.util.Date

class TrainSearchHelper {

    /**
     * Compares calendar day, month and year in the default time zone. Null inputs are swapped for
     * a date only so the Calendar calls can run; the final check still returns false when either
     * is null, so a null never matches, not even today.
     */
    private fun isSameDay(date1: Date?, date2: Date?): Boolean {
        val calendar1 = Calendar.getInstance()
        calendar1.setTime(date1.dateOrNow())

        val day = calendar1[Calendar.DAY_OF_MONTH]
        val month = calendar1[Calendar.MONTH]
        val year = calendar1[Calendar.YEAR]

        val calendar2 = Calendar.getInstance()
        calendar2.setTime(date2.dateOrNow())

        val day2 = calendar2[Calendar.DAY_OF_MONTH]
        val month2 = calendar2[Calendar.MONTH]
        val year2 = calendar2[Calendar.YEAR]

        return (date1 != null && date2 != null && day == day2 && month == month2 && year == year2)
    }

    // True when the date falls exactly on the last bookable day (90 days from today)
    private fun isMaxBookingDate(date: Date): Boolean {
        // The comparison counts from the current instant and ignores time of day, so the same date
        // stops matching once the clock passes midnight.
        val calendar1 = Calendar.getInstance()
        calendar1.add(Calendar.DAY_OF_MONTH, 90)

        val calendar2 = Calendar.getInstance()
        calendar2.timeInMillis = date.time

        return calendar1[Calendar.YEAR] == calendar2[Calendar.YEAR] &&
                calendar1[Calendar.MONTH] == calendar2[Calendar.MONTH] &&
                calendar1[Calendar.DAY_OF_MONTH] == calendar2[Calendar.DAY_OF_MONTH]
    }

    /**
     * True only when both dates exist, fall on different days, and depart is later. Depart Mar 5
     * 10:00 with return Mar 5 08:00 gives false (same day); depart Mar 6 with return Mar 5 gives
     * true.
     */
    private fun isReturnBeforeDepart(dateDepart: Date?, dateReturn: Date?): Boolean {
        // This guard returns early so a null return date never reaches Date.after.
        if (!listOf(dateDepart, dateReturn).all { it != null }) {
            return false
        }

        return !isSameDay(dateDepart, dateReturn) && dateDepart?.after(dateReturn).isTrue()
    }

    fun createDatePickerStyle(): SearchParams {
        // The fields are filled with drawable resource ids and resolved color ints, not counts;
        // studentCount and roomCount are set to zero.
        val params = SearchParams()
        params.adultCount = R.drawable.background_date_selected
        params.seniorCount = SystemUiHelper.getColorCompat(R.color.white)
        params.studentCount = 0
        params.roomCount = 0
        params.cabinCount = R.drawable.background_range_date_selected
        params.maxPrice = SystemUiHelper.getColorCompat(R.color.train_list_orange_shadow)
        params.minStops = SystemUiHelper.getColorCompat(R.color.white)
        params.maxStops = SystemUiHelper.getColorCompat(R.color.black_dark)
        params.minDuration = SystemUiHelper.getColorCompat(R.color.black_dark)
        params.stopCount = SystemUiHelper.getColorCompat(R.color.dark_red)
        params.sortIndex = SystemUiHelper.getColorCompat(R.color.dark_red)
        params.pageSize = SystemUiHelper.getColorCompat(R.color.blackish)
        params.pageIndex = SystemUiHelper.getColorCompat(R.color.grey_text_light2)
        params.childCount = R.drawable.background_start_date_selected
        params.infantCount = R.drawable.background_end_date_selected
        return params
    }

    /**
     * When departure is on the last bookable day, the return collapses onto the departure.
     * Otherwise the given return date passes through unchanged.
     */
    fun resolveReturnDate(departDate: Date, returnDate: Date): Date {
        if (isMaxBookingDate(departDate)) {
            return departDate
        }
        return returnDate
    }

    /**
     * Compares full timestamps, so a departure earlier today is also replaced, by the current
     * instant including its time of day.
     */
    fun clampToNow(departDate: Date): Date {
        val today = Date()
        if (today.after(departDate)) {
            return today
        }
        return departDate
    }

    /**
     * A return on an earlier day than departure becomes departure plus one calendar day, keeping
     * departure's time. Depart Mar 10 09:00 with return Mar 8 gives Mar 11 09:00. Null or same-day
     * inputs come back unchanged.
     */
    fun adjustReturnDate(dateDepart: Date?, dateReturn: Date?): Date? {
        var resolvedReturn = dateReturn
        if (isReturnBeforeDepart(dateDepart, dateReturn)) {
            val calendar = Calendar.getInstance()
            // dateDepart is non-null here, because isReturnBeforeDepart returns true only when
            // both dates are present.
            calendar.time = dateDepart
            calendar.add(Calendar.DAY_OF_MONTH, 1)
            resolvedReturn = calendar.time
        }
        return resolvedReturn
    }

    /**
     * A CITY-type endpoint yields the literal "Semua" instead of a station code. Otherwise the
     * station code is returned, or an empty string when it is null. The type check is
     * case-sensitive.
     */
    fun getStationCodeOrAll(trainHomeModelView: TrainHomeModelView, isOrigin: Boolean): String {
        if ((isOrigin && trainHomeModelView.originType == "CITY") ||
            (!isOrigin && trainHomeModelView.destinationType == "CITY")
        ) {
            return "Semua"
        }

        val stationCode = if (isOrigin)
            trainHomeModelView.originStationCode
        else
            trainHomeModelView.destinationStationCode

        return stationCode ?: ""
    }

    /**
     * With a null model both names are empty, so only the padded separator comes back. Round trips
     * get a two-way arrow and one-way trips a single right arrow.
     */
    fun buildRouteLabel(trainSearchModelView: TrainSearchModelView?, isRoundTrip: Boolean): String {
        val fromName = trainSearchModelView?.fromName ?: ""
        val toName = trainSearchModelView?.toName ?: ""
        val separator = if (isRoundTrip) "  \u21c4  " else "  \u2192  "
        return fromName + separator + toName
    }

    /**
     * This uses the same "return" literal that getTripType produces and normalizeSearch checks, so
     * the three must stay aligned.
     */
    fun isReturnType(trainType: String): Boolean {
        return trainType == "return"
    }

    fun applyMerchantToRoute(
        merchantSearchPageModelView: MerchantSearchPageModelView,
        isOriginStation: Boolean,
        trainHomeModelView: TrainHomeModelView,
        isRoundTrip: Boolean
    ): TrainHomeModelView {
        // Builds a fresh view instead of mutating the input. Only isFlagTwoWay and the six origin
        // and six destination fields are set, so no other field of the passed view is carried
        // over.
        val updatedView = TrainHomeModelView()
        updatedView.isFlagTwoWay = isRoundTrip

        if (isOriginStation) {
            // update departure stasiun
            updatedView.originId = merchantSearchPageModelView.id
            updatedView.originCityId = merchantSearchPageModelView.cityId
            updatedView.originStationCode = merchantSearchPageModelView.code
            updatedView.originCity = merchantSearchPageModelView.name
            updatedView.originName = merchantSearchPageModelView.descriptionName
            updatedView.originType = merchantSearchPageModelView.type

            updatedView.destinationId = trainHomeModelView.destinationId
            updatedView.destinationCityId = trainHomeModelView.destinationCityId
            updatedView.destinationStationCode = trainHomeModelView.destinationStationCode
            updatedView.destinationCity = trainHomeModelView.destinationCity
            updatedView.destinationName = trainHomeModelView.destinationName
            updatedView.destinationType = trainHomeModelView.destinationType
        } else {
            // update arrival
            updatedView.originId = trainHomeModelView.originId
            updatedView.originCityId = trainHomeModelView.originCityId
            updatedView.originStationCode = trainHomeModelView.originStationCode
            updatedView.originCity = trainHomeModelView.originCity
            updatedView.originName = trainHomeModelView.originName
            updatedView.originType = trainHomeModelView.originType

            updatedView.destinationId = merchantSearchPageModelView.id
            updatedView.destinationCityId = merchantSearchPageModelView.cityId
            updatedView.destinationStationCode = merchantSearchPageModelView.code
            updatedView.destinationCity = merchantSearchPageModelView.name
            updatedView.destinationName = merchantSearchPageModelView.descriptionName
            updatedView.destinationType = merchantSearchPageModelView.type
        }

        return updatedView
    }

    fun getTripType(trainHomeModelView: TrainHomeModelView): String {
        return if (trainHomeModelView.isFlagTwoWay.isTrue()) {
            "return"
        } else {
            "oneway"
        }
    }

    fun isSameOriginAndDestination(trainHomeModelView: TrainHomeModelView): Boolean {
        // Kotlin == on ids means two null ids also count as the same origin and destination.
        return trainHomeModelView.destinationId == trainHomeModelView.originId
    }

    /**
     * Mutates the passed model and returns that same instance.
     */
    fun normalizeSearch(trainSearchModelView: TrainSearchModelView): TrainSearchModelView {

        val dateDepart = clampToNow(trainSearchModelView.dateDepart)
        trainSearchModelView.dateDepart = dateDepart

        // Only "return" trips touch dateReturn; a one-way search keeps whatever return date it
        // had.
        if (trainSearchModelView.trainType == "return") {
            // If the departure is the last bookable day, the return becomes the departure.
            // adjustReturnDate then sees the same day and keeps it; an earlier-day return instead
            // moves to departure plus one day.
            val dateReturn = resolveReturnDate(
                trainSearchModelView.dateDepart,
                trainSearchModelView.dateReturn
            )

            trainSearchModelView.dateReturn =
                adjustReturnDate(trainSearchModelView.dateDepart, dateReturn).dateOrNow()
        }

        return trainSearchModelView
    }

}
