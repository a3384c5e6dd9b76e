/*
 * Hosts home, history, inbox and profile child fragments in a ViewPager with a TabLayout, and
 * turns InboxPresenter callbacks into tab styling, page switches and calls on those children. When
 * the view is ready, a lifecycle coroutine builds the pager, inflates the custom tab views, wires
 * tab selection to the presenter, collects device properties on the IO dispatcher, and then gives
 * the presenter the starting tab. After recreation the children are looked up in the child
 * FragmentManager by their pager tag; otherwise they are created new. The presenter starts on
 * resume and stops on pause and again on view destruction.
 */
package app.locationpermission

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import androidx.lifecycle.lifecycleScope

import com.google.android.material.tabs.TabLayout
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.valteria.android.R
import com.valteria.android.helpers.AdvertisingHelper
import com.valteria.android.helpers.DeviceInfo
import com.valteria.android.helpers.TutorialManager
import com.valteria.android.helpers.intOrZero
import com.valteria.android.presentation.model.inbox.InboxModelView

import accommodation.detail.AppRateDialog
import accommodation.detail.HomeFragment

import app.refund.tabs.RefundTabsAdapter
import app.base.BindingFragment
import app.databinding.TabbedPagerBinding2
import app.history2.HistoryMainFragment
import app.home.ActionCallback
import app.home.DialogActionListener
import app.home.InboxPresenter
import app.home.InboxView
import profile.manager.ProfileManagerFragment
import app.ui2.SystemUiHelper
import app.util.viewPagerFragmentTag

import app.inbox.view.InboxFragment

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class MainTabFragment : BindingFragment<TabbedPagerBinding2>(), InboxView, DialogActionListener,
  HomeFragment.OnMoreClickListener, InboxFragment.Listener {
  /**
   * Each factory stores a pager index in TAB_POSITION that matches the attach order in
   * setupViewPager: home 0, history 1, inbox 2 and profile 3.
   */
  companion object {
    private const val TAB_POSITION = "tab_position"
    private const val OPEN_HELP_CENTER = "open_help_center"

    /**
     * Opens on profile (3); OPEN_HELP_CENTER is read later in launchCoroutine and passed to
     * presenter.handleCallback.
     */
    fun newInstanceWithHelpCenter(openHelpCenter: Boolean): MainTabFragment {
      return MainTabFragment().apply {
        arguments = Bundle().apply {
          putInt(TAB_POSITION, 3)
          putBoolean(OPEN_HELP_CENTER, openHelpCenter)
        }
      }
    }

    fun newHistoryInstance(): MainTabFragment {
      return MainTabFragment().apply {
        this.arguments = Bundle().apply {
          putInt(TAB_POSITION, 1)
        }
      }
    }

    fun newHomeInstance(): MainTabFragment {
      return MainTabFragment().apply {
        this.arguments = Bundle().apply {
          putInt(TAB_POSITION, 0)
        }
      }
    }

    fun newInboxInstance(): MainTabFragment {
      return MainTabFragment().apply {
        this.arguments = Bundle().apply {
          putInt(TAB_POSITION, 2)
        }
      }
    }
  }

  /**
   * Handed to the home child through setConfig only while it is attached, so a listener set after
   * setupViewPager has run does not reach home until the next attach.
   */
  private var listener: ActionCallback? = null
  private var homeFragment: HomeFragment? = null
  private var historyFragment: HistoryMainFragment? = null
  private var inboxFragment: InboxFragment? = null
  private var profileFragment: ProfileManagerFragment? = null
  override fun getLayoutResId(): Int {
    return R.layout.fragment_main_tab
  }

  private var homeTabView: TextView? = null
  private var historyTabView: TextView? = null
  private var inboxTabView: TextView? = null
  private var profileTabView: TextView? = null
  /**
   * Kept from onFragmentViewReady so the attach methods can choose between lookup and creation,
   * and so launchCoroutine can read the restored tab.
   */
  private var savedState: Bundle? = null
  private val presenter: InboxPresenter = InboxPresenter(this)

  override fun onFragmentViewReady(view: View, savedInstanceState: Bundle?) {
    savedState = savedInstanceState
    launchCoroutine()
  }

  private fun attachProfileFragment() {
    // The tag comes from the pager id and index 3, which holds only because profile is the fourth
    // page added in setupViewPager.
    val profileTag = binding.viewPager.id.viewPagerFragmentTag(3)

    // After recreation the pager has already restored its child fragments
    profileFragment = if (savedState != null) {
      // If no fragment of that type has the tag, profileFragment becomes null, setListener is
      // skipped and null is passed to addFragment.
      childFragmentManager.findFragmentByTag(profileTag) as? ProfileManagerFragment
    } else {
      ProfileManagerFragment()
    }

    profileFragment?.setListener(this)
    pagerAdapter.addFragment(profileFragment, getString(R.string.user_profile_profile))
  }

  private fun attachHistoryFragment() {
    val historyTag = binding.viewPager.id.viewPagerFragmentTag(1)

    historyFragment = if (savedState != null) {
      childFragmentManager.findFragmentByTag(historyTag) as? HistoryMainFragment
    } else {
      HistoryMainFragment()
    }

    historyFragment?.setListener(this)
    pagerAdapter.addFragment(historyFragment, getString(R.string.msg_history_title_all))
  }

  private fun attachHomeFragment() {
    val homeTag = binding.viewPager.id.viewPagerFragmentTag(0)

    homeFragment = if (savedState != null) {
      childFragmentManager.findFragmentByTag(homeTag) as? HomeFragment
    }
    else {
      HomeFragment()
    }

    homeFragment?.setHomeListener(this)
    homeFragment?.setConfig(listener)
    homeFragment?.setNavigationListener(this)
    pagerAdapter.addFragment(homeFragment, getString(R.string.msg_menu_title_home))
  }

  private fun attachInboxFragment() {
    val inboxTag = binding.viewPager.id.viewPagerFragmentTag(2)

    inboxFragment = if (savedState != null) {
      childFragmentManager.findFragmentByTag(inboxTag) as? InboxFragment
    } else {
      InboxFragment()
    }

    inboxFragment?.setListener(this)
    pagerAdapter.addFragment(inboxFragment, getString(R.string.user_campaign_inbox))
  }

  /**
   * Created once per view, on first use inside setupViewPager, and dropped in onDestroyView.
   */
  private var pagerAdapterInstance: RefundTabsAdapter? = null
  /**
   * Builds the adapter on the first read and caches it; once onDestroyView clears
   * pagerAdapterInstance, the next read builds a new adapter on the current childFragmentManager.
   */
  private val pagerAdapterLazy: RefundTabsAdapter
    get() = pagerAdapterInstance
        ?: RefundTabsAdapter(childFragmentManager).also { pagerAdapterInstance = it }
  private val pagerAdapter get() = pagerAdapterLazy

  private fun bindTabSelection() {
    binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
      override fun onTabSelected(tab: TabLayout.Tab) {
        // The adapter is told the position before the presenter changes state for the same
        // position.
        pagerAdapter.setLoadingPosition(tab.position)
        presenter.changeState(tab.position)
      }

      override fun onTabUnselected(tab: TabLayout.Tab) {

      }

      override fun onTabReselected(tab: TabLayout.Tab) {

      }
    })
  }

  /**
   * Inflated with no parent, so the tabs are plain TextViews until styleTab installs them. The
   * four calls that follow give the starting look: home active, history inactive, profile
   * inactive, and inbox inactive only if the presenter is not yet rated.
   */
  private fun inflateTabViews() {
    homeTabView = LayoutInflater.from(
        activity) .inflate(R.layout.item_main_tab, null) as TextView
    historyTabView = LayoutInflater.from(
        activity).inflate(R.layout.item_main_tab, null) as TextView
    inboxTabView = LayoutInflater.from(
        activity).inflate(R.layout.item_main_tab, null) as TextView
    profileTabView = LayoutInflater.from(
        activity).inflate(R.layout.item_main_tab, null) as TextView
    showInboxSearch()
    showInboxDeleteConfirm()
    markInboxRead()
    openInboxSettings()
  }

  /**
   * Pages are added in positions 0 to 3 to match the tags used for lookup. An offscreen limit of 3
   * keeps the other three pages alive, and setupWithViewPager creates the tabs from the adapter
   * titles that styleTab later replaces.
   */
  private fun setupViewPager() {
    runWhenAdded {
      attachHomeFragment()
      attachHistoryFragment()
      attachInboxFragment()
      attachProfileFragment()

      binding.viewPager.adapter = pagerAdapter
      binding.viewPager.offscreenPageLimit = 3
      binding.viewPager.setPagingEnabled(false)
      binding.tabLayout.setupWithViewPager(binding.viewPager)
    }
  }

  /**
   * Called from launchCoroutine inside Dispatchers.IO, so these lookups run off the main thread.
   */
  private fun trackUserProperties() {
    val versionName = DeviceInfo.getVersionName()
    val uniqueId = DeviceInfo.uniqueId
    val osVersion = DeviceInfo.getOsVersion()
    val adsId = AdvertisingHelper.getAdsId()

    presenter.setRatingPermissionParam(versionName, uniqueId, osVersion, adsId)
  }

  /**
   * Sets text, color and top drawable, then installs the view as the custom view of the tab at
   * that position; a null view still clears that tab's custom view. Any exception is sent to
   * Crashlytics and swallowed, which leaves the tab in whatever state it had reached.
   */
  private fun styleTab(
      view: TextView?, textRes: Int, drawableRes: Int, position: Int,
      colorRes: Int) {
    try {
      if (view != null) {
        view.text = getString(textRes)
        view.setTextColor(SystemUiHelper.getColorCompat(colorRes))
        view.setCompoundDrawablesWithIntrinsicBounds(
            0, drawableRes, 0, 0)
      }

      val tab = binding.tabLayout.getTabAt(position)
      tab?.customView = view
    } catch (e: Exception) {
      FirebaseCrashlytics.getInstance().recordException(e)
    }
  }

  override fun showInboxEmpty() {
    // Marks the presenter as rated, so later markInboxRead calls leave this grayish updated-inbox
    // icon in place.
    presenter.setRated(true)
    styleTab(inboxTabView, R.string.user_campaign_inbox,
        R.drawable.inbox_got_updated, 2, R.color.grayish)
  }

  override fun showInboxLoading() {
    homeFragment?.hideMoreButtonIfVisible()
    TutorialManager.dismiss()
  }

  override fun onConfirm() {
    presenter.fetchInboxes()
  }

  override fun hideInboxLoading() {
    // Moves to the inbox page (index 2).
    binding.viewPager.currentItem = 2
    TutorialManager.dismiss()
    presenter.trackView()
  }

  override fun showInboxError() {
    styleTab(profileTabView, R.string.user_profile_profile,
        R.drawable.profile_active, 3, R.color.orangish)
  }

  override fun refreshInbox() {
    styleTab(inboxTabView, R.string.user_campaign_inbox,
        R.drawable.inbox_active, 2, R.color.orangish)
  }

  override fun openInboxMessage() {
    styleTab(historyTabView, R.string.msg_menu_title_history,
        R.drawable.my_order_active, 1, R.color.orangish)
  }

  override fun markInboxRead() {
    // Skipped once rated, so the inactive icon does not overwrite the one set by showInboxEmpty.
    if (!presenter.isRated()) {
      styleTab(inboxTabView, R.string.user_campaign_inbox,
          R.drawable.inbox_inactive, 2, R.color.grayish)
    }
  }

  fun refreshHome() {
    homeFragment?.onLocationPermissionGranted()
  }

  override fun showInboxFilter() {
    styleTab(homeTabView, R.string.msg_menu_title_home,
        R.drawable.tab_home_inactive, 0, R.color.grayish)
  }

  override fun onMoreRequested() {
    binding.viewPager.currentItem = 3
  }

  override fun clearInboxFilter() {
    binding.viewPager.currentItem = 1
  }

  /**
   * Order matters: the pager and its tabs come first so that styleTab in inflateTabViews can find
   * tabs by position. The starting tab comes from the saved state if there is one, else from the
   * arguments, with intOrZero applied to a missing value; for example newHistoryInstance gives 1,
   * and after rotation the currentItem saved in onSaveInstanceState is used.
   */
  protected fun launchCoroutine() {
    lifecycleScope.launch {
      setupViewPager()

      inflateTabViews()

      bindTabSelection()

      // Suspends until the property gathering finishes on IO, so the presenter has these values
      // before changeState runs.
      withContext(Dispatchers.IO) {
        trackUserProperties()
      }

      if (savedState == null) {
        presenter.changeState(arguments?.getInt(TAB_POSITION).intOrZero())
      } else {
        presenter.changeState(savedState?.getInt(TAB_POSITION).intOrZero())
      }

      // Passes null when there are no arguments; the factories other than
      // newInstanceWithHelpCenter leave the flag unset, so getBoolean gives false.
      presenter.handleCallback(arguments?.getBoolean(OPEN_HELP_CENTER, false))
    }
  }

  /**
   * Refreshes the children, reports the title, then updates presenter state before moving the
   * pager to the same index.
   */
  fun selectTab(index: Int, title: String?) {
    resetChildFragments()
    listener?.onTitleChanged(title)
    presenter.setState(index)
    binding.viewPager.currentItem = index
  }

  fun setListener(listener: ActionCallback) {
    this.listener = listener
  }

  override fun showInboxDetail() {
    runWhenAdded {
      // Shown only while the fragment is added, on the parent FragmentManager.
      AppRateDialog().show(parentFragmentManager, "Rating App Dialog")
    }
  }

  override fun openInboxSettings() {
    styleTab(profileTabView, R.string.user_profile_profile,
        R.drawable.profile_inactive, 3, R.color.grayish)
  }

  fun selectTabIndex(index: Int) {
    presenter.setState(index)
  }

  fun reloadHome() {
    homeFragment?.trackView()
  }

  override fun showInboxRetry() {
    profileFragment?.openTermsFromActivity(activity)
  }

  /**
   * Does the same steps as selectTab but reports the title through onMessage instead of
   * onTitleChanged.
   */
  override fun onResult(index: Int, title: String?) {
    resetChildFragments()
    listener?.onMessage(title)
    presenter.setState(index)
    binding.viewPager.currentItem = index
  }

  override fun hideInboxRetry() {
    // Moves to the profile page (index 3).
    binding.viewPager.currentItem = 3
    TutorialManager.dismiss()
  }

  /**
   * Each call is skipped for a child that is null, either because lookup failed or because the
   * view was destroyed.
   */
  fun resetChildFragments() {
    homeFragment?.refreshHomeOnResume()
    historyFragment?.reloadData()
    profileFragment?.loadProfileData()
  }

  override fun scrollInboxToTop() {
    styleTab(inboxTabView, R.string.user_campaign_inbox,
        R.drawable.inbox_inactive, 2, R.color.grayish)
  }

  /**
   * References are cleared after super so nothing keeps the old child fragments or adapter;
   * presenter.onStop has usually already run in onPause, so it runs twice during teardown.
   */
  override fun onDestroyView() {
    super.onDestroyView()
    presenter.onStop()

    homeFragment = null
    historyFragment = null
    profileFragment = null
    inboxFragment = null
    listener = null
    pagerAdapterInstance = null
  }

  override fun onPause() {
    super.onPause()
    presenter.onStop()
  }

  override fun onResume() {
    super.onResume()
    presenter.onStart()
  }

  override fun onSaveInstanceState(outState: Bundle) {
    // Saves the visible page so launchCoroutine can select it again after recreation.
    outState.putInt(TAB_POSITION, binding.viewPager.currentItem)
    super.onSaveInstanceState(outState)
  }

  override fun showInboxDeleteConfirm() {
    styleTab(historyTabView, R.string.msg_menu_title_history,
        R.drawable.my_order_inctive, 1, R.color.grayish)
  }

  override fun onRetry() {
    presenter.fetchInboxes()
  }

  override fun dismissInboxDialog() {
    inboxFragment?.refresh()
  }

  override fun showInboxList(data: List<InboxModelView>?) {
    inboxFragment?.setInboxes(data)
  }

  override fun showInboxSearch() {
    styleTab(homeTabView, R.string.msg_menu_title_home,
        R.drawable.tab_home_active, 0, R.color.orangish)
  }
}
