/*
 * Shows one tab of order history in a RecyclerView, driven by OrderHistoryPresenter through the
 * ItineraryView callbacks. The tab's TripStatus travels in the arguments under "historyPageType"
 * and reaches the presenter once the view is ready. The presenter builds the adapter
 * (showProgress), the shimmer (showSearching) and the pull-to-refresh wiring (hideSearching), and
 * fills and routes the list; until those calls the adapter and shimmer are null and calls that use
 * them do nothing. onPause cancels refunds, onResume retries, and onDestroyView detaches the
 * presenter and drops the adapter and listener. showTitle signs the user out of every provider and
 * local store, then reports to the listener.
 */
package app.history2

import android.os.Bundle
import android.os.SystemClock
import android.view.View
import app.booking.state.HistoryOrderModelView
import app.core.BaseConnectivityBindingFragment
import app.core.ContactStore
import app.core.LoginSession
import app.core.PeduliLindungiTokenStore
import app.databinding.RefreshListBinding
import app.home.DialogActionListener
import app.home2.LoadingListener
import app.itinerary.ItineraryView
import app.itinerary.OrderHistoryPresenter
import app.ui2.ShimmerController
import com.facebook.login.LoginManager
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.firebase.auth.FirebaseAuth
import com.valteria.android.R
import com.valteria.android.helpers.Helper
import com.valteria.android.helpers.TutorialManager
import com.valteria.android.helpers.ApiRequestRewriter
import com.valteria.android.helpers.hide
import com.valteria.android.helpers.hideWithSlide
import com.valteria.android.helpers.setVisible
import com.valteria.android.helpers.setVisibleOrGone
import com.valteria.android.helpers.showSlideUp
import com.valteria.android.presentation.constant.SegmentConstants
import com.valteria.android.presentation.history.detail.view.HistoryDetailBusActivity
import com.valteria.android.presentation.history.detail.view.HistoryDetailFlightActivity
import com.valteria.android.presentation.history.detail.view.HistoryDetailHotelActivity
import com.valteria.android.presentation.history.detail.view.HistoryDetailTrainActivity
import com.valteria.android.presentation.history.eticket.view.ETicketBusActivity
import com.valteria.android.presentation.history.eticket.view.ETicketFlightActivity
import com.valteria.android.presentation.history.eticket.view.ETicketTrainActivity
import com.valteria.android.presentation.refund.webview.view.RefundWebViewActivity
import refund.history.RefundHistoryAdapter

class HistoryListFragment : BaseConnectivityBindingFragment<RefreshListBinding>(),
    ItineraryView,
    RefundHistoryAdapter.RefundHistoryListener, LoadingListener {

    /**
     * A val, so one presenter serves this fragment instance for its whole life, across view
     * re-creation.
     */
    private val presenter = OrderHistoryPresenter(this)
    /**
     * Null until the presenter calls showProgress; every use is null-safe.
     */
    private var adapter: RefundHistoryAdapter? = null
    private val auth: FirebaseAuth = FirebaseAuth.getInstance()
    private var shimmerController: ShimmerController? = null
    /**
     * Target for the new-tab tutorial in showPosition; stays null until the host calls
     * setAnchorView.
     */
    private var anchorView: View? = null
    /**
     * Set outside the arguments bundle, so a fragment re-created from its arguments alone has it
     * null; all uses are null-safe.
     */
    private var listener: DialogActionListener? = null

    /**
     * Lazy because getString needs an attached context; built on first use of signInClient.
     */
    private val signInOptions by lazy {
        GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestIdToken(getString(R.string.default_web_client_id))
            .requestEmail()
            .build()
    }

    /**
     * requireActivity throws when detached, so the first access, in showTitle, must happen while
     * attached.
     */
    private val signInClient by lazy {
        GoogleSignIn.getClient(requireActivity(), signInOptions)
    }

    companion object {
        fun newInstance(pageType: SegmentConstants.TripStatus, listener: DialogActionListener?) =
            HistoryListFragment().apply {
                val bundle = Bundle()
                bundle.putSerializable("historyPageType", pageType)
                arguments = bundle
                this.listener = listener
            }
    }

    override fun getLayoutResId(): Int {
        return R.layout.fragment_history_list
    }

    override fun onFragmentViewReady(view: View, savedInstanceState: Bundle?) {
        super.onFragmentViewReady(view, savedInstanceState)
        // The safe cast yields null when the argument is missing or of another type, and the
        // presenter then gets null.
        val pageType = arguments?.getSerializable("historyPageType") as? SegmentConstants.TripStatus
        presenter.setSource(pageType)
    }

    /**
     * Besides storing the anchor, this calls the presenter's onResume, so every call re-runs that
     * step.
     */
    fun setAnchorView(v: View) {
        anchorView = v
        presenter.onResume()
    }

    override fun onPause() {
        super.onPause()
        presenter.cancelRefunds()
    }

    override fun onResume() {
        super.onResume()
        presenter.retryIfVisible()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Detaching the adapter from the RecyclerView first stops the destroyed view from keeping
        // the adapter and its listener.
        binding.recyclerView.adapter = null
        presenter.detach()
        adapter?.clearListener()
        adapter = null
        listener = null
    }

    //====================================================================================
    // Data
    //====================================================================================
    override fun showItems(orders: List<HistoryOrderModelView>) {
        adapter?.submitList(orders)
    }

    /**
     * Unlike showItems, this also hides the header, shows the list and stops the shimmer.
     */
    override fun showResults(orders: List<HistoryOrderModelView>) {
        adapter?.submitList(orders)
        binding.headerBinding.root.hide()
        binding.recyclerView.setVisible()
        shimmerController?.stop()
    }

    override fun showTitle(text: String?) {
        // Sign-out order: Firebase, Facebook, Google, then the local login, contact, request and
        // token stores; only after all of them is the listener told, with code 1 and the text or
        // an empty string when null.
        auth.signOut()
        LoginManager.getInstance().logOut()
        signInClient.signOut()
        LoginSession.clearLoginInfo()
        ContactStore.clearSavedContact()
        ApiRequestRewriter.resetProductValues()
        PeduliLindungiTokenStore.clearToken()
        listener?.onResult(1, text ?: "")
    }

    fun refreshHistory() {
        presenter.showActionButton()
    }

    override fun showRetry() {
        binding.contentLayout.hideWithSlide()
    }

    override fun hideItems() {
        binding.contentLayout.showSlideUp()
    }

    override fun showMessage() {
        binding.headerBinding.root.setVisible()
        binding.recyclerView.hide()
    }

    //====================================================================================
    // Loading actions
    //====================================================================================
    override fun showSearching() {
        // The emptyView cast throws if that view is not a ShimmerFrameLayout; each call replaces
        // any earlier controller.
        shimmerController =
            ShimmerController(
                binding.emptyView as ShimmerFrameLayout,
                binding.rootLayout
            )
    }

    override fun hideSearching() {
        binding.refreshLayout.apply {
            // A pull-down asks the presenter to reset its load.
            setOnRefreshListener { presenter.resetLoad() }
            setColorSchemeResources(R.color.orange)
        }
    }

    override fun showLoadingMore() {
        shimmerController?.start()
    }

    /**
     * Stops the shimmer and the refresh spinner together.
     */
    override fun reset() {
        shimmerController?.stop()
        binding.refreshLayout.isRefreshing = false
    }

    override fun showError(errorMessage: String) {
        Helper.showSnackbarWithDuration(binding.root.context, binding.refreshLayout, errorMessage)
    }

    override fun setLoading(isLoading: Boolean) {
        // Passes isResumed so the presenter knows whether this page is in front.
        presenter.setVisible(isLoading, isResumed)
    }

    override fun onRefresh() {
        presenter.loadMoreIfNeeded()
    }

    override fun showCancelled() {
        adapter?.hideCountdown()
        binding.toolbarBinding.root.hide()
    }

    override fun setSelected(count: Int, showCounter: Boolean) {
        binding.toolbarBinding.apply {
            root.setVisible()
            titleText.text = count.toString()
            titleText.setVisibleOrGone(showCounter)
            // A new throttled listener per call, so each call starts a fresh 1000 ms window.
            root.setOnClickListener(ThrottledClickListener(1000L, this@HistoryListFragment))
        }
    }

    //====================================================================================
    // List actions
    //====================================================================================
    override fun onItemClick(position: Int, item: HistoryOrderModelView) {
        // The presenter picks which of the show* navigation callbacks below to call for this
        // order.
        presenter.onOrderTapped(item)
    }

    override fun onCountdownClick() {
        RefundWebViewActivity.startIfValid(
            requireActivity(),
            "https://booking.example/refund/history"
        )
    }

    override fun showIndex(message: Int) {
        binding.messageText.setVisible()
        binding.messageText.text = getString(message)
    }

    /**
     * Each callback in this group opens one screen with the order number and page type: showDetail
     * hotel detail, showFilter train e-ticket, showHint flight detail, showPair train detail,
     * showRange flight e-ticket, showRoute bus detail, showSummary bus e-ticket.
     */
    override fun showDetail(orderNumber: String, pageType: String) {
        HistoryDetailHotelActivity.start(requireActivity(), orderNumber, pageType)
    }

    override fun showFilter(orderNumber: String, pageType: String) {
        ETicketTrainActivity.startFromList(requireActivity(), orderNumber, pageType)
    }

    override fun showHint(orderNumber: String, pageType: String) {
        HistoryDetailFlightActivity.start(requireActivity(), orderNumber, pageType)
    }

    override fun showProgress() {
        // Created once the presenter asks for it; until then list updates are skipped.
        adapter = RefundHistoryAdapter(this)
        binding.recyclerView.adapter = adapter
    }

    override fun showPair(orderNumber: String, pageType: String) {
        HistoryDetailTrainActivity.start(requireActivity(), orderNumber, pageType)
    }

    override fun showRange(orderNumber: String, pageType: String) {
        ETicketFlightActivity.startFromList(requireActivity(), orderNumber, pageType)
    }

    override fun showRoute(orderNumber: String, pageType: String) {
        HistoryDetailBusActivity.start(requireActivity(), orderNumber, pageType)
    }

    override fun showSummary(orderNumber: String, pageType: String) {
        ETicketBusActivity.start(requireActivity(), orderNumber, pageType)
    }

    override fun showCount(durationTimer: Int) {
        // Only row 0 is redrawn, the row that carries the countdown.
        adapter?.showCountdown(durationTimer)
        adapter?.notifyItemChanged(0)
    }

    //====================================================================================
    // General actions
    //====================================================================================
    override fun showEmptyState() {
        binding.messageText.hide()
    }

    override fun onConnectivityLost() {
        presenter.retryLoad()
    }

    override fun onConnectivityRestored() {
        showIndex(R.string.common_error_no_internet_error_v1)
    }

    override fun clearSelection() {
        binding.refreshLayout.apply {
            // Ends any running refresh and allows pull-to-refresh again.
            isRefreshing = false
            isEnabled = true
        }
    }

    //====================================================================================
    // Views
    //====================================================================================
    override fun showPosition(position: Int) {
        // Tutorials shown while hidden or paused are dropped, not queued.
        if (!isVisible || !isResumed) {
            return
        }
        TutorialManager.showWithDismiss(
            requireContext(),
            anchorView,
            TutorialManager.TutorialType.HISTORY_NEW_TAB,
            null,
            getString(position),
            0L
        ) { presenter.dismissEmptyState() }
    }

    override fun dismissAll() {
        if (!isResumed) {
            return
        }
        // Row 0 may not be laid out yet; then the holder is null and TutorialManager gets a null
        // target.
        val viewHolder = binding.recyclerView.findViewHolderForAdapterPosition(0)
        TutorialManager.tryShow(
            context,
            viewHolder?.let { adapter?.getTopSection(it) },
            TutorialManager.TutorialType.HISTORY_ORDER_STATUS,
            0L
        ) {
            // Looked up again because the row can be rebound before the first tutorial finishes.
            val cardViewHolder = binding.recyclerView.findViewHolderForAdapterPosition(0)
            TutorialManager.show(
                context,
                cardViewHolder?.let { adapter?.getCardView(it) },
                TutorialManager.TutorialType.HISTORY_ORDER_DETAIL,
                0L
            )
        }
    }

    // Ignores clicks that arrive within [interval] ms of the last handled click
    class ThrottledClickListener(private val interval: Long,
                                 private val host: HistoryListFragment) : View.OnClickListener {
        /**
         * Starting at 0 lets the first click through once device uptime exceeds the interval.
         */
        private var lastClickTime = 0L
        override fun onClick(v: View?) {
            val now = SystemClock.elapsedRealtime()
            if (now - lastClickTime < interval) {
                return
            }
            host.onCountdownClick()
            // Stamped after the handler returns, so the window counts from the end of handling,
            // not from the tap.
            lastClickTime = SystemClock.elapsedRealtime()
        }
    }
}
