/*
 * Turns ranking responses into view models, with start and end times parsed from strings, and
 * keeps the input's order and size. fromResponses checks each required field before building an
 * item and sends both timestamps through parseTimestamp, while flightCode passes through as an
 * optional value.
 */
package app.flight.model2

import android.annotation.SuppressLint

import com.valteria.android.data.flight.list.model.FlightRankingResponse

import java.time.LocalDateTime
import java.time.OffsetDateTime
import java.time.format.DateTimeFormatter

data class FlightRankingModelView(
    val startTime: LocalDateTime,
    val endTime: LocalDateTime,
    val originAirport: String,
    val destAirport: String,
    val airline: String,
    val toRank: Int,
    val qty: Int,
    val flightCode: String?
) {
    companion object {
        // A response missing any required field maps to null.
        fun fromResponses(response: List<FlightRankingResponse>): List<FlightRankingModelView?> {
            return response.map {
                // A null keeps its position in the result, so three responses with an incomplete
                // middle one yield item, null, item.
                if (it.startTimeStamp != null && it.endTimeStamp != null &&
                    it.originAirportCode != null && it.destAirportCode != null &&
                    it.airlineCode != null && it.toRank != null &&
                    it.qtyInventory != null
                ) {
                    FlightRankingModelView(
                        startTime = parseTimestamp(it.startTimeStamp),
                        endTime = parseTimestamp(it.endTimeStamp),
                        originAirport = it.originAirportCode,
                        destAirport = it.destAirportCode,
                        airline = it.airlineCode,
                        toRank = it.toRank,
                        qty = it.qtyInventory,
                        flightCode = it.flightCode
                    )
                } else {
                    null
                }
            }
        }

        @SuppressLint("SimpleDateFormat")
        private fun parseTimestamp(dateTime: String): LocalDateTime {
            // The pattern reads an offset such as +0700 after the seconds, and toLocalDateTime
            // then drops it. The time is kept as written rather than converted to another zone.
            // Text that does not match the pattern throws, which ends the whole mapping.
            val format = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ssZ")
            return OffsetDateTime.parse(dateTime, format).toLocalDateTime()
        }
    }
}
