/*
 * Hosts a hotel search-editing screen: it embeds a HotelHomeFragment and relays that fragment's
 * requests for a calendar, a filter sheet and a room/guest counter to screens it owns. When the
 * user searches, it hands off to HotelSearchPresenter, and the presenter's callbacks end the
 * screen in one of two ways: by opening hotel detail or by returning a result to the caller.
 * onCreate must run its steps in order, because restoreFragments reads state from the fragment
 * that setupSearchFragment installs. An ExpirationTimer runs for the life of the activity and
 * sends the user to MainActivity when it fires.
 */
package com.valteria.android.presentation.hotel.search.view

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import app.core.BindingActivity
import app.databinding.ToolbarLayoutBinding
import app.filter2.HotelFilterBottomSheet
import hotel.filter.HotelFilterState
import app.filter2.HotelHomeFragment
import app.hotel.search2.HotelSearchPresenter
import app.hotel.search2.HotelSearchView
import app.ui.CalendarFragment
import app.ui.CapacityCounterDialogFragment
import app.ui2.SystemUiHelper
import com.valteria.android.R
import com.valteria.android.helpers.CacheExpiration
import com.valteria.android.helpers.ExpirationTimer
import com.valteria.android.helpers.Helper
import com.valteria.android.helpers.HotelCallback
import com.valteria.android.helpers.ThemeMode
import com.valteria.android.helpers.hide
import com.valteria.android.helpers.setVisible
import com.valteria.android.presentation.hotel.detail.view.HotelDetailActivity
import com.valteria.android.presentation.main.parent.view.MainActivity
import com.valteria.android.presentation.model.hotel.HotelSearchModelView
import model.CapacityCounterModelView
import model.PegiCounterModelView
import java.util.Date

class HotelChangeSearchActivity : BindingActivity<ToolbarLayoutBinding>(),
    HotelSearchView, ExpirationTimer.ExpirationListener,
    HotelHomeFragment.HotelHomeListener,
    CalendarFragment.CloseListener {

    /**
     * Holds either a fragment restored by the fragment manager or a fresh one; restoreFragments
     * and showMultiRoomWarning read it, so it must be set before they run.
     */
    private var searchFragment: HotelHomeFragment? = null
    private var savedState: Bundle? = null
    private val presenter = HotelSearchPresenter(this)
    private var expirationTimer: ExpirationTimer? = null
    /**
     * Comes from the "currentSort" extra in setupListeners and is sent back unchanged in
     * showSearchType's result.
     */
    private var sortOrder: Int? = 0

    /**
     * Finishes the screen without a result through hideWarning; it is wired to the icon and to the
     * top area.
     */
    private val closeClickListener = View.OnClickListener {
        hideWarning()
    }

    /**
     * Wired to the separator overlay, so tapping the overlay pops the top back-stack entry and
     * hides the overlay again.
     */
    private val dismissClickListener = View.OnClickListener {
        showMultiRoomWarning()
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_hotel_search
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Every result reaching this activity is also forwarded to the hosted search fragment.
        searchFragment?.onActivityResult(requestCode, resultCode, data)
    }

    override fun onBackPressed() {
        // super is not called, so the default back handling never runs; the presenter gets the
        // number of fragments currently attached instead.
        presenter.onPageSelected(supportFragmentManager.fragments.size)
    }

    // Re-attaches callbacks to the calendar and capacity dialogs restored by the fragment manager
    private fun restoreFragments() {
        supportFragmentManager.findFragmentByTag(CalendarFragment::class.java.simpleName)?.let {
            (it as CalendarFragment).setCallbacks(searchFragment?.locationSelection, this)
        }

        supportFragmentManager.findFragmentByTag(CapacityCounterDialogFragment::class.java.simpleName)?.let {
            if (it is CapacityCounterDialogFragment) {
                it.setCapacityListener(searchFragment?.stayDates)
            }
            // Runs only when a capacity dialog is found, and puts the separator overlay back over
            // the screen while that dialog is up.
            showBlockingScreen()
        }

    }

    private fun setupSearchFragment() {

        val id = binding.rightFrame.id
        val savedInstanceState: Bundle? = savedState

        // Built on every call, even when a restored fragment is reused below. A missing or wrongly
        // typed extra becomes null through the safe casts, and a missing screen name becomes an
        // empty string.
        val fragment = HotelHomeFragment.newInstanceWithFilter(
            intent.getSerializableExtra("EXTRA_HOTEL_SEARCH_MODEL") as? HotelSearchModelView,
            intent.getSerializableExtra("hotelFilter") as? HotelFilterState,
            false,
            intent.getStringExtra("EXTRA_SCREEN_NAME") ?: ""
        )
        val tag = HotelHomeFragment::class.simpleName
        val hotelSearchFragment =
            supportFragmentManager.findFragmentByTag(tag) as? HotelHomeFragment
        // The existing fragment is reused only when the activity is being recreated; otherwise a
        // new one is added under the class-name tag, which avoids stacking a second copy in the
        // right frame.
        if (savedInstanceState != null && hotelSearchFragment != null) {
            searchFragment = hotelSearchFragment
        } else {
            supportFragmentManager.beginTransaction().add(
                id,
                fragment,
                tag
            ).commit()
            searchFragment = fragment
        }

        // Set on both paths so that a reused fragment reports to the current activity instance.
        searchFragment?.setListener(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        savedState = savedInstanceState

        setupListeners()
        setupStatusBar()
        setupSearchFragment()
        startExpirationTimer()
        // This must come after setupSearchFragment, because the restored dialogs get their
        // callbacks from searchFragment.
        restoreFragments()
    }

    private fun startExpirationTimer() {
        // The timer is created once per activity instance. It is paused in onPause and released in
        // onDestroy.
        if (expirationTimer == null) {
            expirationTimer = ExpirationTimer(CacheExpiration.HOTEL_SEARCH_EXPIRATION, this)
        }

        expirationTimer?.start()
    }

    override fun onDestroy() {
        super.onDestroy()
        expirationTimer?.let {
            it.release()
        }
        // Detaching stops the presenter from calling back into an activity that has been
        // destroyed.
        presenter.detachView()
    }

    override fun onPause() {
        super.onPause()
        expirationTimer?.let {
            it.pause()
        }
    }

    companion object {
        /**
         * The extra keys written here are the ones setupSearchFragment and setupListeners read.
         * The caller must check request code 93 to receive the result set in showSearchType.
         */
        fun start(
            context: Activity,
            currentSort: Int,
            hotelSearchModel: HotelSearchModelView?,
            filter: HotelFilterState?,
            screenName: String
        ) {
            val intent = Intent(context, HotelChangeSearchActivity::class.java).apply {
                putExtra("currentSort", currentSort)
                putExtra("EXTRA_HOTEL_SEARCH_MODEL", hotelSearchModel)
                putExtra("hotelFilter", filter)
                putExtra("EXTRA_SCREEN_NAME", screenName)
            }
            context.startActivityForResult(intent, 93)
            context.overridePendingTransition(R.anim.slidedown_alpha_anim, R.anim.slidestate_nochange)
        }
    }

    override fun onBackRequested() {
        showMultiRoomWarning()
    }

    override fun onMessage(message: String) {
        Helper.showSnackbarWithDuration(
            this,
            binding.contentLayout,
            message
        )
    }

    override fun onSearch(
        hotelSearch: HotelSearchModelView,
        hotelFilterModelView: HotelFilterState,
        searchLocation: String,
        type: Int
    ) {
        // Only the location, search model and type reach the presenter. The outcomes handled here
        // are showHotelDetail and showSearchType.
        presenter.onSearchClicked(searchLocation, hotelSearch, type)
    }

    private fun setupListeners() {

        val intent = intent

        // Falls back to 0 when the caller sent no sort.
        sortOrder = intent.getIntExtra("currentSort", 0)

        with(binding) {
            iconView.setOnClickListener(closeClickListener)
            separatorView.setOnClickListener(dismissClickListener)
            topLayout.setOnClickListener(closeClickListener)
        }
    }

    private fun setupStatusBar() {
        SystemUiHelper.apply {
            setStatusBarAppearance(ThemeMode.DARK, this@HotelChangeSearchActivity)
            applyStatusBarColor(R.color.yellow, R.color.white, this@HotelChangeSearchActivity.window)
        }
    }

    override fun showHotelDetail(hotelSearchModelView: HotelSearchModelView) {
        HotelDetailActivity.start(this, hotelSearchModelView)
        // The screen finishes without calling setResult, so the calling activity receives
        // RESULT_CANCELED.
        finish()
    }

    override fun showSearchType(type: Int) {
        // For example, if the screen was started with currentSort 2 and the search type is 1, the
        // caller gets RESULT_OK with currentSort 2 and EXTRA_TOTAL_INVENTORY_AUTOCOMPLETE 1.
        val returnIntent = Intent().apply {
            putExtra("currentSort", sortOrder)
            putExtra("EXTRA_TOTAL_INVENTORY_AUTOCOMPLETE", type)
        }

        setResult(Activity.RESULT_OK, returnIntent)

        finish()
        overridePendingTransition(R.anim.slidestate_nochange, R.anim.slideup_alpha_anim)
    }

    override fun showErrorMessage(message: Int) {
        Helper.showSnackbarWithDuration(
            this,
            binding.contentLayout,
            getString(message)
        )
    }

    private fun showFragment(fragment: Fragment) {
        // Replaces whatever is in the left frame and pushes a back-stack entry, which is what lets
        // showMultiRoomWarning's popBackStack remove it.
        supportFragmentManager.beginTransaction()
            .replace(binding.leftFrame.id, fragment)
            .addToBackStack(null)
            .commit()
    }

    /**
     * Despite its name, this method closes whatever is open: it clears the fragment's loading
     * state, hides the overlay and pops the top back-stack entry. Popping an empty back stack has
     * no effect.
     */
    override fun showMultiRoomWarning() {
        searchFragment?.setLoadingState(false)
        hideBlockingScreen()
        supportFragmentManager.popBackStack()
    }

    override fun hideWarning() {
        // Finishing without setResult gives the caller RESULT_CANCELED. The slide-up animation
        // mirrors the slide-down used in start.
        finish()
        overridePendingTransition(R.anim.slidestate_nochange, R.anim.slideup_alpha_anim)
    }

    override fun onShowFilter(
        listener: HotelFilterBottomSheet.Listener,
        hotelFilterModelView: HotelFilterState
    ) {
        // The fragment's own listener receives the filter choices; this activity only shows the
        // sheet.
        HotelFilterBottomSheet.newInstance(hotelFilterModelView).apply {
            setListener(listener)
        }.showIn(supportFragmentManager)
    }

    override fun onShowCalendar(
        title: String,
        listener: HotelCallback,
        firstDate: Date,
        selectedStartDate: Date,
        selectedEndDate: Date
    ) {
        // Passing this activity as the close listener makes the calendar's onClose pop it off the
        // back stack.
        showFragment(CalendarFragment.create(
            title,
            R.color.hotel_orange,
            selectedStartDate,
            selectedEndDate,
            listener,
            this))
    }

    private fun showBlockingScreen() {
        // separatorView doubles as the blocking overlay, and a tap on it dismisses what is shown
        // above it.
        binding.separatorView.setVisible()
    }

    private fun hideBlockingScreen() {
        binding.separatorView.hide()
    }

    override fun onClose() {
        showMultiRoomWarning()
    }

    override fun onStayDatesChanged(
        listener: CapacityCounterDialogFragment.CapacityListener,
        adult: Int,
        room: Int
    ) {

        // Two counters are built, rooms first and then guests, each seeded with the current values
        // that the fragment passed in.
        val counterContentDescription =
            CapacityCounterModelView(
                binding.root.context.getString(R.string.msg_room_and_guest),
                binding.root.context.getString(R.string.msg_room_cannot_more_than_guest),
                "Hotel",
                listOf(
                    PegiCounterModelView(
                        binding.root.context.getString(R.string.hotel_home_room_title),
                        binding.root.context.getString(R.string.msg_total_room_needed),
                        room,
                        1,
                        8,
                        1
                    ),
                    PegiCounterModelView(
                        binding.root.context.getString(R.string.nama_tamu_title),
                        binding.root.context.getString(R.string.msg_total_guest_stay),
                        adult,
                        1,
                        32,
                        2
                    )
                )
            )
        val dialogFragment =
            CapacityCounterDialogFragment.newInstance(
                counterContentDescription
            ).apply {
                setCapacityListener(listener)
            }
        // The listener comes from the fragment, so changes in the dialog go straight back to it
        // and not through this activity.
        dialogFragment.show(supportFragmentManager, "FLIGHT_CAPACITY")
    }

    /**
     * Expiry in the foreground and in the background both open MainActivity on the same tab; this
     * activity is not finished here.
     */
    override fun onExpired() {
        MainActivity.startWithTab(this, 1)
    }

    override fun onExpiredInBackground() {
        MainActivity.startWithTab(this, 1)
    }
}
