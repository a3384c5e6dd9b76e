/*
 * Turns a HotelListRequest into a flat query-parameter map, sends it through HotelListApi, and
 * passes each result to every subscribed observer on the Android main thread. Each build helper
 * produces one group of keys, and buildParams merges the groups in a fixed order. search or
 * searchBasic sets the endpoint url before request() runs, and request() first clears any pending
 * call, so only the latest search can deliver a result. Observers stay in a set that nothing here
 * empties, and each one receives onNext then onComplete, or onError, for every request.
 */
package hotel.list.api

import api.base.BaseServiceAPI
import com.valteria.android.data.hotel.list.model.HotelListRequest
import com.valteria.android.data.hotel.list.model.HotelListResponse
import com.valteria.android.helpers.DateHelper
import com.valteria.android.helpers.TextFormatter
import com.valteria.android.helpers.doubleOrZero
import com.valteria.android.helpers.intOrZero
import com.valteria.android.helpers.isTrue
import io.reactivex.Observer
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.observers.DisposableObserver
import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers

class HotelListPresenter(private val api: HotelListApi) : BaseServiceAPI(), HotelListContract {

    /**
     * Insertion-ordered set, so observers are notified in subscription order and adding the same
     * observer twice has no effect.
     */
    private val observers = linkedSetOf<Observer<HotelListResponse>>()
    /**
     * Holds only the in-flight request; it is cleared before each new request and by dispose().
     */
    private val disposables = CompositeDisposable()
    /**
     * Endpoint base, assigned by search or searchBasic right before request() reads it.
     */
    private var url = ""

    /**
     * cityCd and areaCd are both parsed from the lrgCd string, e.g. "lrgCd=12&smlCd=34" gives
     * cityCd "12" and areaCd "34"; a missing part yields an empty string.
     */
    private fun buildLocationParams(hotelListRequest: HotelListRequest): Map<String, Any> {
        return linkedMapOf<String, Any>().apply {
            put("grade", hotelListRequest.grade.orEmpty())
            put("attractionCd", hotelListRequest.attractionCd.orEmpty())
            put("latitude", hotelListRequest.lat.orEmpty())
            put("longitude", hotelListRequest.lon.orEmpty())
            put("cityCd", extractCityCd(hotelListRequest.lrgCd.orEmpty()))
            put("areaCd", extractAreaCd(hotelListRequest.lrgCd.orEmpty()))

            // hotelNameKey is sent only when non-empty, with spaces turned into %20, e.g. "grand
            // inn" becomes "grand%20inn".
            if (hotelListRequest.hotelNameKey?.isNotEmpty() == true) {
                put("hotelNameKey", hotelListRequest.hotelNameKey.orEmpty().replace(" ", "%20"))
            }
        }
    }

    private fun buildBaseParams(hotelListRequest: HotelListRequest): Map<String, Any> {
        return linkedMapOf<String, Any>().apply {
            put("stayDay", hotelListRequest.stayDay.orEmpty())
            put("night", hotelListRequest.night.intOrZero())
            put("room", hotelListRequest.room.intOrZero())
            put("adultNumMax", hotelListRequest.adultNumMax.intOrZero())
            put("currentPage", hotelListRequest.currentPage.intOrZero())
            // A true flag becomes 1; false or null becomes 0.
            put("isMember", if (hotelListRequest.isMember.isTrue()) 1 else 0)
            put("memberCd", hotelListRequest.memberCd.orEmpty())

            // email is left out entirely when null or empty rather than sent blank.
            if (hotelListRequest.email?.isNotEmpty() == true) {
                put("email", hotelListRequest.email.orEmpty())
            }

            put("customerIpAddress", hotelListRequest.customerIpAddress.orEmpty())
        }
    }

    private fun buildTraceParams(hotelListRequest: HotelListRequest): Map<String, Any> {
        return linkedMapOf<String, Any>().apply {
            put("traceId", hotelListRequest.traceId.orEmpty())
            put("keyword", hotelListRequest.keyword.orEmpty())
            put("returnResult", hotelListRequest.returnResult.intOrZero())
        }
    }

    /**
     * Always yields a hotelType key with the entries joined by commas, e.g. [1, 3] gives "1,3"; an
     * empty collection gives an empty string.
     */
    private fun buildHotelTypeParams(hotelSearchRequest: HotelListRequest): Map<String, String> {
        return hashMapOf<String, String>().apply {
            put("hotelType", hotelSearchRequest.hotelType.joinToString(separator = ","))
        }
    }

    /**
     * Later putAll calls overwrite earlier keys, so hotelType wins over any same key in the
     * room-type, feature or quick-filter maps; null maps are skipped.
     */
    private fun buildFilterParams(hotelListRequest: HotelListRequest): Map<String, Any> {
        return linkedMapOf<String, Any>().apply {
            hotelListRequest.filterRoomType?.let { this.putAll(it) }
            hotelListRequest.filterFeature?.let { this.putAll(it) }
            hotelListRequest.mapQuickFilter?.let { this.putAll(it) }
            this.putAll(buildHotelTypeParams(hotelListRequest))
        }
    }

    private fun buildSortParams(hotelListRequest: HotelListRequest): Map<String, Any> {
        return linkedMapOf<String, Any>().apply {
            // sort 6 is sent as activeSort 2; unknown or missing sort falls back to 0
            when (hotelListRequest.sort) {
                0 -> put("activeSort", 0)
                1 -> put("activeSort", 1)
                3 -> put("activeSort", 3)
                4 -> put("activeSort", 4)
                7 -> put("activeSort", 7)
                2 -> put("activeSort", 2)
                6 -> put("activeSort", 2)
                8 -> put("activeSort", 8)
                else -> put("activeSort", 0)
            }
        }
    }

    /**
     * Missing pricing coordinates become 0.0; transportDepartureDate is added only when a
     * cross-sale departure date is set, formatted as yyyy-MM-dd.
     */
    private fun buildDateParams(hotelListRequest: HotelListRequest): Map<String, Any> {
        return linkedMapOf<String, Any>().apply {
            put("pricingLat", hotelListRequest.pricingLat.doubleOrZero())
            put("pricingLong", hotelListRequest.pricingLong.doubleOrZero())

            hotelListRequest.crossSaleTransportDepartureDate?.let {
                put(
                    "transportDepartureDate",
                    DateHelper.dateParseToString(it, "yyyy-MM-dd")
                )
            }
        }
    }

    /**
     * Groups are merged in this order, so on a shared key the later group's value replaces the
     * earlier one, e.g. a filter map carrying minPrice is overridden by buildPriceParams.
     */
    private fun buildParams(hotelListRequest: HotelListRequest): Map<String, Any> {
        return linkedMapOf<String, Any>().apply {
            putAll(buildBaseParams(hotelListRequest))
            putAll(buildFilterParams(hotelListRequest))
            putAll(buildLocationParams(hotelListRequest))
            putAll(buildPriceParams(hotelListRequest))
            putAll(buildSortParams(hotelListRequest))
            putAll(buildDateParams(hotelListRequest))
        }
    }

    private fun buildPriceParams(hotelListRequest: HotelListRequest): Map<String, Any> {
        return linkedMapOf<String, Any>().apply {
            put("minPrice", hotelListRequest.minPrice.intOrZero())
            put("maxPrice", hotelListRequest.maxPrice.intOrZero())
        }
    }

    /**
     * Every observer gets onNext and then onComplete for each response; with no observers the
     * response is dropped.
     */
    private fun notifySuccess(hotelListResponse: HotelListResponse) {
        if (observers.isNotEmpty()) {
            observers.forEach {
                it.onNext(hotelListResponse)
                it.onComplete()
            }
        }
    }

    private fun notifyError(error: Throwable) {
        if (observers.isNotEmpty()) {
            observers.forEach {
                it.onError(error)
            }
        }
    }

    /**
     * dispose() runs first so that a previous call still in flight is cancelled and cannot deliver
     * a stale list after this one.
     */
    private fun request(params: Map<String, Any>) {
        dispose()

        val fullUrl = buildQueryString(
            url,
            params
        )

        // Removes itself from disposables once finished, so the composite tracks only pending
        // work.
        val observer = object : DisposableObserver<HotelListResponse>() {
            override fun onNext(response: HotelListResponse) {
                notifySuccess(response)
            }

            override fun onComplete() {
                disposables.remove(this)
            }

            override fun onError(error: Throwable) {
                notifyError(error)
                disposables.remove(this)
            }

        }

        // rename attrCd to attractionCd and append the encoded original query as actionUrl
        val disposable = api.fetchHotelList(
            fullUrl.replace(
                "attrCd",
                "attractionCd"
            ) + "&actionUrl=" + TextFormatter.urlEncode(fullUrl),
            webHeaders
        ).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread()).
            subscribeWith(observer)

        // The network call runs on the io scheduler and results arrive on the main thread;
        // registering the subscription here lets the next request() or dispose() cancel it.
        disposables.add(disposable)

    }

    /**
     * Takes the first &-separated part that mentions smlCd and strips that name and any '=' from
     * it, e.g. "lrgCd=12&smlCd=34" gives "34"; no match gives an empty string.
     */
    private fun extractAreaCd(text: String): String {
        val parts = text.split("&")
        return parts.firstOrNull { it.contains("smlCd") }?.replace("smlCd", "")?.replace("=", "")
            ?: ""
    }

    /**
     * Same parsing as extractAreaCd, applied to the lrgCd part instead.
     */
    private fun extractCityCd(text: String): String {
        val parts = text.split("&")
        return parts.firstOrNull { it.contains("lrgCd") }?.replace("lrgCd", "")?.replace("=", "")
            ?: ""
    }

    override fun search(hotelListRequest: HotelListRequest) {
        url =
            "https://api.bookingapp.example/htlsearchv2-api/HotelSearchAPI/v2/hotel/app/android/list"
        // Full search uses the base groups plus traceId, keyword and returnResult; plus returns a
        // new map in which trace keys win on a clash.
        val params = buildParams(hotelListRequest).plus(buildTraceParams(hotelListRequest))
        request(params)
    }

    override fun subscribe(resultHotelListListener: Observer<HotelListResponse>) {
        this.observers.add(resultHotelListListener)
    }

    /**
     * clear() cancels pending calls but, unlike CompositeDisposable.dispose(), leaves the
     * composite usable for later requests.
     */
    override fun dispose() {
        disposables.clear()
    }


    /**
     * Same endpoint and parameters as search, without the trace group.
     */
    override fun searchBasic(hotelListRequest: HotelListRequest) {
        url =
            "https://api.bookingapp.example/htlsearchv2-api/HotelSearchAPI/v2/hotel/app/android/list"
        request(buildParams(hotelListRequest))
    }
}
