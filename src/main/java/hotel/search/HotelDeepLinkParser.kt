/*
 * Reads hotel search values out of deep link URIs: room and adult counts, the sph parameter and
 * checks on the path shape, plus a date helper. Each count reader falls back to a fixed default
 * when its parameters are missing or unparsable, so callers always get a number.
 */
package hotel.search

import android.net.Uri
import app.deeplink3.DeepLinkParser
import java.util.Calendar
import java.util.Date
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull

class HotelDeepLinkParser: DeepLinkParser() {

    /**
     * Returns an empty string when the text is not a valid http or https URL or has no sph
     * parameter.
     */
    fun getSph(uri: String): String {
        val httpUrl = uri.toHttpUrlOrNull()
        return httpUrl?.queryParameter("sph") ?: ""
    }

    fun isTwoSegmentPath(data: Uri): Boolean {
        // The path "/hotel/" splits into "", "hotel" and "", and the trailing empty piece is
        // dropped, giving size 2. So true means exactly one named segment after the leading slash.
        val segmentList = data.path?.split("/".toRegex())?.dropLastWhile { it.isEmpty() }
        return segmentList?.size == 2
    }

    fun isReviewUrl(data: Uri): Boolean {
        val segmentList = (data.path ?: "").split("/".toRegex()).dropLastWhile { it.isEmpty() }
        // Index 2 is the second named segment, for example "review" in "/hotel/review".
        return segmentList[2] == "review"
    }

    fun isGroupUrl(data: Uri): Boolean {
        val url = data.toString()
        // Matches "group" anywhere in the full URI string, including the host and the query.
        return url.contains("group")
    }

    fun getRoomCount(uri: Uri?): Int {
        var roomCountResult = 1
        val roomCrack = uri?.getQueryParameter("roomCrack")
        // roomCrack takes precedence, then roomCount, then room. A roomCrack of "a,b," yields 2
        // rooms because trailing empty pieces are dropped.
        if (!roomCrack.isNullOrEmpty()) {
            roomCountResult = roomCrack.split(",".toRegex()).dropLastWhile { it.isEmpty() }.size
        } else {
            val roomCount = uri?.getQueryParameter("roomCount")
            if (!roomCount.isNullOrEmpty()) {
                try {
                    roomCountResult = roomCount.toInt()
                } catch (e: Exception) {
                    // an unparsable value keeps the default of one room
                }
            } else {
                val room = uri?.getQueryParameter("room")
                if (!room.isNullOrEmpty()) {
                    try {
                        roomCountResult = room.toInt()
                    } catch (e: Exception) {
                        // an unparsable value keeps the default of one room
                    }
                }
            }
        }
        return roomCountResult
    }

    fun getAdultCount(uri: Uri?): Int {
        var adultCount = 2
        try {
            // A non-empty but unparsable adultNum throws before adultNumMax is tried, which leaves
            // the count at 2.
            if (!uri?.getQueryParameter("adultNum").isNullOrEmpty()) {
                adultCount = (uri?.getQueryParameter("adultNum") ?: "").toInt()
            } else if (!uri?.getQueryParameter("adultNumMax").isNullOrEmpty()) {
                adultCount = (uri?.getQueryParameter("adultNumMax") ?: "").toInt()
            }

        } catch (e: Exception) {
            // an unparsable value keeps the default of two adults
        }
        return adultCount
    }

    /**
     * Uses the default time zone. Negative days move backward, and month or year boundaries roll
     * over.
     */
    fun addDays(date: Date, days: Int): Date {
        val cal = Calendar.getInstance()
        cal.time = date
        cal.add(Calendar.DATE, days)
        return cal.time
    }
}
