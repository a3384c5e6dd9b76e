/*
 * Drives an order history list for one trip status. setSource stores the status, resets the view
 * and registers pageCallback with historyListFactory, then loads page 1 if the screen is visible.
 * Pages are requested with the session token and the status uri. pageCallback replaces the summary
 * for page 1 and appends to it for later pages, and after page 1 it asks refundHistoryFactory for
 * a refund summary. The request methods, the callback and showOrders all read and set page,
 * hasMore, firstLoad and empty, so these flags change in step with each request and response.
 */
package app.itinerary

import app.booking.state.HistoryOrderModelView
import app.booking.state.OrderPageState
import app.core.BaseComponent
import app.core.LoginSession
import app.refund3.RefundSummarySource
import app.util.capitalizeFirst
import com.valteria.android.AppController
import com.valteria.android.R
import com.valteria.android.helpers.AnalyticsTracker
import com.valteria.android.helpers.NetworkHelper
import com.valteria.android.helpers.exceptions.SessionRevokedException
import com.valteria.android.helpers.isNetworkError
import com.valteria.android.presentation.constant.SegmentConstants.TripStatus
import com.valteria.android.presentation.constant.PaymentStatus
import history.HistoryPresenter
import javax.inject.Inject
import io.reactivex.SingleObserver
import io.reactivex.disposables.Disposable
import refund4.RefundSummaryModelView

class OrderHistoryPresenter(
    private var view: ItineraryView?
) : BaseComponent() {

    /**
     * Handles each page response. It reads page to tell the first page from a later one, so page
     * must still hold the number that was used in the request.
     */
    private val pageCallback = object : SingleObserver<OrderPageState> {

        override fun onSuccess(orderData: OrderPageState) {
            when (page) {
                1 -> {
                    // This is set before showOrders so that showOrders clears the selection for
                    // the fresh list.
                    firstLoad = true
                    orderSummary = orderData
                    showOrders(orderSummary)
                    // Refunds are fetched only after page 1 has been handled, whether it succeeded
                    // or failed, so handleRefundState sees the empty flag that was just set.
                    fetchRefunds()
                }
                else -> {
                    // This turns loadMoreIfNeeded back on, which fetchNextPage switched off while
                    // the request was pending.
                    hasMore = true
                    // With no summary held yet, the new page is dropped rather than becoming the
                    // summary.
                    orderSummary?.let { existingData ->
                        val mergedData = mergeSummary(existingData, orderData)
                        view?.showItems(mergedData.orders)
                        orderSummary = mergedData
                    }
                    view?.showRetry()
                }
            }

            // Logged after both branches, so the count is taken from the summary as just updated.
            trackHistoryCount()
        }

        override fun onSubscribe(d: Disposable) {
            // Do nothing
        }

        override fun onError(e: Throwable) {
            // A revoked session only shows its message through showTitle; page, hasMore and
            // firstLoad are not touched in this branch.
            when (e) {
                is SessionRevokedException -> {
                    view?.showTitle(e.message)
                }

                else -> {
                    when (page) {
                        1 -> {
                            firstLoad = true

                            when {
                                e.isNetworkError() -> {
                                    view?.showIndex(R.string.common_error_no_internet_error_v1)
                                }

                                else -> {
                                    view?.showError(e.message ?: "")
                                    view?.showIndex(R.string.common_error_no_internet_error_v1)
                                }
                            }

                            // This redraws whatever summary an earlier load kept; with none,
                            // showOrders takes its empty path.
                            showOrders(orderSummary)
                            // Forced to true after showOrders, so handleRefundState takes its
                            // setSelected branch.
                            empty = true
                            fetchRefunds()
                        }

                        else -> {
                            // This undoes the increment made by fetchNextPage. For example, page 3
                            // fails and page returns to 2, so the next fetchNextPage asks for page
                            // 3 again.
                            page -= 1
                            hasMore = true
                            view?.showRetry()
                        }
                    }
                }
            }
        }

    }

    /**
     * Injection runs in init, so both factories are set before any public method uses them.
     */
    init {
        AppController.appComponent.inject(this)
    }

    @Inject
    internal lateinit var historyListFactory: HistoryPresenter

    @Inject
    lateinit var refundHistoryFactory: RefundSummarySource

    /**
     * Its uri selects the history type. While it is null, fetches are skipped and routing passes
     * the fallback in place of the uri.
     */
    private var source: TripStatus? = null

    private var orderSummary: OrderPageState? = null

    /**
     * Set when a non-empty list is shown and cleared by dismissEmptyState; both showActionButton
     * and dismissEmptyState depend on it.
     */
    private var hasOrders = false
    private var visible = false
    /**
     * Only ever set, to true, by onResume.
     */
    private var resumed = false

    /**
     * True when the last shown list was empty or page 1 failed; it picks setSelected over
     * showCount for the refund total.
     */
    private var empty = false
    /**
     * The 1-based number of the most recently requested page.
     */
    private var page = 1
    /**
     * False while a first-page request is pending; showOrders clears the selection only when this
     * is true.
     */
    private var firstLoad = true
    /**
     * False while a next-page request is pending, which stops loadMoreIfNeeded from starting
     * another one.
     */
    private var hasMore = true

    private fun registerAndLoad() {
        // The page observer is registered before the load is started.
        onStart()
        reloadIfNeeded()
    }

    private fun resetView() {
        view?.showProgress()
        view?.showSearching()
        view?.hideSearching()

        showOrders(orderSummary)
    }

    /**
     * True for an order with exactly one additional info entry and a status of ISSUED or DONE; two
     * entries, or any other status, give false.
     */
    private fun isSingleIssuedOrDone(order: HistoryOrderModelView) =
        order.orderAdditionalInfo.size == 1 && (order.orderStatus == PaymentStatus.ISSUED || order.orderStatus == PaymentStatus.DONE)

    /**
     * Without a connection no request is made: the no-internet string is shown and the summary
     * held so far is redrawn.
     */
    private fun loadOrRetry() {
        when {
            NetworkHelper.isNetworkConnected() -> {
                fetchFirstPage()
            }

            else -> {
                view?.showIndex(R.string.common_error_no_internet_error_v1)
                showOrders(orderSummary)
            }
        }
    }

    private fun fetchFirstPage() {
        val token = LoginSession.getToken()
        val type = source?.uri

        // Both the token and the status uri must be non-empty; otherwise nothing is requested and
        // the flags stay unchanged.
        if (!token.isNullOrEmpty() && !type.isNullOrEmpty()) {
            firstLoad = false
            page = 1
            view?.reset()
            historyListFactory.fetchHistories(token, type, page)
        }
    }

    private fun fetchNextPage() {
        val token = LoginSession.getToken()
        val type = source?.uri

        if (!token.isNullOrEmpty() && !type.isNullOrEmpty()) {
            hasMore = false
            // Incremented before the request, for example from 2 to 3, so pageCallback sees 3 and
            // merges; onError rolls it back on failure.
            page += 1
            view?.hideItems()
            historyListFactory.fetchHistories(token, type, page)
        }
    }

    /**
     * A failure shows the cancelled state, the same as a summary that has no refunds.
     */
    private fun fetchRefunds() {
        refundHistoryFactory.fetchRefundSummary(
            token = LoginSession.getToken(),
            onSuccess = { data -> handleRefundState(data) },
            onError = { view?.showCancelled() }
        )
    }

    /**
     * Handles orders of type 3: a single issued or done order goes to showSummary, and anything
     * else goes to showRoute.
     */
    private fun openRefundOrder(order: HistoryOrderModelView) {
        when {
            isSingleIssuedOrDone(order) -> view?.showSummary(order.orderNumber, source?.uri ?: "")
            else -> view?.showRoute(order.orderNumber, source?.uri ?: "")
        }
    }

    /**
     * Type 1 orders follow the same test, choosing between showRange and showHint.
     */
    private fun openCompletedOrder(order: HistoryOrderModelView) {
        when {
            isSingleIssuedOrDone(order) -> view?.showRange(order.orderNumber, source?.uri ?: "")
            else -> view?.showHint(order.orderNumber, source?.uri ?: "")
        }
    }

    /**
     * Type 2 orders choose between showFilter and showPair.
     */
    private fun openPendingOrder(order: HistoryOrderModelView) {
        when {
            isSingleIssuedOrDone(order) -> view?.showFilter(order.orderNumber, source?.uri ?: "")
            else -> view?.showPair(order.orderNumber, source?.uri ?: "")
        }
    }

    // Appends the orders of the newly loaded page to the current summary.
    private fun mergeSummary(summary1: OrderPageState, summary2: OrderPageState): OrderPageState {
        val mergedOrderPageState = OrderPageState()

        // itemCount is summed (10 + 10 gives 20), while totalItems and totalPages come from the
        // newer summary. Existing orders stay ahead of the new ones.
        mergedOrderPageState.totalItems = summary2.totalItems
        mergedOrderPageState.itemCount = summary1.itemCount + summary2.itemCount
        mergedOrderPageState.totalPages = summary2.totalPages

        val mergedOrders = arrayListOf<HistoryOrderModelView>()

        mergedOrders.addAll(summary1.orders)

        mergedOrders.addAll(summary2.orders)

        mergedOrderPageState.orders = mergedOrders

        return mergedOrderPageState
    }

    /**
     * An empty or missing list marks empty and leaves hasOrders as it was. A non-empty list sets
     * hasOrders and calls showActionButton, which does nothing until the screen is both resumed
     * and visible.
     */
    private fun showOrders(data: OrderPageState?) {
        when {
            data == null || data.orders.isEmpty() -> {
                when {
                    firstLoad -> {
                        view?.clearSelection()
                        view?.showLoadingMore()
                    }
                }

                view?.showMessage()

                empty = true
            }

            else -> {
                when {
                    firstLoad -> view?.clearSelection()
                }

                view?.showResults(data.orders)

                hasOrders = true

                showActionButton()

                empty = false
            }
        }
    }

    /**
     * The second argument to setSelected is false when the total is 0, for example total 0 gives
     * setSelected(0, false).
     */
    private fun handleRefundState(refund: RefundSummaryModelView) {
        when {
            refund.hasRefund -> {
                when {
                    empty -> view?.setSelected(refund.total, refund.total != 0)
                    else -> view?.showCount(refund.total)
                }
            }

            else -> view?.showCancelled()
        }
    }

    fun loadMoreIfNeeded() {
        // Stops once page equals totalPages, e.g. totalPages 3 and page 3 fetches nothing. With no
        // summary yet, only hasMore decides.
        if (!((orderSummary?.let { page == it.totalPages })
                ?: false) && hasMore
        ) {
            fetchNextPage()
        }
    }

    /**
     * The event name ends with the status uri, its first letter capitalised. The value is the
     * number of held orders as text, or the text null when no summary exists.
     */
    fun trackHistoryCount() {
        val eventName = "BookingHistorySummary${source?.uri?.capitalizeFirst()}"
        AnalyticsTracker.logScreenStringEventS(eventName, orderSummary?.orders?.size.toString())
    }

    /**
     * showEmptyState runs even while hidden; the load itself still requires visible.
     */
    fun retryLoad() {
        view?.showEmptyState()
        reloadIfNeeded()
    }

    fun resetLoad() {
        view?.showEmptyState()
        reloadIfNeeded()
    }

    /**
     * This unregisters pageCallback from historyListFactory before the view is dropped.
     */
    fun detach() {
        onStop()
        view = null
    }

    fun retryIfVisible() {
        if (visible) {
            reloadAfterRetry()
        }
    }

    fun setVisible(show: Boolean, refresh: Boolean) {
        // Visibility is stored even without refresh, so a later retryIfVisible or reloadIfNeeded
        // can load.
        visible = show
        if (show && refresh) {
            reloadAfterRetry()
        }
    }

    /**
     * Unlike reloadIfNeeded, this does not check visible itself.
     */
    private fun reloadAfterRetry() {
        view?.showEmptyState()
        loadOrRetry()
    }

    private fun reloadIfNeeded() {
        if (visible) {
            loadOrRetry()
        }
    }

    /**
     * Shows the continue label when orders are held and listed, and the OK label otherwise.
     */
    fun showActionButton() {
        if (resumed && visible) {
            when {
                hasOrders && !orderSummary?.orders.isNullOrEmpty() -> view?.showPosition(R.string.common_action_continue_uc)
                else -> view?.showPosition(R.string.common_action_ok)
            }
        }
    }

    /**
     * Runs once per shown list, because hasOrders is cleared here and set again only by
     * showOrders.
     */
    fun dismissEmptyState() {
        if (hasOrders && visible && !orderSummary?.orders.isNullOrEmpty()) {
            view?.dismissAll()
            hasOrders = false
        }
    }

    /**
     * Type 0 opens showDetail directly, types 1 to 3 are split by isSingleIssuedOrDone, and any
     * other value does nothing.
     */
    fun onOrderTapped(order: HistoryOrderModelView) {
        when (order.orderType) {
            0 -> view?.showDetail(order.orderNumber, source?.uri ?: "")
            1 -> openCompletedOrder(order)
            2 -> openPendingOrder(order)
            3 -> openRefundOrder(order)
        }
    }

    override fun onStart() {
        historyListFactory.setHistoryObserver(pageCallback)
    }

    override fun onStop() {
        historyListFactory.clearHistoryObserver()
    }

    /**
     * This disposes only the refund source; page requests are not affected.
     */
    fun cancelRefunds() {
        refundHistoryFactory.dispose()
    }

    fun onResume() {
        resumed = true
        // The action button may have been skipped earlier while resumed was false, so it is
        // retried here.
        showActionButton()
    }

    fun setSource(source: TripStatus?) {
        // A null status is ignored, and the previous source and list are kept.
        if (source != null) {
            this.source = source
            resetView()
            registerAndLoad()
        }
    }

}
