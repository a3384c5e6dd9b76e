/*
 * Turns a flight deep link into a search model and into an analytics screen name. parseSearchModel
 * accepts two link shapes: a path containing "search-results" that carries the route, departure
 * date and passenger counts as path segments, or a path containing "search-result" whose values
 * come from query parameters of the full URL. The optional airport list supplies area names
 * through findAirportArea. Parse failures are swallowed, so the caller always gets a model,
 * possibly only partly filled. resolveScreen relies on resolveDeepLink from the base parser and
 * then inspects the first path segment.
 */
package app.deeplink2

import android.net.Uri

import app.deeplink3.DeepLinkParser

import com.valteria.android.helpers.DateHelper
import com.valteria.android.helpers.LocaleConstants
import com.valteria.android.helpers.dateOrNow
import com.valteria.android.helpers.intOrZero
import com.valteria.android.presentation.constant.AnalyticsConstants
import com.valteria.android.presentation.model.flight.AirportModelView
import com.valteria.android.presentation.model.flight.FlightSearchModelView

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar

class FlightDeepLinkParser : DeepLinkParser() {

    /**
     * Scans the whole list, so when several airports share a code the last one wins. With no
     * match, or a null or empty list, it returns the area of a freshly constructed
     * AirportModelView. Matching ignores case, and a null code matches only an airport whose code
     * is also null.
     */
    private fun findAirportArea(code: String?, airports: List<AirportModelView>?): String? {
        var airports = airports
        var airport = AirportModelView()

        if (airports == null) {
            airports = ArrayList()
        }

        for (innerAirport in airports) {
            if (code.equals(innerAirport.code, ignoreCase = true)) {
                airport = innerAirport
            }
        }

        return airport.area
    }

    fun parseSearchModel(
        currentUri: String?,
        encodedPathUri: String,
        encodedQueryReturnDateUri: String,
        airports: List<AirportModelView>?
    ): FlightSearchModelView {
        val model = FlightSearchModelView()
        val sdf = SimpleDateFormat("dd-MM-yyyy", LocaleConstants.indonesianLocale)

        if (encodedPathUri.isNotEmpty()) {
            // Checked before "search-result" because every "search-results" path also contains
            // that shorter text; swapping the two tests would send the segment format to the
            // query-parameter branch.
            if (encodedPathUri.contains("search-results")) {
                // A short path (IndexOutOfBoundsException), a bad date or a bad count ends parsing
                // silently, leaving the model with only the fields assigned before the failure.
                try {
                    // Splitting on "/" keeps the empty string before a leading slash, so for a
                    // path like /a/b/search-results/CGK/DPS/<date>/2/1/0, index 4 is CGK, 5 is DPS
                    // and 6 is the dd-MM-yyyy date, while 7 to 9 give adult 2, child 1 and infant
                    // 0.
                    val array = encodedPathUri.split("/".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()

                    val c = Calendar.getInstance()

                    c.time = sdf.parse(array[6]).dateOrNow()

                    // A non-numeric segment makes toInt throw NumberFormatException before
                    // intOrZero runs.
                    val adult = array[7].toInt().intOrZero()
                    val child = array[8].toInt().intOrZero()
                    val infant = array[9].toInt().intOrZero()

                    model.flightType = "oneway"
                    model.from = array[4]
                    model.to = array[5]
                    val fromAreaName = findAirportArea(array[4], airports)
                    val toAreaName = findAirportArea(array[5], airports)
                    model.fromName = fromAreaName ?: ""
                    model.toName = toAreaName ?: ""
                    model.departureDate = DateHelper.validateDate(c.time)
                    model.numAdult = adult
                    model.numChild = child
                    model.numInfant = infant

                    // Any non-empty return date switches the trip to "return"; without one the
                    // flight stays "oneway".
                    if (encodedQueryReturnDateUri.isNotEmpty()) {
                        val dateReturn = DateHelper.dateParseToDate(encodedQueryReturnDateUri, "dd-MM-yyyy")
                        model.flightType = "return"
                        model.returnDate = DateHelper.validateDateReturn(dateReturn)
                    }

                } catch (ignored: ParseException) { // Java.text exception
                } catch (ignored: NumberFormatException) {
                } catch (ignored: IndexOutOfBoundsException) {
                }
            } else if (encodedPathUri.contains("search-result")) {
                // This branch ignores the path segments and reads every value from query
                // parameters of the full URL; a null or empty currentUri returns the default
                // model.
                if (!currentUri.isNullOrEmpty()) {
                    val data = Uri.parse(currentUri)

                    try {
                        val c = Calendar.getInstance()

                        c.time = sdf.parse(data.getQueryParameter("departureDate").orEmpty())

                        // A missing parameter becomes an empty string, which makes toInt throw, so
                        // a link without adult, child or infant leaves flightType and the route
                        // unset.
                        val adult = (data.getQueryParameter("adult") ?: "").toInt().intOrZero()
                        val child = (data.getQueryParameter("child") ?: "").toInt().intOrZero()
                        val infant = (data.getQueryParameter("infant") ?: "").toInt().intOrZero()

                        model.flightType = "oneway"
                        model.from = data.getQueryParameter("from").orEmpty()
                        model.to = data.getQueryParameter("to").orEmpty()
                        val fromAreaName = findAirportArea(data.getQueryParameter("from"), airports)
                        val toAreaName = findAirportArea(data.getQueryParameter("to"), airports)
                        model.fromName = fromAreaName ?: ""
                        model.toName = toAreaName ?: ""
                        model.departureDate = DateHelper.validateDate(c.time)
                        model.numAdult = adult
                        model.numChild = child
                        model.numInfant = infant

                        // Unlike the segment branch, a whitespace-only return date counts as
                        // absent here.
                        if (encodedQueryReturnDateUri.isNotBlank()) {
                            val dateReturn = DateHelper.dateParseToDate(encodedQueryReturnDateUri, "dd-MM-yyyy")
                            model.flightType = "return"
                            model.returnDate = DateHelper.validateDateReturn(dateReturn)
                        }

                    } catch (ignored: ParseException) { // Java.text exception
                    } catch (ignored: NumberFormatException) {
                    }

                }
            }
        }
        return model
    }

    /**
     * Starts from HOME and only changes to a flight screen when the resolved link's first segment
     * is "tiket-pesawat" or "flight"; a null resolved link or an empty path keeps HOME.
     */
    fun resolveScreen(uri: Uri): AnalyticsConstants.ScreenName? {
        var screen: AnalyticsConstants.ScreenName = AnalyticsConstants.ScreenName.HOME
        val deeplinkUri = resolveDeepLink(uri)
        deeplinkUri?.let { u ->
            if (u.path?.isNotEmpty() == true) {
                val pathApp = u.path.orEmpty()
                // With a leading slash, index 0 is the empty string, so index 1 is the first real
                // segment.
                val arrayApp = pathApp.split("/".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                if (arrayApp.isNotEmpty()) {
                    if (arrayApp[1].equals("tiket-pesawat", ignoreCase = true) || arrayApp[1].equals("flight", ignoreCase = true)) {
                        // The "search-result" test alone would also match "search-results".
                        screen = if (pathApp.contains("search-results") || pathApp.contains("search-result")) {
                            AnalyticsConstants.ScreenName.FLIGHT_SEARCH
                        } else {
                            AnalyticsConstants.ScreenName.FLIGHT_HOME
                        }
                    }
                }
            }
        }
        return screen
    }
}
