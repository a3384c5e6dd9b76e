/*
 * Runs the airport picker on top of the shared merchant search screen, passing view events to the
 * presenter only when it is an AirportSearchPresenter. In init it binds this activity to the
 * presenter, sets the analytics source from the launching intent and asks for travel inspirations,
 * which come back through showTravelInspirations into a horizontal list. Tapping an inspiration or
 * the button row reaches the presenter again, along with isStationTo. showClear and hideClear
 * report whether the search field is empty, and each result update resets the app bar scrolling
 * and jumps to the top. Leaving by back or close is tracked as a cancelled search, and onDestroy
 * unbinds the presenter.
 */
package com.valteria.android.presentation.flight.home.view

import android.content.Intent
import android.os.SystemClock
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import app.flight.search.AirportSearchPresenter
import app.flight.search.MerchantSearchView
import com.google.android.material.appbar.AppBarLayout
import com.valteria.android.helpers.Helper
import com.valteria.android.helpers.hide
import com.valteria.android.helpers.integerOrOne
import com.valteria.android.helpers.intOrZero
import com.valteria.android.helpers.setVisible
import com.valteria.android.presentation.common.view.MerchantSearchActivity
import com.valteria.android.presentation.flight.home.view.adapter.PeekingLinearLayoutManager
import com.valteria.android.presentation.model.common.MerchantSearchPageModelView
import ui.merchantsearch.MerchantSearchAdapter
import ui.merchantsearch.SpacingItemDecoration

class AirportSearchActivity : MerchantSearchActivity(), MerchantSearchView {

  /**
   * Each tap passes the chosen merchant and whether this search is for the destination, so the
   * presenter knows which end of the trip to fill.
   */
  private val travelInspirationAdapter = MerchantSearchAdapter { merchant ->
    presenter.let {
      if (it is AirportSearchPresenter) {
        it.onTravelInspirationSelected(isStationTo, merchant)
      }
    }
  }

  // Ignores clicks that arrive within intervalMillis of the last handled one.
  private class DebouncedClickListener(
    private val intervalMillis: Long,
    private val activity: AirportSearchActivity
  ) :
    View.OnClickListener {

    /**
     * Because this starts at zero, the first click passes whenever the device has been up longer
     * than the interval.
     */
    private var lastClickTime: Long = 0

    override fun onClick(v: View) {
      // With an interval of 1000, a click handled at 5000 ms blocks a second click at 5600 ms (600
      // < 1000), while a click at 6000 ms is handled.
      if (SystemClock.elapsedRealtime() - lastClickTime < intervalMillis) {
        return
      }

      activity.presenter.let {
        if (it is AirportSearchPresenter) {
          it.loadTravelInspiration(activity.isStationTo)
        }
      }

      // The timestamp is taken after the load call, so the window counts from when the previous
      // handling finished.
      lastClickTime = SystemClock.elapsedRealtime()
    }

  }

  override fun init() {
    super.init()

    // This is null when the launcher left the extra out; orEmpty below then gives the presenter an
    // empty source.
    val airportSearchAnalyticScreen = intent.getStringExtra("AIRPORT_ANALYTIC_SCREEN")

    presenter.let {
      if (it is AirportSearchPresenter) {
        // The view is bound before the load, so callbacks from that load can reach this activity.
        it.setView(this)
        it.source = airportSearchAnalyticScreen.orEmpty()
        // The load gets the flag as an argument, since onTravelInspirationShown runs only after this
        // call.
        it.loadTravelInspiration(isStationTo)
        it.onTravelInspirationShown(isStationTo)
      }
    }
  }

  /**
   * Sets the scroll flags on the collapsing toolbar and swaps the app bar's coordinator behavior;
   * each layoutParams is assigned back so the view picks up the change.
   */
  private fun updateScrollBehavior(behavior: AppBarLayout.Behavior?, scrollFlags: Int) {
    val appBarParams = binding.collapsingToolbar.layoutParams
    val appBarLayoutParams = appBarParams as? AppBarLayout.LayoutParams
    appBarLayoutParams?.scrollFlags = scrollFlags
    binding.collapsingToolbar.layoutParams = appBarLayoutParams

    val searchListParams = binding.appBarLayout.layoutParams
    val searchListCoordinatorParams = searchListParams as? CoordinatorLayout.LayoutParams
    searchListCoordinatorParams?.behavior = behavior
    binding.appBarLayout.layoutParams = searchListCoordinatorParams
  }

  private fun updateEmptyState() {
    presenter.let {
      if (it is AirportSearchPresenter) {
        // The presenter gets true when the search field holds no text.
        val emptyScrolling = binding.toolbarBinding.inputField.text.isEmpty()
        it.setAppBarScrolling(emptyScrolling)
      }
    }
  }

  private fun resetScrollBehavior() {
    val firstVisibleItemPosition =
      (binding.recyclerView.layoutManager as? LinearLayoutManager)?.findFirstVisibleItemPosition().intOrZero()
    // Collapsing scroll is turned on only when the first visible row is neither the first nor the
    // last. With 10 items, position 4 turns it on, while position 0 or 9 sets no-scroll.
    if (firstVisibleItemPosition != 0 && firstVisibleItemPosition != (adapter?.itemCount.integerOrOne() - 1)) {
      updateScrollBehavior(
        AppBarLayout.Behavior(),
        AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL or AppBarLayout.LayoutParams.SCROLL_FLAG_EXIT_UNTIL_COLLAPSED
      )
    } else {
      updateScrollBehavior(null, AppBarLayout.LayoutParams.SCROLL_FLAG_NO_SCROLL)
    }
    // The scroll behavior is chosen from the current position first; only then does the list jump
    // back to its first row.
    binding.recyclerView.scrollToPosition(0)
  }

  override fun clearSearch() {
    binding.listBinding.bottomSeparator.hide()
  }

  override fun showRecentSearches() {
    binding.appBarLayout.setVisible()
    binding.listBinding.recyclerView.let {
      // The shared list is switched to the inspiration adapter with a horizontal peeking layout.
      it.adapter = travelInspirationAdapter
      it.layoutManager = PeekingLinearLayoutManager(it.context, LinearLayoutManager.HORIZONTAL)
      it.addItemDecoration(SpacingItemDecoration())
    }
  }

  override fun hideRecentSearches() {
    binding.listBinding.buttonRow.let {
      it.root.setVisible()
      // A new listener is made on each call, so its last-click time starts at zero again; the 1000
      // ms interval keeps quick repeated taps from reloading inspirations.
      it.row.setOnClickListener(DebouncedClickListener(1000, this))
    }
  }

  override fun showTravelInspirations(destinationMerchantPageList: List<MerchantSearchPageModelView>) {
    clearSearch()
    binding.listBinding.recyclerView.setVisible()
    travelInspirationAdapter.submitList(destinationMerchantPageList)
  }

  override fun showNoResults() {
    binding.listBinding.root.hide()
  }

  override fun hideNoResults() {
    binding.listBinding.let {
      it.bottomSeparator.setVisible()
      it.recyclerView.hide()
    }
  }

  override fun setAppBarScrolling(enable: Boolean, behavior: AppBarLayout.ScrollingViewBehavior?) {
    // GONE takes the app bar out of the layout entirely, so the content below can use its space.
    binding.appBarLayout.visibility = if (enable) View.VISIBLE else View.GONE

    val recyclerViewParams = binding.sectionFourLayout.layoutParams
    val recyclerViewCoordinatorParams = recyclerViewParams as? CoordinatorLayout.LayoutParams
    // A null behavior detaches the section from the app bar's scrolling; requestLayout on the
    // coordinator then applies the changed params.
    recyclerViewCoordinatorParams?.behavior = behavior

    binding.coordinatorLayout.requestLayout()
  }

  override fun showProgress() {
    binding.listBinding.buttonRow.root.hide()
  }

  override fun onConnectivityLost() {
    super.onConnectivityRestored()
    presenter.let {
      if (it is AirportSearchPresenter) {
        it.loadTravelInspiration(isStationTo)
      }
    }
  }

  override fun hideClear() {
    super.hideClear()
    updateEmptyState()
  }

  override fun hideProgress() {
    Helper.showNoInternetSnackbar(this, binding.root)
  }

  override fun showClear() {
    super.showClear()
    updateEmptyState()
  }

  override fun updateMerchantList(data: List<MerchantSearchPageModelView>, query: String?) {
    super.updateMerchantList(data, query)
    // Runs after the base class has handled the new data, so the position check sees the updated
    // list.
    resetScrollBehavior()
  }

  override fun closeScreen() {
    super.closeScreen()
    presenter.let {
      if (it is AirportSearchPresenter) {
        // Tracking comes after the base close, so closing, like pressing back, reports a cancelled
        // search.
        it.trackCancelSearch()
      }
    }
  }

  override fun onBackPressed() {
    super.onBackPressed()
    presenter.let {
      if (it is AirportSearchPresenter) {
        it.trackCancelSearch()
      }
    }
  }

  override fun onDestroy() {
    super.onDestroy()
    presenter.let {
      if (it is AirportSearchPresenter) {
        // Clears the presenter's reference to this activity once it is destroyed.
        it.setView(null)
      }
    }
  }

  companion object {
    fun start(fragment: Fragment, isDestinationSearch: Boolean, fromScreenName: String) {
      val intent = Intent(fragment.activity, AirportSearchActivity::class.java)
      intent.apply {
        // AIRPORT_ANALYTIC_SCREEN is read back in init as the presenter's source.
        putExtra("isStationTo", isDestinationSearch)
        putExtra("merchant_type", 1)
        putExtra("AIRPORT_ANALYTIC_SCREEN", fromScreenName)
      }
      // The launching fragment gets the outcome in its onActivityResult under request code 215.
      fragment.startActivityForResult(intent, 215)
    }
  }
}
