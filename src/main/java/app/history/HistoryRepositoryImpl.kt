/*
 * Sends booking history list requests through ExportApi.getHistories. The two public fetch methods
 * differ only in the query keys they build. Both pass their map to fetchHistories, which adds
 * bearer headers made from the token, wraps the Retrofit call with the inherited unwrapResponse
 * and subscribes the caller's observer.
 */
package app.history

import api.base.BaseServiceAPI
import com.valteria.android.data.history.model.list.HistoryListResponse
import io.reactivex.SingleObserver
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class HistoryRepositoryImpl(
    private val api: ExportApi
) : BaseServiceAPI(), HistoryRepository {

    /**
     * One page of the orders of a trip tab ("active", "done", "cancelled").
     */
    override fun fetchHistoryByTab(
        token: String,
        tab: String,
        page: Int,
        observer: SingleObserver<HistoryListResponse>
    ) {
        // linkedMapOf keeps insertion order, so the parameters are added to the request in the
        // order listed. The page number is sent as text, so page 2 becomes "2".
        val queries = linkedMapOf(
            "tab" to tab,
            "page" to page.toString()
        )
        fetchHistories(token, queries, observer)
    }

    override fun fetchHistoryList(
        token: String,
        status: String,
        page: Int,
        limit: Int,
        sortBy: String,
        sortOrder: String,
        observer: SingleObserver<HistoryListResponse>
    ) {
        // Numbers are converted to strings because the query map only holds strings, so a limit of
        // 20 is sent as "20".
        val queries = linkedMapOf(
            "status" to status,
            "page" to page.toString(),
            "limit" to limit.toString(),
            "sortBy" to sortBy,
            "sortOrder" to sortOrder
        )
        fetchHistories(token, queries, observer)
    }

    /**
     * The request runs on the io scheduler, and the observer is called on the Android main thread.
     */
    private fun fetchHistories(
        token: String,
        queries: Map<String, String>,
        observer: SingleObserver<HistoryListResponse>
    ) {
        // Nothing is sent until subscribe. The header builder and unwrapResponse both come from
        // BaseServiceAPI.
        unwrapResponse(api.getHistories(getFormBearerHeaders(token), queries))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(observer)
    }
}
