/*
 * Turns a train deep link into a search model and decides which screen a deep link opens.
 * parseSearchView reads the dates, passenger counts, origin and destination from the full URL's
 * query. It does this only when the encoded path contains the search path and the URL is
 * non-empty; otherwise it returns a fresh, untouched model. Each from and to value is split on the
 * separator into a city id and a station id, and comparing the two decides between city and
 * station.
 */
package app.brivaro

import android.net.Uri
import app.deeplink3.DeepLinkParser
import com.valteria.android.helpers.DateHelper
import com.valteria.android.helpers.LocaleConstants
import com.valteria.android.helpers.intOrZero
import com.valteria.android.presentation.constant.AnalyticsConstants
import com.valteria.android.presentation.model.train.TrainSearchModelView
import java.text.SimpleDateFormat
import java.util.Calendar

class TrainDeepLinkLogic : DeepLinkParser() {
    fun parseSearchView(encodedPathUri: String, fullUrl: String?): TrainSearchModelView {
        val model = TrainSearchModelView()
        // The path only gates parsing, and every value is read from fullUrl's query string, so
        // both must be present.
        if (encodedPathUri.isNotEmpty() && encodedPathUri.contains(TRAIN_SEARCH_PATH) && !fullUrl.isNullOrEmpty()) {
            val uri = Uri.parse(fullUrl)
            val dateFormat = SimpleDateFormat(DateHelper.DATE_FORMAT_DEFAULT, LocaleConstants.indonesianLocale)
            val calendar = Calendar.getInstance()
            // Expects departure_date in DATE_FORMAT_DEFAULT. A missing or unparseable value
            // keeps the current date.
            calendar.time = runCatching { dateFormat.parse(uri.getQueryParameter(PARAM_DEPARTURE_DATE) ?: "") }.getOrNull() ?: calendar.time
            val from = uri.getQueryParameter(PARAM_FROM) ?: ""
            val to = uri.getQueryParameter(PARAM_TO) ?: ""
            // A missing or non-numeric count gives null from toIntOrNull, which intOrZero then
            // handles.
            val numAdult = (uri.getQueryParameter(PARAM_ADULT_COUNT) ?: "").toIntOrNull().intOrZero()
            val numInfant = (uri.getQueryParameter(PARAM_INFANT_COUNT) ?: "").toIntOrNull().intOrZero()
            // Example: from=JKT_GMR gives city JKT and station GMR, while from=BDG gives BDG for
            // both.
            val fromCityId = buildCityId(from)
            val toCityId = buildCityId(to)
            val fromId = buildStationId(from, fromCityId)
            val toId = buildStationId(to, toCityId)
            val stationTypeDepart = resolveLocationType(fromCityId, fromId)
            val stationTypeArrival = resolveLocationType(toCityId, toId)
            // These are one-way defaults; the return block below overwrites trainType and the
            // flags when a return date is present.
            model.trainType = "oneway"
            model.isOneWay = true
            model.departId = fromId
            model.arrivalId = toId
            model.fromName = ""
            model.toName = ""
            model.fromCityId = fromCityId
            model.toCityId = toCityId
            model.dateDepart = DateHelper.validateDate(calendar.time)
            model.adultNumber = numAdult
            model.infantNumber = numInfant
            model.trainClass = "all"
            model.departType = stationTypeDepart
            model.arrivalType = stationTypeArrival
            val returnDate = uri.getQueryParameter(PARAM_RETURN_DATE)
            // The round-trip flags are set only here, so a one-way link leaves isTwoWay and
            // isRoundTrip at the model's defaults.
            if (!returnDate.isNullOrEmpty()) {
                val returnDateParsed = DateHelper.dateParseToDate(uri.getQueryParameter(PARAM_RETURN_DATE) ?: "", DateHelper.DATE_FORMAT_DEFAULT)
                model.trainType = "return"
                model.isOneWay = false
                model.isTwoWay = true
                model.isRoundTrip = true
                model.dateReturn = DateHelper.validateDateReturn(returnDateParsed)
            }
        }
        return model
    }

    fun resolveRoute(url: Uri): AnalyticsConstants.ScreenName {
        var screen = AnalyticsConstants.ScreenName.HOME
        val deepLink = resolveDeepLink(url)
        val deepLinkPath = deepLink?.path
        if (!deepLinkPath.isNullOrEmpty()) {
            val pathSegments = deepLinkPath.split("/".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
            // index 0 is the empty segment before the leading slash
            if (pathSegments.isNotEmpty() && pathSegments[1].equals("train", ignoreCase = true)) {
                screen = if (deepLinkPath.contains(TRAIN_SEARCH_PATH)) {
                    AnalyticsConstants.ScreenName.TRAIN_SEARCH
                } else {
                    AnalyticsConstants.ScreenName.TRAIN_HOME
                }
            }
        }
        return screen
    }

    private fun buildCityId(fromAndTo: String): String {
        // Gives the text before the first separator, or the whole value if there is none.
        return fromAndTo.substringBefore(SEPARATOR, fromAndTo)
    }

    private fun buildStationId(fromAndTo: String, fromOrToCityId: String): String {
        // Gives the text after the first separator; with no separator it falls back to the city
        // id, so a plain city code makes both ids equal.
        return fromAndTo.substringAfter(SEPARATOR, fromOrToCityId)
    }

    private fun resolveLocationType(fromOrToCityId: String, fromOrToId: String): String {
        // Equal ids mean the link named only a city. An empty from or to also yields CITY, because
        // both ids are then empty.
        return if (fromOrToCityId.equals(fromOrToId, ignoreCase = true)) {
            "CITY"
        } else {
            "STATION"
        }
    }

    private val SEPARATOR = "_"
    private val TRAIN_SEARCH_PATH = "train/search-result"

    private val PARAM_DEPARTURE_DATE = "departure_date"
    private val PARAM_RETURN_DATE = "return_date"
    private val PARAM_ADULT_COUNT = "adult_count"
    private val PARAM_INFANT_COUNT = "infant_count"
    private val PARAM_FROM = "from"
    private val PARAM_TO = "to"
}
