/*
 * Runs the room-list screen as the passive view of HotelRoomListPresenter. The presenter gets the
 * search model, a flag and a query string from the launch intent. It then drives the screen
 * through the HotelListView overrides, which toggle layouts, install adapters and open dialogs or
 * other activities. Input flows the other way: adapter clicks, search-bar events, back presses and
 * throttled click listeners are all forwarded to the presenter. HotelBookingState is written into
 * the instance-state bundle and copied back on restore. A resumedFromDetail flag skips the
 * presenter's start and refresh once, after returning from RoomDetailActivity.
 */
package com.valteria.android.presentation.hotel.room.view

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.SystemClock
import android.transition.Slide
import android.view.MotionEvent
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.GestureDetectorCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.HotelBookingState
import com.facebook.shimmer.ShimmerFrameLayout
import com.valteria.android.R
import com.valteria.android.helpers.Helper
import com.valteria.android.helpers.TutorialManager
import com.valteria.android.helpers.hide
import com.valteria.android.helpers.orFalse
import com.valteria.android.helpers.setVisible
import com.valteria.android.presentation.constant.HotelConstants
import com.valteria.android.presentation.hotel.booking.view.HotelCompleteDataActivity
import com.valteria.android.presentation.hotel.detail.view.HotelDetailActivity
import com.valteria.android.presentation.hotel.list.component.model.HotelItemPageModelView
import com.valteria.android.presentation.model.hotel.HotelModelView
import com.valteria.android.presentation.model.hotel.HotelSearchModelView
import com.valteria.android.presentation.model.hotel.RoomModelView
import app.core.BaseStateActivity
import app.databinding.BackDateBinding
import hotellist.HotelListAdapter
import app.hotel.pricedetail.HotelPriceDetailDialog
import app.hotel.room.RoomListAdapter
import app.hotel.roomdetail.HotelListView
import app.hotel.roomdetail.HotelRoomListPresenter
import app.solsatix.RoomNightChangeDialog
import app.hotel.searchbar.HotelSearchBarFragment
import app.hotel.state.HotelDetailState
import app.ui2.ShimmerController
import app.util.createChooserIntent
import app.util.createSharePendingIntent
import app.util.startChooserSafely

class RoomListActivity : BaseStateActivity<BackDateBinding>(),
    HotelSearchBarFragment.SearchBarListener,
    HotelListView,
    RoomListAdapter.RoomClickListener,
    HotelListAdapter.HotelListListener,
    HotelSearchBarFragment.BlockingSearchBarListener {
    /**
     * Opening and result contract for the screen; the caller receives what setFavoriteState sets
     * in its onActivityResult under request code 256.
     */
    companion object Launcher {
        fun start(
            context: Activity,
            hotelSearchModelView: HotelSearchModelView,
            flagToRoomDetail: Boolean = false,
            sph: String
        ) {
            // These three extra keys must match the ones onCreate reads back.
            val intent =
                Intent(context, RoomListActivity::class.java).apply {
                    putExtra("EXTRA_HOTEL_SEARCH_MODEL", hotelSearchModelView)
                    putExtra("EXTRA_FLAG_TO_ROOM_DETAIL", flagToRoomDetail)
                    putExtra("EXTRA_SPH_QUERY", sph)
                }
            context.startActivityForResult(intent, 256)
            // The slide-up pair here is mirrored by the slide-down pair in finish().
            context.overridePendingTransition(
                R.anim.slide_up_activity_opening,
                R.anim.slide_up_activity_finishing
            )
        }
    }

    /**
     * Built with the activity as its view; the nested click listeners reach it through
     * activity.presenter, because Kotlin nested classes may read the outer class's private
     * members.
     */
    private val presenter: HotelRoomListPresenter =
        HotelRoomListPresenter(this)
    /**
     * Set by showFilteredSearch and consumed by the next onResume, so coming back from
     * RoomDetailActivity does not reload the list.
     */
    private var resumedFromDetail = false
    /**
     * Stays null until hideNoConnection builds it; until then showSorting and showRetry do
     * nothing.
     */
    private var shimmerController: ShimmerController? = null
    private var gestureDetector: GestureDetectorCompat? = null
    /**
     * Held only between setupRoomFragment and onDestroy; every use goes through a safe call.
     */
    private var roomFragment: HotelSearchBarFragment? = null

    override fun getLayoutId(): Int = R.layout.activity_room_list

    /**
     * Created by showNoConnection; before that, submitList in showRooms is skipped by the safe
     * call.
     */
    private var roomAdapter: RoomListAdapter? = null
    /**
     * Created by hideFooter; showHotelItems fills it later through setItems.
     */
    private var recommendationAdapter: HotelListAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The as? cast yields null when the extra is missing or has another type, and that null
        // goes straight to the presenter; the query falls back to an empty string.
        val hotelSearch = intent.getSerializableExtra("EXTRA_HOTEL_SEARCH_MODEL") as? HotelSearchModelView
        val argFlagToRoomDetail = intent.getBooleanExtra(
            "EXTRA_FLAG_TO_ROOM_DETAIL", false
        )
        val argSphQuery = intent.getStringExtra("EXTRA_SPH_QUERY") ?: ""
        presenter.setSearch(hotelSearch, argFlagToRoomDetail, argSphQuery)
        // The fragment and its listeners are bound before clearRooms initializes the banner, so
        // search-bar callbacks have a target from the start.
        setupRoomFragment(savedInstanceState)
        clearRooms()
    }

    private fun setupRoomFragment(savedInstanceState: Bundle?) {
        val containerId = binding.rightFrame.id
        var fragment: HotelSearchBarFragment = HotelSearchBarFragment()
        // The fragment is tagged with its class name
        val tag = "".ifEmpty {
            HotelSearchBarFragment::class.simpleName
        }
        val existingFragment = supportFragmentManager.findFragmentByTag(tag) as? HotelSearchBarFragment
        // An existing fragment is reused only when restoring state; if the tag lookup finds
        // nothing, a fresh fragment is added even on recreation.
        if (savedInstanceState != null && existingFragment != null) {
            fragment = existingFragment
        } else {
            supportFragmentManager.beginTransaction()
                .add(containerId, fragment, tag)
                .commit()
        }
        // Listeners are set on both paths, so a fragment restored by the FragmentManager is
        // re-bound to this new activity instance.
        roomFragment = fragment
        fragment.apply {
            setSearchBarListener(this@RoomListActivity)
            setBlockingSearchBarListener(this@RoomListActivity)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        presenter.handleActivityResult(requestCode, resultCode, data)
    }

    override fun onItemClick(hotel: HotelModelView, position: Int) {
        presenter.navigateToHotelSearch(hotel)
    }

    /**
     * Copies the saved snapshot back into the shared HotelBookingState object; if the key is
     * absent, the cast gives null and that null is what copyFrom receives.
     */
    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        val serializable = savedInstanceState
            .getSerializable(HotelBookingState::class.java.name) as? HotelBookingState
        HotelBookingState.copyFrom(
            serializable
        )
    }

    override fun onResume() {
        super.onResume()
        // A new Slide enter transition is assigned on every resume, not just on the first.
        window.enterTransition = Slide()
        // Pairs with onPause: presenter.onStart runs here and onStop there, except on the one
        // resume after a detail screen.
        if (!resumedFromDetail) {
            presenter.onStart()
            presenter.refresh()
        } else {
            resumedFromDetail = false
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Stores the HotelBookingState object under its class name, the same key
        // onRestoreInstanceState reads.
        outState.putSerializable(
            HotelBookingState::class.java.name,
            HotelBookingState
        )
    }

    override fun onPause() {
        super.onPause()
        presenter.onStop()
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        gestureDetector?.onTouchEvent(event)
        return super.onTouchEvent(event)
    }

    /**
     * super is never called, so back never finishes the activity directly; an open tutorial is
     * dismissed, otherwise the presenter decides using the fragment's flags, which become false
     * when the fragment is gone.
     */
    override fun onBackPressed() {
        if (TutorialManager.isShowing()) {
            TutorialManager.dismiss()
        } else {
            presenter.showEmptyState(
                roomFragment?.canSearchDate().orFalse(),
                roomFragment?.canSearchGuest().orFalse()
            )
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Adapters are detached from both lists and the banner released, so views stop referencing
        // the adapters before the presenter and room adapter are released.
        binding.apply {
            bannerView.release()
            recyclerView.adapter = null
            innerBinding.recyclerView.adapter = null
        }

        presenter.release()
        roomAdapter?.detachListener()
        roomFragment = null
    }

    override fun showRefresh() {
        binding.innerBinding.linearLayout.hide()
    }

    override fun hideRefresh() {
        dismissLoadingDialog()
    }

    override fun showListDialog(
        title: String,
        subTitle: String
    ) {
        // Every call installs a new ShareClickListener, which resets its one-second throttle.
        binding.footerBinding.apply {
            titleView.text = title
            subtitleView.text = subTitle
            backButton.setOnClickListener(ShareClickListener(1000, this@RoomListActivity))
        }
    }

    override fun showSorting() {
        shimmerController?.start()
    }

    override fun showEmpty() {
        showLoadingDialog()
    }

    override fun showFooter() {
        // Each call replaces the icon's listener; the click clears the search bar's search.
        binding.iconView.setOnClickListener {
            roomFragment?.onClearSearch()
        }
    }

    override fun hideFooter() {
        // Starts with an empty list on a horizontal layout; showHotelItems later supplies the
        // recommended hotels.
        recommendationAdapter = HotelListAdapter(
            HotelConstants.HotelListSource.HOTEL_RECOMMENDATION_ROOM,
            emptyList(),
            false,
            false,
            listener = this
        )
        binding.innerBinding.recyclerView.apply {
            val layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            this.layoutManager = layoutManager
            adapter = recommendationAdapter
        }
        recommendationAdapter?.notifyDataSetChanged()
    }

    override fun showRetry() {
        shimmerController?.stop()
    }

    override fun hideRetry() {
        roomFragment?.clearSearchState()
    }

    override fun showNoConnection() {
        // Replaces any previous room adapter, so rooms shown earlier are dropped until showRooms
        // submits again.
        roomAdapter = RoomListAdapter(this)
        binding.recyclerView.adapter = roomAdapter
    }

    override fun hideNoConnection() {
        // Throws ClassCastException if the state binding's root view is not a ShimmerFrameLayout.
        shimmerController = ShimmerController(
            binding.stateBinding.root as ShimmerFrameLayout,
            binding.recyclerView
        )
    }

    override fun showHotelLink(
        message: String,
        pageUrl: String
    ) {
        // The bundle goes into the pending intent whose intentSender the chooser fires after a
        // target is picked; the page URL travels there, while the shared text carries only the
        // message.
        val bundle = Bundle()
        bundle.putInt("type", 1)
        bundle.putString("value", pageUrl)
        val pendingIntent = createSharePendingIntent(bundle = bundle)
        val shareIntent = Intent(Intent.ACTION_SEND).apply {
            type = "text/plain"
            putExtra(Intent.EXTRA_SUBJECT, message)
            putExtra(Intent.EXTRA_TEXT, message)
        }

        val title = getString(R.string.msg_share_to)
        val chooserIntent = createChooserIntent(shareIntent, title, pendingIntent.intentSender)
        startChooserSafely(chooserIntent)
    }

    override fun showRooms(rooms: List<RoomModelView>) {
        binding.apply {
            // Shows the room list and hides the recommendation block; scrollListTop does the
            // reverse, with the strip visible in both.
            scrollStrip.setVisible()
            leftLayout.setOnClickListener(
                BreakfastClickListener(
                    1000,
                    this@RoomListActivity
                )
            )

            innerBinding.root.hide()
            recyclerView.setVisible()
            roomAdapter?.submitList(rooms)
        }
    }

    override fun showListTitle(message: String) {
        Helper.showSnackbarWithDuration(this, binding.root, message)
    }

    override fun showPriceRange(
        backgroundResId: Int,
        textColorResId: Int
    ) {
        binding.apply {
            leftLayout.setBackgroundResource(backgroundResId)
            // Colors are passed as resource IDs and resolved here against the root view's context.
            titleText.setTextColor(ContextCompat.getColor(root.context, textColorResId))
        }
    }

    override fun showRoomRange(
        backgroundResId: Int,
        textColorResId: Int
    ) {
        binding.apply {
            bottomLayout.setBackgroundResource(backgroundResId)
            subtitleText.setTextColor(ContextCompat.getColor(root.context, textColorResId))
        }
    }

    override fun setFavoriteState(filteredSearchEnabled: Boolean) {
        // Returns RESULT_OK with the isSearchBarUsed flag and closes the screen; the launcher's
        // caller reads it for request code 256.
        val intent = Intent()
        intent.putExtra("isSearchBarUsed", filteredSearchEnabled)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    override fun finish() {
        super.finish()
        overridePendingTransition(
            R.anim.slide_down_activity_finishing,
            R.anim.slide_down_activity_opening
        )
    }

    override fun showBookingSummary(priceBreakdown: HotelDetailState) {
        val bottomSheet = HotelPriceDetailDialog.create(priceBreakdown)
        val fragmentManager = supportFragmentManager
        bottomSheet.showIn(fragmentManager)
    }

    override fun showHotelItems(recommendedHotels: List<HotelItemPageModelView>) {
        binding.innerBinding.linearLayout.setVisible()
        recommendationAdapter?.setItems(recommendedHotels)
    }

    override fun showSearchDetails(hotelSearch: HotelSearchModelView) {
        HotelDetailActivity.launcher.start(this, hotelSearch)
    }

    override fun showFilteredSearch(hotelSearch: HotelSearchModelView) {
        // The flag must be set before launching, so the resume after returning skips the presenter
        // refresh.
        resumedFromDetail = true
        RoomDetailActivity.start(this, hotelSearch, presenter.sourcePageId)
    }

    override fun showSearchResult(hotelSearch: HotelSearchModelView) {
        HotelCompleteDataActivity.start(this, hotelSearch)
    }

    override fun updateRoom(
        currentNight: Int,
        selectedRoom: RoomModelView
    ) {
        val changeDialog =
            RoomNightChangeDialog(this)
        // The chosen night count is sent back together with the room captured when the dialog
        // opened.
        changeDialog.showWithListener(
            currentNight,
            object :
                RoomNightChangeDialog.OnRoomNightChangeListener {
                override fun onNightsChanged(nights: Int) {
                    presenter.changeNightCount(nights, selectedRoom)
                }
            })
    }

    override fun scrollListTop() {
        binding.apply {
            scrollStrip.setVisible()
            innerBinding.root.setVisible()
            recyclerView.hide()
        }
    }

    override fun showChildFragment(fragment: Fragment) {
        binding.apply {
            iconView.setVisible()
            leftFrame.setVisible()
        }
        // Adds a back-stack entry for the left frame; onSearchBarOpened pops it and hides the
        // frame again.
        supportFragmentManager.beginTransaction()
            .setTransition(4099)
            .replace(binding.leftFrame.id, fragment)
            .addToBackStack(null)
            .setReorderingAllowed(true)
            .commit()
    }

    override fun clearRooms() {
        // Initializes the banner, which onDestroy releases.
        binding.bannerView.initialize()
    }

    override fun showListLoading() {
        val bottomLayout = binding.bottomLayout
        bottomLayout.setVisible()
        // Binds the throttled WiFi filter to the bottom layout; showListError hides that layout
        // again.
        bottomLayout.setOnClickListener(WifiClickListener(1000, this))
    }

    override fun hideListLoading() {
        // The room-list tutorial is anchored to the scroll strip; while it is showing,
        // onBackPressed only dismisses it.
        TutorialManager.show(
            this,
            binding.scrollStrip,
            TutorialManager.TutorialType.ROOM_LIST,
            0L
        )
    }

    override fun showListError() {
        val bottomLayout = binding.bottomLayout
        bottomLayout.hide()
    }

    override fun onViewDetails(room: RoomModelView) {
        presenter.checkMinimumStay(room)
    }

    override fun onBookRoom(room: RoomModelView) {
        presenter.highlightRoom(room)
    }

    override fun onSearchBarOpened() {
        binding.apply {
            iconView.hide()
            leftFrame.hide()
        }
        // Undoes showChildFragment by hiding the left frame and its icon and popping the last
        // back-stack entry.
        supportFragmentManager.popBackStack()
    }

    override fun onSelectRoom(room: RoomModelView) {
        presenter.openRoomInfo(room)
    }

    override fun onSearchBarDismissed() {
        // No implementation
    }

    override fun setBlocking(isBlocking: Boolean) {
        presenter.showLoading(isBlocking)
    }

    override fun onSearchUpdated() {
        presenter.initView()
    }

    override fun navigateBack() {
        // Sends the search bar's back request through the same tutorial-or-presenter logic as the
        // hardware back key.
        onBackPressed()
    }

    /**
     * Applies the breakfast room filter, ignoring repeated clicks within clickDelay milliseconds
     * of the last handled one.
     */
    class BreakfastClickListener(
        private val clickDelay: Long,
        private val activity: RoomListActivity
    ) : View.OnClickListener {
        private var lastClick: Long = 0

        override fun onClick(v: View?) {
            // Ignores clicks that come within clickDelay of the last handled one
            if (SystemClock.elapsedRealtime() - lastClick < clickDelay) {
                return
            }
            activity.presenter.onFilterSelected(HotelConstants.RoomFacility.BREAKFAST)
            // The timestamp is recorded only for handled clicks. Example with clickDelay 1000 and
            // a click handled at 5000 ms: a click at 5600 is ignored because 600 < 1000, while one
            // at 6100 is handled and sets lastClick to 6100.
            lastClick = SystemClock.elapsedRealtime()
        }
    }

    /**
     * Same throttle as BreakfastClickListener, but it applies the WiFi facility filter;
     * showListLoading binds it to the bottom layout.
     */
    class WifiClickListener(
        private val clickDelay: Long,
        private val activity: RoomListActivity
    ) : View.OnClickListener {
        /**
         * Starting from 0, the first click passes once elapsed time since boot is at least
         * clickDelay.
         */
        private var lastClick: Long = 0

        override fun onClick(v: View?) {
            if (SystemClock.elapsedRealtime() - lastClick < clickDelay) {
                return
            }
            activity.presenter.onFilterSelected(HotelConstants.RoomFacility.WIFI)
            lastClick = SystemClock.elapsedRealtime()
        }
    }

    /**
     * Throttled share action bound to the footer's back button by showListDialog; the presenter
     * then calls back showHotelLink to open the chooser.
     */
    class ShareClickListener(
        private val clickDelay: Long,
        private val activity: RoomListActivity
    ) : View.OnClickListener {
        private var lastClick: Long = 0

        override fun onClick(v: View?) {
            if (SystemClock.elapsedRealtime() - lastClick < clickDelay) {
                return
            }
            val presenter = activity.presenter
            presenter.shareHotel()
            // Set after shareHotel returns, so the throttle window starts at the end of the call.
            lastClick = SystemClock.elapsedRealtime()
        }
    }
}
