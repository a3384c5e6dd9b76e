package app.history

import com.valteria.android.data.history.model.list.HistoryListResponse
import io.reactivex.SingleObserver

/**
 * Booking history list source used by HistoryPresenterImpl. Results go to the observer passed with
 * each call.
 */
interface HistoryRepository {

    fun fetchHistoryByTab(
        token: String,
        tab: String,
        page: Int,
        observer: SingleObserver<HistoryListResponse>
    )

    fun fetchHistoryList(
        token: String,
        status: String,
        page: Int,
        limit: Int,
        sortBy: String,
        sortOrder: String,
        observer: SingleObserver<HistoryListResponse>
    )
}
