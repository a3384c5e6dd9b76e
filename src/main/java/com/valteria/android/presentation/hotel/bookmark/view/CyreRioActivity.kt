/*
 * Shows the signed-in user's saved hotel bookmarks and acts as both the view driven by
 * HotelBookmarkPresenter and the row listener for HotelBookmarkAdapter. onCreate styles the status
 * bar, prepares location lookup and asks the presenter to refresh; from then on the presenter
 * decides what is on screen by calling back the view methods here. The screen's states are made by
 * toggling a few bound views: the bookmark list, an empty-state panel whose button opens search, a
 * login panel, and a progress divider that replaces rootLayout. Row taps, dialog buttons and
 * location results all go back into the presenter rather than being handled locally.
 */
package com.valteria.android.presentation.hotel.bookmark.view

import android.app.Activity
import android.content.Intent
import android.location.Location
import android.os.Bundle
import android.os.SystemClock
import android.view.View
import android.widget.LinearLayout
import com.valteria.android.R
import com.valteria.android.helpers.Helper
import com.valteria.android.helpers.LocationHelper
import com.valteria.android.helpers.hide
import com.valteria.android.helpers.show
import com.valteria.android.presentation.hotel.detail.view.HotelDetailActivity
import com.valteria.android.presentation.model.hotel.HotelSearchModelView
import com.valteria.android.presentation.sso.auth.login.view.LoginActivity
import app.bookmark.HotelBookmark
import app.base.ActionCallbacks
import app.base.CustomRoundedDialog
import app.core.BaseConnectivityActivity
import app.databinding.ListScreenBinding
import app.hotel.bookmark.HotelBookmarkPresenter
import app.hotel.bookmark.HotelBookmarkView
import app.hotel.pricedetail.HotelPriceDetailDialog
import app.hotel.state.HotelDetailState
import app.ui2.SystemUiHelper
import cyrerio.HotelBookmarkAdapter
import cyrerio.HotelBookmarkListener

class CyreRioActivity : BaseConnectivityActivity<ListScreenBinding>(),
    HotelBookmarkView,
    HotelBookmarkListener {

    companion object {
        fun start(activity: Activity) {
            // Launched for a result with request code 23, so whatever this screen sets as its
            // result reaches the caller's onActivityResult.
            activity.startActivityForResult(
                Intent(activity, CyreRioActivity::class.java),
                23
            )
        }
    }

    /**
     * Built during construction with this activity as its view, so it holds the activity until
     * release() runs in onDestroy.
     */
    private val presenter =
        HotelBookmarkPresenter(this)

    /**
     * Not attached to the RecyclerView until clearContent runs, so lists submitted earlier are
     * held by the adapter but not yet drawn.
     */
    private val adapter =
        HotelBookmarkAdapter(
            this
        )

    override fun getLayoutId() =
        R.layout.activity_hotel_bookmark

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        SystemUiHelper.applyStatusBarColor(
            R.color.hotel_status_bar,
            R.color.white,
            window
        )

        initLocationHelper()

        // Starts the presenter's load sequence; the toolbar is styled afterwards, so callbacks
        // made synchronously here run before initToolbar.
        presenter.onRefresh()

        initToolbar()
    }

    private fun initToolbar() {
        // mutate() gives this toolbar its own drawable state, so the tint does not spread to other
        // users of the same icon resource.
        getToolbar()?.navigationIcon?.mutate()?.apply {
            setTint(SystemUiHelper.getColorCompat(R.color.black_dark, this@CyreRioActivity))
        }
        binding.footerBinding.toolbar.setNavigationOnClickListener { onBackPressed() }
    }

    override fun onResume() {
        super.onResume()
        presenter.trackBookmarksView()
    }

    override fun onConnectivityLost() {
        presenter.fetchBookmarks()
    }

    override fun onConnectivityRestored() {
        binding.run {
            recyclerList.hide()
            toolbarBinding.root.hide()
            contentBinding.root.hide()
        }
        showProgress()
        showError(getString(R.string.common_error_no_internet_error_v8))
    }

    override fun onDestroy() {
        super.onDestroy()
        // Called after super.onDestroy so the presenter stops calling back into a destroyed
        // activity.
        presenter.release()
    }

    override fun showError(message: String) {
        Helper.showSnackbarWithDuration(
            this,
            this.binding.root,
            message,
            startIconRes = R.drawable.ic_info_white
            )
    }

    override fun onRetry() {
        presenter.loadMore()
    }

    override fun showSearchScreen() {
        // Finishing returns the user to whatever screen launched this one.
        finish()
    }

    override fun openHotelSearch(hotelSearchModelView: HotelSearchModelView) {
        HotelDetailActivity.start(this, hotelSearchModelView)
    }

    override fun openLoginScreen() {
        LoginActivity.start(this)
    }

    override fun showEmptyState() {
        binding.run {
            recyclerList.hide()
            toolbarBinding.root.show()
            contentBinding.root.hide()
        }
    }

    override fun showLoading() {
        binding.listContainer.show()
    }

    override fun hideLoading() {
        binding.listContainer.hide()
    }

    override fun updateBookmarks(bookmarks: List<HotelBookmark>) {
        adapter.submitList(bookmarks)
    }

    override fun showProgress() {
        binding.run {
            dividerView.show()
            rootLayout.hide()
        }
    }

    override fun hideProgress() {
        binding.run {
            dividerView.hide()
            rootLayout.show()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Every result, whatever its request code, is forwarded so the presenter can react to
        // screens it opened.
        presenter.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Sets up the list's base state: the adapter is attached here, so the presenter must call this
     * before bookmarks can appear.
     */
    override fun clearContent() {
        window.setBackgroundDrawableResource(R.color.pale_grey)

        binding.recyclerList.adapter = adapter

        // Both buttons share a 1000 ms debounce, so a double tap triggers only one search or login
        // launch.
        binding.toolbarBinding.actionButton.setOnClickListener(
            SearchHotelClickListener(1000, this))

        binding.contentBinding.actionButton.setOnClickListener(
            LoginClickListener(1000, this)
        )
    }

    /**
     * Shows only the list and hides both the empty-state and login panels, keeping exactly one
     * content panel visible.
     */
    override fun showBookmarkList(bookmarks: List<HotelBookmark>) {
        binding.run {
            recyclerList.show()
            toolbarBinding.root.hide()
            contentBinding.root.hide()
        }
        adapter.submitList(bookmarks)
    }

    override fun showBookmarkDetail(bookmark: HotelBookmark) {
        // The confirm-removal dialog labels its positive button as cancel, so onPositive keeps the
        // bookmark and onNegative, the highlighted secondary action, removes it.
        CustomRoundedDialog.create(this)
            .showWithButtons(
                title = getString(R.string.hotel_search_bookmark_remove_dialog_title_sc),
                message = getString(R.string.hotel_search_bookmark_remove_dialog_subtitle_sc),
                positiveButton = getString(R.string.common_action_cancel_abrv_tc),
                negativeButton = getString(R.string.hotel_search_bookmark_remove_dialog_negative_text_sc),
                orientation = LinearLayout.VERTICAL,
                highlightSecondary = true,
                callback = object : ActionCallbacks {
                    override fun onPositive() {
                        presenter.onCancelRemove(bookmark)
                    }

                    override fun onNegative() {
                        presenter.onRemoveConfirmed(bookmark)
                    }
                }
            )
    }

    override fun showPriceBreakdown(priceBreakdown: HotelDetailState) {
        HotelPriceDetailDialog.create(priceBreakdown)
            .showIn(supportFragmentManager)
    }

    override fun showLocationRequest() {
        // If getLocationHelper() returns null, no location is requested and nothing here triggers
        // a fetch.
        getLocationHelper()?.start(
            this,
            object : LocationHelper.LocationResultListener {
                // Each failure path falls back to fetching bookmarks without a location, so the
                // list still loads when permission is refused or location is off.
                override fun onPermissionDenied() {
                    presenter.fetchBookmarks()
                }

                override fun onLocationUnavailable() {
                    presenter.fetchBookmarks()
                }

                override fun onLocationDisabled() {
                    presenter.fetchBookmarks()
                }

                override fun onLocationReceived(location: Location) {
                    // Only a received location goes through onLocationChanged; the presenter
                    // decides how it affects the fetch.
                    presenter.onLocationChanged(location)
                }
            }
        )
    }

    override fun showLoginRequired() {
        // The login layout sits in rootLayout, which showProgress hides while offline; signed out,
        // no fetch answers to call hideProgress.
        hideProgress()
        binding.run {
            recyclerList.hide()
            toolbarBinding.root.hide()
            contentBinding.root.show()
        }
    }

    override fun onBookmarkToggled(item: HotelBookmark) {
        // Toggling a saved item is treated as a removal request; the presenter chooses whether to
        // confirm first.
        presenter.requestRemove(item)
    }

    override fun onPriceClick(item: HotelBookmark) {
        presenter.openPriceBreakdown(item)
    }

    override fun onItemClick(item: HotelBookmark) {
        presenter.openAccommodation(item)
    }

    // Ignores clicks that arrive within debounceMillis of the last handled one.
    class LoginClickListener(private val debounceMillis: Long,
                             private val activity: CyreRioActivity) : View.OnClickListener {
        /**
         * Starts at zero, so the first click is compared against the device's elapsed time since
         * boot, which normally exceeds the debounce window.
         */
        private var lastClickTime = 0L

        override fun onClick(v: View?) {
            // With debounceMillis 1000, a click at 5000 ms is handled; one at 5600 gives 600,
            // below 1000, and is dropped; one at 6100 gives 1100 and is handled.
            if (SystemClock.elapsedRealtime() - lastClickTime < debounceMillis) {
                return
            } else {
                activity.presenter.onLoginClick()
                // The time is taken after the presenter call, so the debounce window begins when
                // handling ends, not when the tap arrived.
                lastClickTime = SystemClock.elapsedRealtime()
            }
        }

    }

    // Ignores clicks that arrive within debounceMillis of the last handled one.
    class SearchHotelClickListener(private val debounceMillis: Long,
                                   private val activity: CyreRioActivity) : View.OnClickListener {
        private var lastClickTime = 0L

        override fun onClick(v: View?) {
            if (SystemClock.elapsedRealtime() - lastClickTime < debounceMillis) {
                return
            } else {
                activity.presenter.onSearchClick()
                // The timestamp is stored only for handled clicks, so dropped taps do not extend
                // the window.
                lastClickTime = SystemClock.elapsedRealtime()
            }
        }

    }
}
