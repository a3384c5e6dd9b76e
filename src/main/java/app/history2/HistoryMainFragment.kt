/*
 * Shows the booking history as a ViewPager with three tabbed list pages (upcoming, departed,
 * cancelled), driven by HistoryTabPresenter through the HistoryView callbacks. When the view is
 * ready, the title is set and initViews builds the adapter, wires debounced login and register
 * buttons, rebuilds the pager and tabs, listens for tab taps and applies any loading state that
 * arrived early. The presenter then switches between the pager and a login row, pushes loading
 * state, and asks single pages to refresh; tab taps write the selected index back into the
 * presenter and the adapter. onDestroyView drops the adapter, page references and outer listener,
 * so the next view builds everything again.
 */
package app.history2

import android.os.Bundle
import android.os.SystemClock
import android.view.View
import android.view.WindowManager
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.viewpager.widget.ViewPager
import app.base.BindingFragment
import app.databinding.TabPagerBinding2
import app.home.DialogActionListener
import app.home2.LoadingListener
import app.itinerary.HistoryTabPresenter
import app.itinerary.HistoryView
import app.ui2.SystemUiHelper
import com.google.android.material.tabs.TabLayout
import com.valteria.android.R
import com.valteria.android.helpers.ThemeMode
import com.valteria.android.helpers.TutorialManager
import com.valteria.android.helpers.hide
import com.valteria.android.helpers.setVisible
import com.valteria.android.helpers.unboxBoolean
import com.valteria.android.presentation.constant.SegmentConstants
import com.valteria.android.presentation.sso.auth.login.view.LoginActivity
import com.valteria.android.presentation.sso.auth.register.view.RegisterActivity
import refund.history.TabPagerAdapter

class HistoryMainFragment :
        BindingFragment<TabPagerBinding2>(),
        HistoryView,
        LoadingListener,
        DialogActionListener {

    /**
     * Created only in initAdapter and nulled in onDestroyView; setLoading checks it for null to
     * decide between applying the state now and queuing it.
     */
    private var historyAdapter: TabPagerAdapter? = null
    /**
     * Set when the tabs are built; the show*Tab callbacks refresh pages through these, so before
     * setupViewPager or after onDestroyView they do nothing.
     */
    private var upcomingFragment: HistoryListFragment? = null
    private var departedFragment: HistoryListFragment? = null
    private var cancelledFragment: HistoryListFragment? = null
    /**
     * Receives forwarded onConfirm and onResult calls; it is cleared in onDestroyView, so later
     * calls are dropped.
     */
    private var listener: DialogActionListener? = null

    // Loading state received before the adapter existed, applied once it is created
    private var pendingLoading: Boolean = false
    /**
     * Holds only the last queued value: setLoading(true) then setLoading(false) before the adapter
     * exists leaves just false to apply.
     */
    private var pendingLoadingValue: Boolean? = null

    /**
     * Built at construction with this fragment as its view, so it exists before any view does and
     * is detached in onDestroyView.
     */
    private val presenter = HistoryTabPresenter(this)

    /**
     * Registered on the pager in setupViewPager; tab selection is pushed to the presenter by the
     * listener in setupTabListener.
     */
    private val pageListener =
            object : ViewPager.OnPageChangeListener {
                override fun onPageSelected(position: Int) {
                    presenter.tab
                }

                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

                override fun onPageScrollStateChanged(state: Int) {}
            }

    override fun getLayoutResId(): Int = R.layout.fragment_history_main

    override fun onFragmentViewReady(view: View, savedInstanceState: Bundle?) {
        setToolbarTitle()
        initViews()
    }

    /**
     * The adapter has to exist before setupViewPager assigns it to the pager and before
     * applyPendingLoading pushes queued state into it.
     */
    fun initViews() {
        initAdapter()
        setupLoginButtons()
        setupViewPager()
        setupTabListener()
        applyPendingLoading()
    }

    fun reloadData() {
        runWhenAdded { presenter.showTabState() }
    }

    fun setListener(listener: DialogActionListener) {
        this.listener = listener
    }

    /**
     * Acts only when a value was queued, and clears both fields so a later initViews doesn't
     * replay it.
     */
    private fun applyPendingLoading() {
        if (pendingLoading) {
            pendingLoadingValue?.let {
                historyAdapter?.updatePrimaryFragment(unboxBoolean(it))
                pendingLoading = false
                pendingLoadingValue = null
            }
        }
    }

    /**
     * Keeps an existing adapter, so a repeated initViews on the same view reuses it; after
     * onDestroyView a new one is made on childFragmentManager.
     */
    private fun initAdapter() {
        if (historyAdapter == null) {
            historyAdapter = TabPagerAdapter(childFragmentManager)
        }
    }

    /**
     * Call order fixes positions: 0 upcoming, 1 departed, 2 cancelled, which is what tab.position
     * means in setupTabListener.
     */
    private fun createTabs() {
        addUpcomingTab()
        addDepartedTab()
        addCancelledTab()
    }

    private fun setupLoginButtons() {
        with(binding.toolbarBinding) {
            // With 1000 ms, a second tap within one second of the last handled tap is ignored.
            buttonOne.setOnClickListener(LoginClickListener(1000, this@HistoryMainFragment))
            buttonTwo.setOnClickListener(RegisterClickListener(1000, this@HistoryMainFragment))
        }
    }

    /**
     * Old pages and tabs are cleared first, so running this again doesn't stack a second set of
     * three tabs.
     */
    private fun setupViewPager() {
        runWhenAdded {
            binding.viewPager.removeAllViews()
            historyAdapter?.notifyDataSetChanged()

            binding.tabLayout.removeAllTabs()
            historyAdapter?.clearTabs()

            binding.viewPager.addOnPageChangeListener(pageListener)
            // The pager's state is left out of the parent's save and restore, so pages come from
            // this rebuild rather than restored state.
            binding.viewPager.setSaveFromParentEnabled(false)

            createTabs()
            binding.viewPager.adapter = historyAdapter
            // With three pages and a limit of 2, all pages stay retained whichever one is
            // selected.
            binding.viewPager.offscreenPageLimit = 2
            // Runs after the adapter is assigned, so the TabLayout builds its tabs from the filled
            // pager.
            binding.tabLayout.setupWithViewPager(binding.viewPager)

            notifyPagesChanged()
        }
    }

    private fun notifyPagesChanged() {
        runWhenAdded { historyAdapter?.notifyDataSetChanged() }
    }

    private fun setupTabListener() {
        binding.tabLayout.addOnTabSelectedListener(
                object : TabLayout.OnTabSelectedListener {
                    // Tapping the cancelled tab sets both presenter.tab and the adapter's
                    // selection to 2.
                    override fun onTabSelected(tab: TabLayout.Tab) {
                        presenter.tab = tab.position
                        historyAdapter?.setSelectedPosition(tab.position)
                    }

                    override fun onTabUnselected(tab: TabLayout.Tab) {}

                    override fun onTabReselected(tab: TabLayout.Tab) {}
                }
        )
    }

    private fun setToolbarTitle() {
        binding.contentBinding.toolbar.title = getString(R.string.main_drawer_order)
    }

    /**
     * Loading goes to the adapter now or is queued; for true the window also gets an opaque
     * orange_dark status bar, a white background and a light appearance, while false leaves the
     * window as it is.
     */
    override fun setLoading(isLoading: Boolean) {
        if (historyAdapter != null) {
            historyAdapter?.updatePrimaryFragment(isLoading)
        } else {
            pendingLoading = true
            pendingLoadingValue = isLoading
        }

        // The presenter is told in both branches, with isResumed saying whether the fragment is in
        // the foreground.
        presenter.setActive(isLoading, isResumed)

        if (isLoading) {
            activity?.window?.apply {
                clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
                addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
                statusBarColor = ContextCompat.getColor(requireContext(), R.color.orange_dark)
                setBackgroundDrawableResource(R.color.white)
            }

            // If the activity has no linear_layout_root, the appearance and edge-to-edge calls are
            // skipped.
            activity?.findViewById<LinearLayout>(R.id.linear_layout_root)?.also {
                SystemUiHelper.setStatusBarAppearance(ThemeMode.LIGHT, activity)
                SystemUiHelper.setEdgeToEdge(it, activity, false)
            }
        }
    }

    /**
     * Swaps the pager for the toolbar row that holds the login and register buttons;
     * showRefundPrompt reverses this.
     */
    override fun showLoginRequired() {
        hide(binding.viewPager)
        setVisible(binding.toolbarBinding.row)
    }

    override fun onConfirm() {
        listener?.onConfirm()
    }

    /**
     * Tabs are refreshed on each resume, including the return from the login or register screens.
     */
    override fun onResume() {
        super.onResume()
        presenter.refreshTabs()
    }

    private fun addUpcomingTab() {
        upcomingFragment =
                HistoryListFragment.newInstance(
                        pageType = SegmentConstants.TripStatus.UPCOMING,
                        listener = this
                )
        upcomingFragment?.also {
            it.setAnchorView(binding.tabLayout)
            historyAdapter?.addTab(it, getString(R.string.user_history_type_active))
        }
    }

    private fun addDepartedTab() {
        departedFragment =
                HistoryListFragment.newInstance(
                        pageType = SegmentConstants.TripStatus.DEPARTED,
                        listener = this
                )
        departedFragment?.also {
            it.setAnchorView(binding.tabLayout)
            historyAdapter?.addTab(it, getString(R.string.user_history_type_departed))
        }
    }

    private fun addCancelledTab() {
        cancelledFragment =
                HistoryListFragment.newInstance(
                        pageType = SegmentConstants.TripStatus.CANCELLED,
                        listener = this
                )
        cancelledFragment?.also {
            it.setAnchorView(binding.tabLayout)
            historyAdapter?.addTab(it, getString(R.string.user_history_type_cancelled))
        }
    }

    override fun showRefundPrompt() {
        setVisible(binding.viewPager)
        hide(binding.toolbarBinding.row)
    }

    override fun onResult(resultCode: Int, message: String?) {
        listener?.onResult(resultCode, message)
    }

    /**
     * The tutorial is anchored to the tab bar and deferred through runWhenAdded like the pager
     * setup.
     */
    override fun showNoBookings() {
        runWhenAdded {
            TutorialManager.showWithAction(
                    context = binding.root.context,
                    anchorView = binding.tabLayout,
                    type = TutorialManager.TutorialType.HISTORY_NEW_TAB,
                    gotItAction = requireContext().getString(R.string.common_action_ok),
                    0L,
                    null
            )
        }
    }

    /**
     * Mapping: refund refreshes upcoming, other refreshes cancelled, completed refreshes departed.
     */
    override fun showRefundTab() {
        upcomingFragment?.refreshHistory()
    }

    override fun showOtherTab() {
        cancelledFragment?.refreshHistory()
    }

    override fun showCompletedTab() {
        departedFragment?.refreshHistory()
    }

    /**
     * The pager drops the adapter before its tabs are cleared; nulling the fields makes
     * initAdapter and createTabs start fresh for the next view.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        binding.viewPager.adapter = null
        presenter.detach()
        listener = null
        historyAdapter?.clearTabs()
        historyAdapter = null
        upcomingFragment = null
        departedFragment = null
        cancelledFragment = null
    }

    private fun showLogin() {
        LoginActivity.startForResult(requireActivity())
    }

    private fun showRegister() {
        RegisterActivity.launchForResult(requireActivity())
    }

    // Ignores clicks that come within intervalMillis of the last handled one
    class LoginClickListener(
        private val intervalMillis: Long,
        private val fragment: HistoryMainFragment
    ) : View.OnClickListener {

        /**
         * Starts at 0, so the first click passes whenever the device has been up for at least
         * intervalMillis.
         */
        private var lastClickTime: Long = 0

        override fun onClick(view: View) {
            val elapsed = SystemClock.elapsedRealtime()
            if (elapsed - lastClickTime >= intervalMillis) {
                fragment.showLogin()
                // The time is read again after showLogin returns, so the interval counts from the
                // end of the handled click.
                lastClickTime = SystemClock.elapsedRealtime()
            }
        }
    }

    // Ignores clicks that come within intervalMillis of the last handled one
    class RegisterClickListener(
        private val intervalMillis: Long,
        private val fragment: HistoryMainFragment
    ) : View.OnClickListener {

        /**
         * Separate from the login listener's time, so a login tap doesn't block a register tap.
         */
        private var lastClickTime: Long = 0

        override fun onClick(view: View) {
            val elapsed = SystemClock.elapsedRealtime()
            if (elapsed - lastClickTime >= intervalMillis) {
                fragment.showRegister()
                // As in the login listener, the interval counts from after showRegister returns.
                lastClickTime = SystemClock.elapsedRealtime()
            }
        }
    }
}
