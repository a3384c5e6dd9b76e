/*
 * Runs a flight list search as one cache request followed by timed sequence-page requests, and
 * pushes each response to every registered observer. search stores the price rule tag, trace id
 * and passenger counts, then builds and sends the first URL. When that answer has status 200 and a
 * non-empty seqId, fetchPage polls with a try_id taken from countRequest. scheduleNextPage and
 * scheduleRetry wait retryRequestTime milliseconds between tries and stop after MAX_RETRY_REQUEST
 * tries, on a finished response or on a no-internet error, putting countRequest back to 1. Every
 * subscription and timer goes into disposables so cancel can stop them together.
 */
package app.di.injectors

import flight2.DeviceQuery
import app.endpoint.UrlResolver
import com.valteria.android.AppController
import com.valteria.android.R
import com.valteria.android.data.flight.list.model.FlightListRequest
import com.valteria.android.data.flight.list.model.FlightListResponse
import com.valteria.android.helpers.PrefsHelper
import com.valteria.android.helpers.integerOrOne
import com.valteria.android.helpers.intOrZero
import java.io.EOFException
import java.security.ProviderException
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

class FlightListRepositoryImpl : FlightListSource {

    /**
     * Filled by the component injection in init; every request goes through it.
     */
    @Inject
    lateinit var api: FlightApi

    /**
     * Rebuilt by search and fetchPage for each request; only the last built URL is kept.
     */
    private var searchUrl: String? = null

    private var priceRuleTag: String? = null

    /**
     * Copied from the request so that later page URLs carry the same traceId as the first search.
     */
    private var traceId = ""

    /**
     * Set through setLocation and read whenever a URL is built, so it has to be set before search
     * to reach the first request.
     */
    private var location = ""

    /**
     * A set, so adding the same observer twice still notifies it once per event; the order of
     * notification is not defined.
     */
    private val observers = HashSet<Observer<FlightListResponse>>()

    /**
     * Delay in milliseconds between page requests and between retries, read once when the
     * repository is created.
     */
    private val retryRequestTime = PrefsHelper.getInt(
        AppController.appContext, "flightListIntervalRequest"
    )

    /**
     * Try number of the next page request, starting at 1. It is raised after each page answer or
     * error, and put back to 1 by cancel or when polling stops.
     */
    private var countRequest = 1

    private val disposables = CompositeDisposable()

    /**
     * Passenger counts from the latest search, kept so that fetchPage repeats them on every page
     * URL.
     */
    private val params = HashMap<String, Any?>()

    init {
        AppController.appComponent.inject(this)
    }

    override fun addObserver(observer: Observer<FlightListResponse>) {
        observers.add(observer)
    }

    override fun search(flightListRequest: FlightListRequest) {
        priceRuleTag = flightListRequest.priceRuleTag
        traceId = flightListRequest.travelInspirationTraceId
        params.apply {
            put(ADULT, flightListRequest.numAdult.integerOrOne())
            put(CHILD, flightListRequest.numChild.intOrZero())
            put(INFANT, flightListRequest.numInfant.intOrZero())
        }
        val queryParams = HashMap<String, Any?>()
        queryParams["from"] = flightListRequest.from ?: ""
        queryParams["to"] = flightListRequest.to ?: ""
        queryParams["departureDate"] = flightListRequest.departureDate ?: ""
        // returnDate is sent only when it is present and non-empty, so a one-way search has no
        // returnDate key.
        if (flightListRequest.returnDate?.isNotEmpty() == true)
            queryParams["returnDate"] = flightListRequest.returnDate
        queryParams["location"] = location
        queryParams["searchType"] = "cache"
        queryParams["seatClass"] = flightListRequest.seatClass
        queryParams["traceId"] = flightListRequest.travelInspirationTraceId
        queryParams.putAll(params)
        if (flightListRequest.priceRuleTag != null)
            queryParams["firebase_ab_testing"] = flightListRequest.priceRuleTag!!
        searchUrl = UrlResolver.getInstance().resolveSearchUrl("https://apix.company.example/flight-search/flight/v3/search")
        // The device query text is added before the map, and appendQuery then chooses between '?'
        // and '&' by looking at the combined string.
        searchUrl += DeviceQuery.deviceQuery
        searchUrl = searchUrl!!.appendQuery(queryParams)
        api.getFlightList(searchUrl ?: "")
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<FlightListResponse> {
                override fun onSubscribe(d: Disposable) {
                    disposables.add(d)
                }

                override fun onNext(flightListResponse: FlightListResponse) {
                    notifyResult(flightListResponse)
                    // Polling starts only on status 200 with a non-empty seqId; otherwise the
                    // first response is the whole result.
                    if (flightListResponse.status?.equals(200) == true) {
                        val seqId = flightListResponse.seqId
                        if (seqId?.isNotEmpty() == true) {
                            fetchPage(seqId, countRequest)
                        }
                    }
                }

                override fun onError(e: Throwable) {
                    // Observers get a ProviderException holding the original message and the
                    // original's cause, not the original exception itself.
                    val error = ProviderException(e.message, e.cause)
                    notifyError(error)
                }

                override fun onComplete() {
                    // Nothing
                }
            })
    }

    fun fetchPage(seqId: String?, tryId: Int) {
        // Empty unless the search had a price rule tag, so the parameter is left out instead of
        // being sent empty.
        val ruleTag = priceRuleTag?.let { "&$FIREBASE_AB_TESTING=$it" } ?: ""
        searchUrl = UrlResolver.getInstance().resolveSearchUrl("https://apix.company.example/flight-search/flight/v3/search?$SEQ_ID=$seqId&searchType=$SEARCH_TYPE_SEQUENCE&$TRY_ID=$tryId&$LOCATION=$location&$TRACE_ID=$traceId&$ADULT=${params[ADULT]}&$CHILD=${params[CHILD]}&$INFANT=${params[INFANT]}$ruleTag")
        val disposable = api.getFlightList(searchUrl ?: "")
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ result ->
                countRequest++
                notifyResult(result)
                // countRequest has already been raised, so the next page uses the next try_id.
                // Example: tries 1 to 10 succeed without a finished flag, the tenth answer raises
                // the count to 11 and polling stops.
                scheduleNextPage(seqId ?: "", result)
            }, { error ->
                countRequest++
                val e = throwRetryErrorTimeOut(error, countRequest)
                notifyError(e)
                // A failed page is retried with the same seqId after the same delay as a normal
                // page, for as long as the count allows.
                scheduleRetry(seqId ?: "", e)
            })
        // Tracked so that cancel stops page requests and pending timers. The initial search
        // subscription is tracked in its onSubscribe.
        disposables.add(disposable)
    }

    override fun cancel() {
        // clear disposes every tracked request and timer but leaves the composite usable for the
        // next search.
        disposables.clear()
        countRequest = 1
    }

    override fun setLocation(locationParams: String) {
        this.location = locationParams
    }

    private fun notifyError(e: Throwable) {
        for (observer in observers) {
            observer.onError(e)
        }
    }

    private fun notifyResult(response: FlightListResponse) {
        for (observer in observers) {
            observer.onNext(response)
            // Each response reaches every observer as onNext followed immediately by onComplete.
            observer.onComplete()
        }
    }

    private fun String.appendQuery(map: Map<String, Any?>): String {
        var url = this
        if (!url.contains("?"))
            url += "?"
        var query = ""
        for ((key, value) in map) {
            val param = "&$key=$value"
            query += param
        }
        if (query.isNotEmpty() && url.last() == '?') {
            query = query.substring(1)
        }
        return url + query
    }

    private fun scheduleNextPage(seqId: String, response: FlightListResponse) {
        // A null isFinish also stops polling; only an explicit false schedules another page.
        if (countRequest > MAX_RETRY_REQUEST || response.isFinish != false) {
            countRequest = 1
            return
        }
        val scheduleNext = Observable.timer(retryRequestTime.toLong(), TimeUnit.MILLISECONDS)
            .subscribe { fetchPage(seqId, countRequest) }
        disposables.add(scheduleNext)
    }

    private fun scheduleRetry(seqId: String, e: Throwable) {
        // A no-internet error, recognised by its message, ends retrying at once.
        if (countRequest > MAX_RETRY_REQUEST || isNoInternetError(e)) {
            countRequest = 1
            return
        }
        val scheduleNext = Observable.timer(retryRequestTime.toLong(), TimeUnit.MILLISECONDS)
            .subscribe { fetchPage(seqId, countRequest) }
        disposables.add(scheduleNext)
    }

    private fun isNoInternetError(e: Throwable): Boolean {
        // Case-insensitive match of the whole message against the app's no-internet string
        // resource; a null or blank message never matches.
        return !e.message.isNullOrBlank() && e.message.equals(
            AppController.appContext.getString(R.string.common_error_no_internet_error_v1), true
        )
    }

    /**
     * Example: the failure that raises the count to 11 comes back as an EOFException that carries
     * only the message.
     */
    private fun throwRetryErrorTimeOut(e: Throwable, countRequest: Int): Throwable =
        if (countRequest > MAX_RETRY_REQUEST) EOFException(e.message) else e

    companion object {
        /**
         * Highest try_id a poll sends; page tries run from 1 up to this value.
         */
        const val MAX_RETRY_REQUEST = 10

        private const val LOCATION = "location"
        private const val TRY_ID = "try_id"
        private const val SEQ_ID = "seq_id"
        private const val SEARCH_TYPE_SEQUENCE = "sequence"
        private const val ADULT = "adult"
        private const val INFANT = "infant"
        private const val CHILD = "child"
        private const val TRACE_ID = "traceId"
        private const val FIREBASE_AB_TESTING = "firebase_ab_testing"
    }
}
