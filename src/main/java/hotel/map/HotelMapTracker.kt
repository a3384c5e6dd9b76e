/*
 * Sends hotel map and list analytics to several loggers, all driven by one mutable search context.
 * Callers set searchModel, and optionally rank, minPosition and areaLabel, then call the send or
 * track methods. Those methods read the shared model and turn its area labels, lrgCd codes, dates
 * and counts into screen paths and event fields. trackHotelListShown is the main entry: it sends
 * the Facebook and AppsFlyer search events until a model is present, then an optional filter
 * impression, then the Braze search view. Three private flags control repeat sends, and
 * maxPosition records scroll depth until resetPositions clears it.
 */
package hotel.map

import android.content.Context
import com.valteria.android.helpers.AnalyticsLogger
import com.valteria.android.helpers.AppsFlyerEventLogger
import com.valteria.android.helpers.BrazeAnalytics
import com.valteria.android.helpers.CurrencyFormatter
import com.valteria.android.helpers.DateHelper
import com.valteria.android.helpers.FacebookEvents
import com.valteria.android.helpers.AnalyticsTracker
import com.valteria.android.helpers.HotelSearchParams
import com.valteria.android.helpers.dateOrNow
import com.valteria.android.helpers.intOrZero
import com.valteria.android.presentation.constant.HotelConstants
import com.valteria.android.presentation.model.hotel.HotelModelView
import com.valteria.android.presentation.model.hotel.HotelSearchModelView
import com.valteria.android.presentation.model.hotel.quickfilter.HotelQuickFilterItemModelView
import java.util.Locale
import hotel.filter.HotelFilterState

class HotelMapTracker(private val context: Context) {

    // Public properties

    var searchModel: HotelSearchModelView? = null
    /**
     * Reported by sendExitSearch as the lowest rank. Zero means unset and is sent as null. Only
     * callers set it, and resetPositions clears it.
     */
    var minPosition: Int = 0
    /**
     * Sent as promoCode by sendHotelClick, but only when positive.
     */
    var rank: Int = 0
    /**
     * Search term for AppsFlyer. If it is empty when sendHotelListEvent runs, it is filled with
     * the large area and kept for later calls.
     */
    var areaLabel: String = ""

    /**
     * Highest one-based position seen by updateMaxPosition. Zero means nothing has been recorded.
     */
    private var maxPosition: Int = 0
    /**
     * Becomes true once trackHotelListShown has sent the search events with a non-null
     * searchModel. After that, those events are not sent again.
     */
    private var filterTrackingEnabled: Boolean = false
    /**
     * Despite its name, true lets sendFilterImpression send. disableFilterTracking clears it so
     * the next impression is skipped, and sendFilterImpression sets it back to true either way.
     */
    private var suppressFilterTracking: Boolean = true
    /**
     * Set after a click when requested. The following sendHotelClick then returns without logging
     * and clears it.
     */
    private var skipNextTrack: Boolean = false

    // Helpers

    private fun amenityCodes(map: Map<String, Int>?): String {
        // Only the presence of a key counts, checked in a fixed order. Each match appends a
        // dash-prefixed code and the first dash is cut, so keys spa and roomInternetConnection
        // give "wifi-spa". Null, empty or unmatched maps give an empty string.
        var output = ""
        if (map.isNullOrEmpty()) return output
        if (map["roomInternetConnection"] != null) output += "-wifi"
        if (map["airConditioner"] != null) output += "-ac"
        if (map["swimmingPool"] != null) output += "-pool"
        if (map["parking"] != null) output += "-park"
        if (map["restaurant"] != null) output += "-rest"
        if (map["roomService"] != null) output += "-serv"
        if (map["minibar"] != null) output += "-bar"
        if (map["spa"] != null) output += "-spa"
        return if (output.length > 1) output.substring(1) else output
    }

    private fun starRatingCodes(map: Map<Int, Int>?): String {
        // Uses the same scheme for keys 1 to 5, so keys 5 and 3 give "3-5". Values and any other
        // keys are ignored.
        var output = ""
        if (map.isNullOrEmpty()) return output
        if (map[1] != null) output += "-1"
        if (map[2] != null) output += "-2"
        if (map[3] != null) output += "-3"
        if (map[4] != null) output += "-4"
        if (map[5] != null) output += "-5"
        return if (output.length > 1) output.substring(1) else output
    }

    private fun priceRangeLabel(filter: HotelFilterState?): String {
        if (filter == null) return ""
        // The range is reported only when minPrice as Int exceeds filter.page, or maxPrice as Int
        // is below filter.maxDistance. For example, min 100, max 500 and page 0 give "100-500"; if
        // neither comparison holds the result is empty.
        return if (
            filter.minPrice.toInt() > filter.page || filter.maxPrice.toInt() < filter.maxDistance
        ) {
            "${filter.minPrice.toInt()}-${filter.maxPrice.toInt()}"
        } else {
            ""
        }
    }

    private fun quickFilterName(
        items: List<HotelQuickFilterItemModelView>?,
        selectedIndex: Int
    ): String {
        // Index 0 counts as no selection. A null list or an out-of-range index also yields an
        // empty name.
        return if (selectedIndex == 0) {
            ""
        } else {
            items?.getOrNull(selectedIndex)?.name ?: ""
        }
    }

    private fun resolveSearchTarget(
        searchType: HotelConstants.SearchLocationType?,
        lrgCd: String?,
        attractionCode: String?
    ): String {
        // The content id is the last "="-separated segment of lrgCd, after trailing empty segments
        // are dropped. So "city=jakarta" gives "jakarta", "abc=" gives "abc", and an empty or null
        // lrgCd gives empty.
        return when (searchType) {
            HotelConstants.SearchLocationType.MY_LOCATION -> "MY_LOCATION"
            HotelConstants.SearchLocationType.CITY,
            HotelConstants.SearchLocationType.AREA -> {
                lrgCd?.split("=")?.dropLastWhile { it.isEmpty() }?.toTypedArray()?.lastOrNull() ?: ""
            }
            // For attractions, a non-null lrgCd wins even if it yields empty. attractionCode is
            // used only when lrgCd is null.
            HotelConstants.SearchLocationType.ATTRACTION -> {
                if (lrgCd != null) {
                    lrgCd.split("=").dropLastWhile { it.isEmpty() }.toTypedArray().lastOrNull() ?: ""
                } else {
                    attractionCode ?: ""
                }
            }
            else -> ""
        }
    }

    private fun formatMapListPath(
        smallArea: String?,
        largeArea: String,
        stayDay: String,
        nightCount: Int,
        roomCount: Int
    ): String {
        // The large area comes before the small one in the path. smallArea is interpolated as-is,
        // and the buildSearchPath callers always pass a non-null value.
        return "HotelMapList/$largeArea/$smallArea/$stayDay/$nightCount/$roomCount"
    }

    /**
     * Builds the screen path for sendMapScreen. It is empty when there is no model, the search
     * type is unknown, a CITY search has no area, or an AREA search has a null area label.
     */
    private fun buildSearchPath(): String {
        val b = searchModel ?: return ""

        val searchType = b.hotel?.searchType
        val stayDay = DateHelper.dateParseToString(b.stayDate, "yyyy-MM-dd")
        val nights = b.nightCount
        val rooms = b.roomCount

        return when (searchType) {

            HotelConstants.SearchLocationType.MY_LOCATION -> {
                formatSearchPath("HotelMapList", "mylocation", stayDay, nights, rooms)
            }

            HotelConstants.SearchLocationType.CITY -> {
                val area = b.hotel?.area
                // CITY paths lowercase the whole area, so area "Bandung" gives
                // HotelMapList/bandung/<stay>/<nights>/<rooms>.
                area?.let { formatSearchPath("HotelMapList", it.lowercase(), stayDay, nights, rooms) } ?: ""
            }

            HotelConstants.SearchLocationType.AREA -> {
                // An AREA label such as "Kuta, Bali" gives HotelMapList/bali/kuta/..., while a
                // label with no comma leaves both area segments empty.
                splitAreaLabel(
                    label = b.hotel?.area,
                    onSmallLarge = { (small, large) ->
                        formatMapListPath(small, large, stayDay, nights, rooms)
                    },
                    onNoLarge = {
                        formatMapListPath("", "", stayDay, nights, rooms)
                    }
                )
            }

            HotelConstants.SearchLocationType.ATTRACTION -> {
                val lrgCode = b.lrgCd
                // Unlike resolveSearchTarget, this takes the first segment, so "ABC=xyz" gives
                // "ABC". A null lrgCd leaves an empty segment between the slashes.
                val parts = lrgCode?.split("=".toRegex())?.dropLastWhile { it.isEmpty() }?.toTypedArray()
                val code = parts?.firstOrNull() ?: ""

                formatSearchPath("HotelMapList/attraction", code, stayDay, nights, rooms)
            }

            else -> ""
        }
    }

    private fun formatSearchPath(
        prefix: String,
        target: String,
        stayDay: String,
        nightCount: Int,
        roomCount: Int
    ): String {
        return "$prefix/$target/$stayDay/$nightCount/$roomCount"
    }

    // "small, large" labels go to onSmallLarge (trimmed, lower-cased); a label without a comma
    // is passed whole as the large area to onNoLarge.
    private fun splitAreaLabel(
        label: String?,
        onSmallLarge: (Pair<String?, String>) -> String,
        onNoLarge: (Pair<String?, String>) -> String = onSmallLarge,
        fallback: () -> String = { "" }
    ): String {
        if (label == null) return fallback()
        // The label without a comma is neither trimmed nor lowercased.
        if (!label.contains(",")) return onNoLarge(null to label)

        // Trailing empty parts are dropped first, so "Kuta," becomes one part and both names end
        // up empty. With three or more parts, only the first two are used.
        val parts = label.split(",".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
        val largeRaw = if (parts.size > 1) parts[1] else ""
        val smallRaw = if (parts.size > 1) parts[0] else ""
        // The trim removes every character at or below space, including tabs and newlines.
        val largeNorm = largeRaw.trim { it <= ' ' }.lowercase()
        val smallNorm = smallRaw.trim { it <= ' ' }.lowercase()
        return onSmallLarge(smallNorm to largeNorm)
    }

    private fun sendSearchResultView(homeModel: HotelModelView?) {

        val searchModel = searchModel ?: return
        val hotels = homeModel?.hotelData.orEmpty()
        val size = hotels.size
        var priceList = ""
        var idList = ""

        // Only the first three hotels are reported. Each adds a trailing comma that dropLast(1)
        // removes later, so ids 11 and 12 give "11,12" and an empty hotel list gives empty
        // strings.
        for (i in 0..2) {
            if (i >= size) break
            priceList += "${CurrencyFormatter.cleanAmountString(homeModel?.hotelData?.getOrNull(i)?.finalDiscountedPrice)},"
            idList += "${homeModel?.hotelData?.getOrNull(i)?.id},"
        }

        // For AREA searches, the model's city is sent as the city and its area as the region. For
        // other types, the area label stands in as the city and the region is empty.
        val rawCity: String = if (searchModel.hotel?.searchType == HotelConstants.SearchLocationType.AREA) {
            searchModel.hotel?.city
        } else {
            searchModel.hotel?.area
        } ?: ""
        // The URL forms replace spaces with underscores and lowercase with the root locale, so
        // "South Jakarta" becomes "south_jakarta". The raw forms are sent alongside them.
        val cityValue = rawCity.replace(" ", "_").lowercase(Locale.ROOT)

        val rawArea: String = if (searchModel.hotel?.searchType == HotelConstants.SearchLocationType.AREA) {
            searchModel.hotel?.area
        } else {
            ""
        } ?: ""
        val areaValue = rawArea.replace(" ", "_").lowercase(Locale.ROOT)

        // Day, month and year are sent as separate fields, using the d, M and yyyy patterns for
        // both the check-in and check-out dates.
        val checkInDate = DateHelper.dateParseToString(searchModel.checkInDate.dateOrNow(), "d")
        val checkOutDate = DateHelper.dateParseToString(searchModel.checkOutDate.dateOrNow(), "d")

        val checkInMonth = DateHelper.dateParseToString(searchModel.checkInDate.dateOrNow(), "M")
        val checkOutMonth = DateHelper.dateParseToString(searchModel.checkOutDate.dateOrNow(), "M")

        val checkInYear = DateHelper.dateParseToString(searchModel.checkInDate.dateOrNow(), "yyyy")
        val checkOutYear = DateHelper.dateParseToString(searchModel.checkOutDate.dateOrNow(), "yyyy")

        val nightCount = searchModel.nightCount

        BrazeAnalytics.logHotelSearch(
            cityUrl = cityValue,
            regionalUrl = areaValue,
            checkInDate = checkInDate,
            checkOutDate = checkOutDate,
            checkInMonth = checkInMonth,
            checkOutMonth = checkOutMonth,
            checkInYear = checkInYear,
            checkOutYear = checkOutYear,
            stayCount = nightCount,
            region = rawArea,
            city = rawCity,
            country = "Indonesia",
            prices = priceList.dropLast(1),
            hotelIds = idList.dropLast(1)
        )
    }

    private fun sendHotelListEvent(homeModel: HotelModelView?): Boolean? {
        // Returns null and sends nothing when either model is missing, so the caller's flag keeps
        // its value. Otherwise it logs to AppsFlyer and returns true.
        val searchModel = searchModel ?: return null
        if (homeModel == null) return null

        val hotelIdList = ArrayList<String>()
        val listPriceList = ArrayList<String>()
        // Each id and discountedPrice is wrapped in literal double quotes before it is added.
        homeModel.hotelData?.forEach { hotel ->
            hotelIdList.add("\"${hotel.id}\"")
            listPriceList.add("\"${hotel.discountedPrice}\"")
        }

        var smallArea = ""
        var largeArea = ""
        var subAreaName = ""

        // With a "small, large" label, the small name fills both area and region. Without a comma,
        // the whole label fills city and region and area stays empty. The lambdas' return values
        // are discarded.
        searchModel.hotel?.area?.let { it ->
            splitAreaLabel(
                label = it,
                onSmallLarge = { (small, large) ->
                    largeArea = large
                    smallArea = small ?: ""
                    subAreaName = small ?: ""
                    ""
                },
                onNoLarge = { (_, large) ->
                    largeArea = large
                    subAreaName = large
                    ""
                }
            )
        }

        // Fills areaLabel only when it is empty, so a label set by the caller, or the first
        // computed one, persists across later calls.
        if (areaLabel.isEmpty()) {
            areaLabel = largeArea
        }

        AppsFlyerEventLogger.logHotelSearch(
            searchTerm = areaLabel,
            check_in_date = DateHelper.dateParseToString(
                searchModel.checkInDate.dateOrNow(),
                "yyyy-MM-dd"
            ),
            check_out_date = DateHelper.dateParseToString(
                searchModel.checkOutDate.dateOrNow(),
                "yyyy-MM-dd"
            ),
            area = smallArea,
            city = largeArea,
            region = subAreaName,
            country = "Indonesia",
            hotelIds = hotelIdList,
            hotelPrices = listPriceList,
            adult_number = searchModel.guessNumber.intOrZero()
        )

        return true
    }

    private fun sendHotelSearch(): Boolean? {
        // Returns null without logging when there is no model. A model with no hotel still logs,
        // with empty area names, and returns true.
        val hotelModel = searchModel ?: return null
        var largeArea = ""
        var smallArea = ""

        hotelModel.hotel?.let { hotel ->
            splitAreaLabel(
                label = hotel.area,
                onSmallLarge = { (small, large) ->
                    largeArea = large
                    smallArea = small ?: ""
                    ""
                },
                onNoLarge = { (_, large) ->
                    largeArea = large
                    ""
                }
            )
        }

        FacebookEvents.logHotelSearch(
            context,
            "hotel",
            HotelSearchParams.formatCheckInDate(hotelModel),
            HotelSearchParams.formatCheckOutDate(hotelModel),
            smallArea,
            largeArea,
            "Indonesia",
            hotelModel.guessNumber
        )

        return true
    }

    fun disableFilterTracking() {
        // Skips only the next sendFilterImpression, which restores the flag afterwards.
        suppressFilterTracking = false
    }

    fun updateMaxPosition(position: Int, overrun: Boolean) {
        // Positions are stored one-based. A deeper position raises the maximum, and overrun forces
        // the write even when the position is lower. For example, a maximum of 5 followed by
        // position 2 with overrun gives 3.
        val index = position + 1
        if (index > maxPosition || overrun) {
            maxPosition = index
        }
    }

    fun resetPositions() {
        maxPosition = 0
        minPosition = 0
    }

    fun sendMapScreen() {
        val path = buildSearchPath()
        AnalyticsTracker.logScreenOnlyEvent(path)
    }

    fun sendExitSearch() {
        val b = searchModel ?: return

        // Zero positions mean nothing was recorded and are sent as null.
        val minPos = if (minPosition > 0) minPosition else null
        val maxPos = if (maxPosition > 0) maxPosition else null
        val checkIn = HotelSearchParams.formatCheckInDate(b).orEmpty()
        val checkOut = HotelSearchParams.formatCheckOutDate(b).orEmpty()

        AnalyticsLogger.logHotelEvent(
            sourceLabel = "Hotel",
            eventDate = checkIn,
            contentId = resolveSearchTarget(
                searchType = b.hotel?.searchType,
                lrgCd = b.lrgCd,
                attractionCode = b.attractionCode
            ),
            adults = b.guessNumber.toString(),
            eventName = "EXIT_ACCOM_SEARCH",
            checkOutDate = checkOut,
            ecommerceType = "HotelList",
            hotelRankMin = minPos,
            hotelRankMax = maxPos,
            package_display = HotelSearchParams.formatRange(b.roomCount, b.nightCount)
        )
    }

    fun sendAccomRank(position: Int, searchModel: HotelSearchModelView?) {
        // Only searchType comes from the parameter, which shadows the property. Dates, adults,
        // package and content id come from this.searchModel. The local rank also shadows the rank
        // property, and the position is sent as eventName.
        val rank = position.toString()
        val eventDate = HotelSearchParams.formatCheckInDate(this.searchModel)
        val searchType = HotelSearchParams.getSearchTypeValue(searchModel)
        val checkOut = HotelSearchParams.formatCheckOutDate(this.searchModel)
        // With a null model, adults becomes the text "null", and intOrZero turns the room and
        // night counts into zero.
        val adults = this.searchModel?.guessNumber.toString()
        val package_display = HotelSearchParams.formatRange(
            this.searchModel?.roomCount.intOrZero(),
            this.searchModel?.nightCount.intOrZero()
        )
        val id = this.searchModel?.hotel?.id

        AnalyticsLogger.logHotelListEvent(
            ecommerceType = "HotelList",
            sourceLabel = "Hotel",
            contentId = id,
            eventDate = eventDate,
            checkOutDate = checkOut,
            searchType = searchType,
            adults = adults,
            package_display = package_display,
            eventName = rank,
            actionLabel = "Accom Rank"
        )
    }

    fun sendFilterImpression(
        filter: HotelFilterState?,
        quickItems: List<HotelQuickFilterItemModelView>?,
        selectedIndex: Int
    ) {
        // Sends only while the flag is true. The unconditional reset after this block means a
        // disable affects just one call.
        if (suppressFilterTracking) {
            searchModel?.let { b ->
                val contentId = resolveSearchTarget(
                    searchType = b.hotel?.searchType,
                    lrgCd = b.lrgCd,
                    attractionCode = b.attractionCode
                )
                val adults = b.guessNumber.toString()
                val eventDate = HotelSearchParams.formatCheckInDate(b)
                val checkOut = HotelSearchParams.formatCheckOutDate(b)
                val package_display = HotelSearchParams.formatRange(b.roomCount, b.nightCount)
                // eventName is the selected quick filter's name, or empty for index 0.
                val eventName = quickFilterName(quickItems, selectedIndex)
                val promoCode = amenityCodes(filter?.starCounts)
                // roomName joins the facility ids with dashes, and stays null if facilityIds is
                // null.
                val roomName = filter?.facilityIds?.joinToString("-")
                val starCounts = starRatingCodes(filter?.roomCounts)
                val price = priceRangeLabel(filter)

                AnalyticsLogger.logHotelFilterEvent(
                    ecommerceType = "HotelList",
                    sourceLabel = "Hotel",
                    contentId = contentId,
                    eventDate = eventDate,
                    checkOutDate = checkOut,
                    package_display = package_display,
                    adults = adults,
                    eventName = eventName,
                    promoCode = promoCode,
                    roomName = roomName,
                    starCounts = starCounts,
                    price = price
                )
            }
        }
        suppressFilterTracking = true
    }

    fun sendQuickFilterClick(quickFilterName: String) {
        // Logs only when the model has a hotel. The dates read the property, which is the same
        // model as b here.
        searchModel?.takeIf { it.hotel != null }?.let { b ->
            val searchType = HotelSearchParams.getSearchTypeValue(b)

            AnalyticsLogger.logHotelListEvent(
                ecommerceType = "HotelList",
                sourceLabel = "Hotel",
                eventDate = HotelSearchParams.formatCheckInDate(searchModel),
                checkOutDate = HotelSearchParams.formatCheckOutDate(searchModel),
                searchType = searchType,
                adults = b.guessNumber.toString(),
                package_display = HotelSearchParams.formatRange(b.roomCount, b.nightCount),
                eventName = quickFilterName
            )
        }
    }

    fun trackHotelListShown(
        homeModel: HotelModelView?,
        shouldSendFilterImpression: Boolean,
        filter: HotelFilterState?,
        quickItems: List<HotelQuickFilterItemModelView>?,
        selectedIndex: Int
    ) {
        // Both search events are tried on each call until searchModel is non-null. sendHotelSearch
        // then sets the flag by itself, so once it is true, sendHotelListEvent is not called again
        // even if it returned null for a null homeModel.
        if (!filterTrackingEnabled) {
            filterTrackingEnabled = sendHotelSearch() ?: filterTrackingEnabled
            filterTrackingEnabled = sendHotelListEvent(homeModel) ?: filterTrackingEnabled
        }

        if (shouldSendFilterImpression) {
            sendFilterImpression(filter, quickItems, selectedIndex)
        }

        // The Braze search view is sent on every call, after any filter impression.
        sendSearchResultView(homeModel)
    }

    fun sendHotelClick(skipNextAutoTrack: Boolean = false) {
        // A pending skip uses up this call: nothing is logged, the skip is cleared, and this
        // call's skipNextAutoTrack is ignored.
        if (skipNextTrack) {
            skipNextTrack = false
            return
        }

        searchModel?.let { b ->
            val promoCode = rank.takeIf { it > 0 }
            val contentId = resolveSearchTarget(
                searchType = b.hotel?.searchType,
                lrgCd = b.lrgCd,
                attractionCode = b.attractionCode
            )
            val eventDate = HotelSearchParams.formatCheckInDate(b)
            val checkOut = HotelSearchParams.formatCheckOutDate(b).orEmpty()
            val adults = b.guessNumber.toString()
            val package_display = HotelSearchParams.formatRange(b.roomCount, b.nightCount)

            AnalyticsLogger.logHotelClickEvent(
                sourceLabel = "Hotel",
                ecommerceType = "HotelList",
                contentId = contentId,
                eventDate = eventDate,
                checkOutDate = checkOut,
                adults = adults,
                promoCode = promoCode,
                package_display = package_display
            )
        }
        // Set after logging, so the skip applies to the following call and not this one.
        if (skipNextAutoTrack) skipNextTrack = true
    }
}
