/*
 * Builds the holiday calendar from a JSON string stored in Firebase Remote Config under
 * holiday_calendar, falling back to a bundled asset when that string cannot be parsed. The JSON
 * nests objects keyed by year, then month, then day, each day holding a string, and mapYearEntries
 * turns both sources into year, month and day response objects. If the bundled asset also fails to
 * parse, the failure goes to Crashlytics and the response carries null years.
 */
package holiday

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.JsonElement
import com.google.gson.JsonParser
import com.valteria.android.AppController
import com.valteria.android.data.holiday.model.HolidayDayResponse
import com.valteria.android.data.holiday.model.HolidayMonthResponse
import com.valteria.android.data.holiday.model.HolidayResponse
import com.valteria.android.data.holiday.model.HolidayYearResponse

class HolidayRepository : HolidayApi {
    /**
     * Any Throwable from parsing or mapping, such as a non-numeric key or a value that is not an
     * object, switches to the bundled list. A partial result is never kept, since the assignment
     * happens only after mapping finishes.
     */
    private fun parseHolidayResponse(jsonString: String): HolidayResponse {
        val holidayResponse = HolidayResponse()
        var holidayYearResponses: List<HolidayYearResponse>? = null

        try {
            val json = JsonParser.parseString(jsonString)
            val holidayJsonObject = json.asJsonObject
            val yearJsonObjectSet = holidayJsonObject.entrySet()

            holidayYearResponses = mapYearEntries(yearJsonObjectSet)
        } catch (e: Throwable) {
            // Falls back to the bundled holiday list when the remote value cannot be parsed
            holidayYearResponses = loadDefaultHolidays()
        }

        holidayResponse.holidayYearResponses = holidayYearResponses
        return holidayResponse
    }

    private fun loadDefaultHolidays(): List<HolidayYearResponse>? {
        // Opening or reading the asset sits outside the try, so an IO failure propagates out of
        // the catch block in parseHolidayResponse to the caller.
        val jsonString = AppController.instance.assets.open("default_holiday_list.json")
            .bufferedReader().use { reader -> reader.readText() }

        return try {
            val json = JsonParser.parseString(jsonString)
            val holidayJsonObject = json.asJsonObject
            val yearJsonObjectSet = holidayJsonObject.entrySet()

            mapYearEntries(yearJsonObjectSet)
        } catch (exception: Exception) {
            // Only Exception is caught here, unlike the Throwable catch above, and null then
            // becomes the years list.
            FirebaseCrashlytics.getInstance().recordException(exception)
            return null
        }
    }

    /**
     * Example: {"2024":{"1":{"1":"X"}}} becomes HolidayYearResponse(2024) with months
     * [HolidayMonthResponse(1)] holding days [HolidayDayResponse(1, "X")]. Order follows the JSON
     * key order, unsorted, and every key must parse as an Int.
     */
    private fun mapYearEntries(yearEntries: Set<Map.Entry<String, JsonElement>>): List<HolidayYearResponse> =
        yearEntries.map { yearEntry ->
            val year = yearEntry.key.toInt()
            // Despite its name this is the year object, and its months list is filled below.
            val holidayMonthResponse = HolidayYearResponse(year)

            val monthJsonObjectSet = yearEntry.value.asJsonObject.entrySet()

            holidayMonthResponse.months = (monthJsonObjectSet.map { monthEntry ->
                val month = monthEntry.key.toInt()
                val holidayDayResponse = HolidayMonthResponse(month)

                val dayJsonObjectSet = monthEntry.value.asJsonObject.entrySet()

                holidayDayResponse.days = (dayJsonObjectSet.map { dayEntry ->
                    HolidayDayResponse(
                        dayEntry.key.toInt(),
                        dayEntry.value.asString
                    )
                })

                holidayDayResponse
            })

            holidayMonthResponse
        }

    override fun fetchHolidays(): HolidayResponse {
        val firebaseRemoteConfig: FirebaseRemoteConfig = FirebaseRemoteConfig.getInstance()
        // The Task returned here is not awaited, so getString reads the values already active, and
        // a newly fetched value takes effect on a later call.
        firebaseRemoteConfig.fetchAndActivate()

        return parseHolidayResponse(firebaseRemoteConfig.getString("holiday_calendar"))
    }
}
