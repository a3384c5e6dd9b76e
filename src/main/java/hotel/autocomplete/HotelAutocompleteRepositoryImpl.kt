/*
 * Runs hotel autocomplete searches and pushes each result or error to registered RxJava observers.
 * search builds the keyword part of the query, adds the common parameters and calls
 * fetchAutocomplete with the full URL. fetchAutocomplete clears the disposable group before
 * starting the request, disposing anything the group still holds. Both notify methods clear the
 * group again once a result or error arrives.
 */
package hotel.autocomplete

import android.net.Uri
import app.endpoint.UrlResolver
import com.valteria.android.data.hotel.autocomplete.model.request.HotelAutoCompleteRequest
import com.valteria.android.data.hotel.autocomplete.model.response.searchResponseV6.HotelSearchModelResponse
import com.valteria.android.helpers.NetworkHelper
import com.valteria.android.helpers.testWith
import api.base.BaseServiceAPI
import hotelsearch.HotelSearchApi
import io.reactivex.Observer
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers

class HotelAutocompleteRepositoryImpl(private val api: HotelSearchApi) : BaseServiceAPI(), HotelAutocompleteRepository {

    /**
     * A HashSet holds one entry per equal observer, so a repeated addObserver does not cause
     * double delivery.
     */
    private val observers: MutableSet<Observer<HotelSearchModelResponse>> = HashSet()
    private val requestGroup: CompositeDisposable = CompositeDisposable()
    /**
     * Written by buildQueryString and read by appendCommonParams within the same search, so it
     * only reflects the request currently being built.
     */
    private var hasKeyword = true

    /**
     * A trailing slash is added to the resolved URL so that the query string follows it directly.
     */
    private var baseUrl: String = UrlResolver.getInstance().resolveSsoUrl("https://api.travelapp.example/htlsearchv2-api/HotelSearchAPI/v6/autocomplete") + "/"

    private fun fetchAutocomplete(url: String) {
        requestGroup.clear()
        requestGroup.testWith {
            api.searchHotels(url, getWebHeaders())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { t: HotelSearchModelResponse -> notifySuccess(t) },
                    { e: Throwable -> notifyError(e) })
        }
    }

    private fun notifyError(e: Throwable) {
        requestGroup.clear()
        for (observer in observers) {
            observer.onError(e)
        }
    }

    /**
     * Only onNext is sent and no onComplete is sent anywhere here, so one observer can receive
     * results from many searches.
     */
    private fun notifySuccess(value: HotelSearchModelResponse) {
        requestGroup.clear()
        for (observer in observers) {
            observer.onNext(value)
        }
    }

    override fun search(request: HotelAutoCompleteRequest) {
        // Kotlin evaluates arguments left to right, so buildQueryString sets hasKeyword before it
        // is read here. Reading it first would use the previous search's value.
        val queryString: String = appendCommonParams(buildQueryString(request), request, hasKeyword)
        fetchAutocomplete(baseUrl + queryString)
    }

    private fun buildQueryString(request: HotelAutoCompleteRequest): String {
        var url: String = ""
        // With a keyword, all five search parameters are added. For example, keyword "bali" gives
        // ?traceId=T&keyword=bali&checkInDate=D&stayCount=1&roomCount=1. A null or empty keyword
        // leaves only "?", so the common parameters start the query.
        if (request.keyword != null && request.keyword!!.isNotEmpty()) {
            url += "?traceId=" + request.traceId
            // Only the keyword is URL-encoded; the other values are appended as they are.
            url += "&keyword=" + Uri.encode(request.keyword)
            url += "&checkInDate=" + request.checkInDate
            url += "&stayCount=" + request.stayCount
            url += "&roomCount=" + request.roomCount
            hasKeyword = true
        } else {
            url += "?"
            hasKeyword = false
        }
        return url
    }

    // The first common parameter needs a leading '&' only when the query already has parameters
    private fun appendCommonParams(url: String, request: HotelAutoCompleteRequest, hasNext: Boolean): String {
        var url: String = url
        // Without a keyword this gives "?customerIpAddress=IP". With one, it continues
        // "...&roomCount=1&customerIpAddress=IP".
        url += (if (hasNext) "&" else "") + "customerIpAddress=" + NetworkHelper.localIpAddress
        // memberCd and email are each appended only when non-null and non-empty, and neither is
        // URL-encoded.
        if (request.memberCd != null && request.memberCd!!.isNotEmpty()) {
            url += "&memberCd=" + request.memberCd
        }
        if (request.email != null && request.email!!.isNotEmpty()) {
            url += "&email=" + request.email
        }
        return url
    }

    override fun addObserver(observer: Observer<HotelSearchModelResponse>) {
        observers.add(observer)
    }
}
