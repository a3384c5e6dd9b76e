/*
 * Runs two kinds of history request against HistoryRepository and reports each result as an
 * OrderPageState to its own optional observer. Each fetch records its kind in state, and
 * fetchHistories also keeps tab and page. When a callback sees SessionExpiredException, it calls
 * refreshSession, and onTokenRefreshed can then repeat the same request with the new token. The
 * callbacks map responses through toModel, and onRefreshError sends a refresh failure to the
 * observer that matches state. If an observer has been cleared, its results are dropped silently.
 */
package history

import app.booking.state.HistoryOrderModelView
import app.booking.state.OrderPageState
import app.history.HistoryRepository
import auth.session.TokenRefreshBase
import com.valteria.android.data.history.model.list.HistoryDataItemResponse
import com.valteria.android.data.history.model.list.HistoryListResponse
import com.valteria.android.helpers.exceptions.SessionExpiredException
import com.valteria.android.helpers.integerOrOne
import com.valteria.android.helpers.intOrZero
import com.valteria.android.presentation.constant.SegmentConstants
import io.reactivex.disposables.Disposable
import io.reactivex.SingleObserver

internal class HistoryPresenterImpl(private val historyListServiceAPI: HistoryRepository) : TokenRefreshBase(), HistoryPresenter {

    /**
     * Saved by fetchHistories only for the retry in onTokenRefreshed.
     */
    private var tab: String? = null
    private var page: Int? = null

    var historyObserver: SingleObserver<OrderPageState>? = null
        private set
    var flightObserver: SingleObserver<OrderPageState?>? = null
        private set
    /**
     * Holds only the most recent request kind, so a refresh retries and reports for whichever
     * fetch was started last.
     */
    private var state: SegmentConstants.HistoryRequestState = SegmentConstants.HistoryRequestState.GET_HISTORIES_STATE

    /**
     * datetime carries the response datetime. With no dataList, only datetime is set.
     */
    private fun toModel(response: HistoryListResponse): OrderPageState {
        return OrderPageState().apply {
            datetime = response.datetime.orEmpty()
            response.dataList?.let {
                totalItems = it.totalItems.intOrZero()
                itemCount = it.currentItems.intOrZero()
                totalPages = it.totalPages.intOrZero()
                orders = toItems(it.listDataItem)
            }
        }
    }

    /**
     * A null list gives an empty list; each item is converted in order by
     * HistoryOrderModelView.fromResponse.
     */
    private fun toItems(list: List<HistoryDataItemResponse>?): List<HistoryOrderModelView> {
        val items = ArrayList<HistoryOrderModelView>()
        list?.forEach { response ->
            items.add(HistoryOrderModelView.fromResponse(response))
        }
        return items
    }

    override fun fetchHistories(token: String, tab: String, page: Int) {
        // Set before the call so that a session expiry from this request is retried as a history
        // fetch.
        state = SegmentConstants.HistoryRequestState.GET_HISTORIES_STATE
        this.tab = tab
        this.page = page
        historyListServiceAPI.fetchHistoryByTab(token, tab, page, historyCallback)
    }

    override fun clearHistoryObserver() {
        historyObserver = null
    }

    override fun setFlightObserver(observer: SingleObserver<OrderPageState?>) {
        flightObserver = observer
    }

    override fun clearFlightObserver() {
        flightObserver = null
    }

    override fun setHistoryObserver(observer: SingleObserver<OrderPageState>) {
        historyObserver = observer
    }

    override fun fetchFlightLastDeparture(token: String) {
        state = SegmentConstants.HistoryRequestState.GET_FLIGHT_LAST_DEPARTURE_STATE
        // These fixed arguments are repeated in onTokenRefreshed; change both together so the
        // retry matches the first request.
        historyListServiceAPI.fetchHistoryList(
            token,
            "issued",
            1,
            10,
            "startTime",
            "DESC",
            flightCallback
        )
    }

    override fun onRefreshError(error: Throwable) {
        // Detaches refreshObserver before reporting. The error reaches only the observer that
        // matches state, and nothing happens if that observer was cleared.
        serviceApi.removeObserver(refreshObserver)
        when(state) {
            SegmentConstants.HistoryRequestState.GET_HISTORIES_STATE -> historyObserver?.onError(error)
            SegmentConstants.HistoryRequestState.GET_FLIGHT_LAST_DEPARTURE_STATE -> flightObserver?.onError(error)
            else -> {}
        }
    }

    override fun onTokenRefreshed(newToken: String) {
        serviceApi.removeObserver(refreshObserver)
        when(state) {
            SegmentConstants.HistoryRequestState.GET_HISTORIES_STATE -> {
                // Uses an empty tab if none was saved, and passes the saved page through
                // integerOrOne.
                historyListServiceAPI.fetchHistoryByTab(newToken, tab.orEmpty(), page.integerOrOne(), historyCallback)
            }
            SegmentConstants.HistoryRequestState.GET_FLIGHT_LAST_DEPARTURE_STATE -> {
                historyListServiceAPI.fetchHistoryList(
                    newToken,
                    "issued",
                    1,
                    10,
                    "startTime",
                    "DESC",
                    flightCallback
                )
            }
            else -> {}
        }
    }

    /**
     * A session expiry starts a refresh instead of being reported, so historyObserver hears
     * nothing until the retried request completes or the refresh fails.
     */
    private val historyCallback : SingleObserver<HistoryListResponse> = object : SingleObserver<HistoryListResponse> {
        // The Disposable is not kept, so this request cannot be cancelled from here.
        override fun onSubscribe(d: Disposable) {}
        override fun onError(error: Throwable) {
            if (error is SessionExpiredException) {
                refreshSession()
            } else {
                historyObserver?.onError(error)
            }
        }

        override fun onSuccess(response: HistoryListResponse) {
            historyObserver?.onSuccess(toModel(response))
        }
    }

    /**
     * Handles errors the same way as historyCallback but reports to flightObserver, so the two
     * request kinds never share an observer.
     */
    private val flightCallback: SingleObserver<HistoryListResponse> = object : SingleObserver<HistoryListResponse> {

        override fun onSubscribe(d: Disposable) { }

        override fun onError(error: Throwable) {
            if (error is SessionExpiredException) {
                refreshSession()
            } else {
                flightObserver?.onError(error)
            }
        }

        override fun onSuccess(response: HistoryListResponse) {
            flightObserver?.onSuccess(toModel(response))
        }
    }

}
