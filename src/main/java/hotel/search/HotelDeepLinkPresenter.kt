package hotel.search

import android.app.Activity
import android.net.Uri
import app.core.BaseComponent
import com.valteria.android.helpers.DateHelper
import com.valteria.android.helpers.ScreenTracker
import com.valteria.android.presentation.constant.HotelConstants
import com.valteria.android.presentation.model.hotel.HotelModelView
import com.valteria.android.presentation.model.hotel.HotelSearchModelView
import java.util.Calendar
import java.util.Date

/**
 * Turns a hotel link of the site into a screen: a hotel id opens the detail, a city or area opens
 * the result list, the bare hotel path opens hotel home, and anything else (reviews, group pages)
 * is shown as a web page. The callbacks are nullable and cleared by detach.
 */
class HotelDeepLinkPresenter(private var view: HotelSearchCallbacks?) : BaseComponent() {

    private val parser = HotelDeepLinkParser()
    private var referrerUri: Uri? = null

    fun readReferrer(activity: Activity) {
        referrerUri = activity.referrer
    }

    fun trackCampaign(screenName: String, uri: String) {
        ScreenTracker.trackScreen(screenName, uri)
    }

    fun handleUri(uri: Uri?) {
        val url = uri?.toString().orEmpty()
        if (url.contains("travel.onelink.example")) {
            view?.openOneLink()
        } else {
            routeUrl(url)
        }
    }

    fun routeUrl(url: String?) {
        val data = parser.resolveDeepLink(Uri.parse(url.orEmpty())) ?: return
        val path = data.path.orEmpty()
        when {
            url.isNullOrEmpty() -> view?.onFormCleared()
            path.contains("/uo/uop1400/uow1400.do") -> openListFromQuery(data)
            path.contains("/uo/uop3000/uow3003.do") -> openDetailFromQuery(data, url)
            parser.isGroupUrl(data) -> view?.onErrorMessage(url)
            path.split("/").size > 2 && parser.isReviewUrl(data) -> view?.onErrorMessage(url)
            path.contains("/hotel") -> openFromPath(data, url)
            else -> view?.onErrorMessage(url)
        }
    }

    /**
     * The last path segment decides: a trailing numeric part ("grand_hotel_123") is a hotel id,
     * "hotel" alone is hotel home, anything else a city ("/hotel/bali") or, with a further
     * segment, an area ("/hotel/bali/kuta"). Stays are today for one night.
     */
    private fun openFromPath(data: Uri, url: String) {
        val segments = data.path.orEmpty().split("/").filter { it.isNotEmpty() }
        val last = segments.lastOrNull().orEmpty()
        val lastPart = last.split("_").last()
        when {
            last.equals("hotel", true) -> view?.onFormCleared()
            lastPart.isNotEmpty() && lastPart.all { it.isDigit() } ->
                view?.onHotelUpdated(createHotelSearch(lastPart, data, Date(), 1), parser.getSph(url))
            else -> {
                val label = last.replace("_", " ")
                val type = if (segments.size > 2) HotelConstants.SearchLocationType.AREA
                    else HotelConstants.SearchLocationType.CITY
                view?.onHotelSelected(createAreaSearch(label, type, data, Date(), 1))
            }
        }
    }

    private fun openListFromQuery(data: Uri) {
        val stay = stayDateOf(data)
        val nights = data.getQueryParameter("stayCount")?.toIntOrNull() ?: 1
        val search = createAreaSearch("", HotelConstants.SearchLocationType.CITY, data, stay, nights)
        search.lrgCd = "lrgCd=" + data.getQueryParameter("lrgCd").orEmpty()
        view?.onHotelSelected(search)
    }

    private fun openDetailFromQuery(data: Uri, url: String) {
        val hotelId = data.getQueryParameter("yadNo").orEmpty()
        val search = createHotelSearch(hotelId, data, stayDateOf(data),
            data.getQueryParameter("stayCount")?.toIntOrNull() ?: 1)
        search.hotel?.name = data.getQueryParameter("hotelNameKey")
        view?.onHotelUpdated(search, parser.getSph(url))
    }

    /**
     * stayYear, stayMonth and stayDay give the check-in; a missing or invalid date is today.
     */
    private fun stayDateOf(data: Uri): Date {
        val text = "${data.getQueryParameter("stayYear")}-${data.getQueryParameter("stayMonth")}-${data.getQueryParameter("stayDay")}"
        return DateHelper.dateParseToDate(text, "yyyy-MM-dd") ?: Date()
    }

    private fun createHotelSearch(hotelId: String, data: Uri, checkIn: Date, nights: Int): HotelSearchModelView {
        return HotelSearchModelView.createWithDefaultValues(hotelId).apply {
            lrgCd = hotelId
            applyStay(data, checkIn, nights)
        }
    }

    private fun createAreaSearch(
        label: String,
        type: HotelConstants.SearchLocationType,
        data: Uri,
        checkIn: Date,
        nights: Int
    ): HotelSearchModelView {
        return HotelSearchModelView().apply {
            hotel = HotelModelView(city = label).apply {
                area = label
                searchType = type
            }
            areaLabel = label
            applyStay(data, checkIn, nights)
        }
    }

    private fun HotelSearchModelView.applyStay(data: Uri, checkIn: Date, nights: Int) {
        checkInDate = checkIn
        checkOutDate = Calendar.getInstance().apply {
            time = checkIn
            add(Calendar.DATE, nights)
        }.time
        nightCount = nights
        roomCount = parser.getRoomCount(data)
        guessNumber = parser.getAdultCount(data)
    }

    fun detachView() {
        view = null
    }

    fun detach() {
        view = null
    }
}
