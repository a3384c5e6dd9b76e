/*
 * Shows a hotel's reviews in a tabbed pager, and sends the user back to the main screen once a
 * cache expiration timer runs out. onCreate reads the hotel, a review position and a starting tab
 * from the intent and hands them to the presenter, which holds this activity as its
 * HotelDetailCallback. The user-review and TripAdvisor methods add fragments to one shared tab
 * adapter. showSelectedTab or showNoData then attaches that adapter to the pager. The expiration
 * timer is started in hideLoading and then follows the activity's pause, resume and destroy calls.
 */
package com.valteria.android.presentation.hotel.detail.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.valteria.android.AppController
import com.valteria.android.R
import com.valteria.android.helpers.CacheExpiration
import com.valteria.android.helpers.ExpirationTimer
import com.valteria.android.helpers.hide
import com.valteria.android.presentation.main.parent.view.MainActivity
import com.valteria.android.presentation.model.hotel.HotelModelView
import app.hotel.detail2.HotelDetailCallback
import app.hotel.detail2.HotelReviewPresenter
import app.core.BaseStateActivity
import app.databinding.MainTabBinding
import app.hotel.fragment.TripAdvisorReviewFragment
import app.hotel.fragment.UserReviewFragment
import hoteldetail.FragmentTabAdapter
import app.hotel.model.HotelDetail
import app.hotel.model.HotelTripAdvisorPageModelView

class HotelReviewActivity : BaseStateActivity<MainTabBinding>(), HotelDetailCallback, ExpirationTimer.ExpirationListener {

    /**
     * Created lazily on the first hideLoading, so pause, resume and release before that do nothing
     * through the safe calls.
     */
    private var expirationTimer: ExpirationTimer? = null
    private val presenter = HotelReviewPresenter(this)
    override fun getLayoutId(): Int = R.layout.activity_hotel_review
    override fun hideLoading() {
        // Only one timer is ever built; a repeated hideLoading calls start again on the same
        // instance instead of making a second timer.
        if (expirationTimer == null) expirationTimer = ExpirationTimer(CacheExpiration.HOTEL_REVIEW_EXPIRATION, this)
        expirationTimer?.start()
    }
    /**
     * Expiry in the foreground and in the background both open MainActivity on tab 1.
     */
    override fun onExpiredInBackground() = MainActivity.startWithTab(this, 1)
    override fun onExpired() = MainActivity.startWithTab(this, 1)
    override fun showNoData() {
        // With no data the pager still gets the adapter, but the tab strip is hidden, so no tab
        // labels show.
        binding.viewPager.adapter = tabAdapter
        binding.tabLayout.hide()
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The hotel extra is cast without a null check, so the activity must be opened with it
        // set, as start does; position defaults to -1 and tab to 0.
        presenter.showHotelReview(intent.getSerializableExtra("HOTEL") as HotelModelView,
                intent.getIntExtra("reviewPosition", -1), intent.getIntExtra("HOTEL_REVIEW", 0))
    }
    override fun onDestroy() {
        super.onDestroy()
        expirationTimer?.release()
    }
    override fun showSelectedTab(tab: Int) {
        binding.run {
            viewPager.adapter = tabAdapter
            // The adapter is set first, so the tabs are built from its pages when they are linked
            // to the pager.
            tabLayout.setupWithViewPager(viewPager)
            viewPager.currentItem = tab
        }
    }
    override fun onPause() {
        super.onPause()
        expirationTimer?.pause()
    }
    override fun onResume() {
        super.onResume()
        expirationTimer?.resume()
    }
    override fun showMessage(hotelName: String) {
        binding.emptyState.run {
            textViewToolbarTitle.text = hotelName
            textViewToolbarSubtitle.text = getString(R.string.hotel_detail_review_review_and_rating)
        }
    }
    /**
     * Collects the fragments added by showHotelWithPosition and showTripAdvisorRating before it is
     * attached to the pager.
     */
    private val tabAdapter = FragmentTabAdapter(supportFragmentManager)
    override fun showHotelWithPosition(hotelDetail: HotelDetail, position: Int) {
        // The tab title is read through the application-wide context rather than this activity.
        tabAdapter.addFragment(UserReviewFragment.newInstance(hotelDetail, position),
                AppController.instance.getString(R.string.text_tab_pg))
    }
    override fun showTripAdvisorRating(hotelTripAdvisor: HotelTripAdvisorPageModelView) {
        tabAdapter.addFragment(TripAdvisorReviewFragment.newInstance(hotelTripAdvisor),
                AppController.instance.getString(R.string.text_tab_ta))
    }

    companion object {
        /**
         * The extra keys match the ones read in onCreate. tab picks the tab shown first.
         */
        fun start(context: Context, hotel: HotelModelView, reviewPosition: Int = -1, tab: Int = 0) {
            val intent = Intent(context, HotelReviewActivity::class.java)
            intent.putExtra("HOTEL", hotel)
            intent.putExtra("reviewPosition", reviewPosition)
            intent.putExtra("HOTEL_REVIEW", tab)
            context.startActivity(intent)
        }
    }
}
