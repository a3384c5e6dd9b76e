/*
 * Shows a hotel's description and policy as tabbed pages, opened with the hotel's model and a
 * starting tab. onCreate builds the toolbar texts and passes them to the presenter, which calls
 * back through the TravelTypeView methods. Those callbacks add fragments to one pager adapter,
 * attach it to the pager and tabs, select the page and start an expiration timer. The timer
 * follows the activity's pause, resume and destroy, and on expiry sends the user back to
 * MainActivity.
 */
package com.valteria.android.presentation.hotel.detail.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.valteria.android.R
import com.valteria.android.helpers.CacheExpiration
import com.valteria.android.helpers.ExpirationHelper
import com.valteria.android.helpers.hide
import com.valteria.android.helpers.intOrZero
import com.valteria.android.presentation.main.parent.view.MainActivity
import com.valteria.android.presentation.model.hotel.HotelModelView
import app.core.BaseStateActivity
import app.databinding.TabPagerBinding3
import app.hotel.fragment.HotelDescriptionDetailFragment
import app.hotel.fragment.HotelPolicyFragment
import app.hotel.model.HotelDetail
import hoteldetail.HotelTabPagerAdapter
import app.hotel.detail2.HotelDescriptionPresenter
import app.hotel.detail2.TravelTypeView
import app.ui2.SystemUiHelper

class HotelDescriptionActivity : BaseStateActivity<TabPagerBinding3>(),
    TravelTypeView, ExpirationHelper.ExpirationListener {

    companion object {

        fun start(context: Context, hotel: HotelModelView, isRoomSelected: Boolean) {
            val intent = Intent(context, HotelDescriptionActivity::class.java)
            intent.putExtra("HOTEL", hotel)
            // Page 1 is chosen when a room is selected, otherwise page 0; setSelectedPosition
            // later limits this to the pager's page count.
            intent.putExtra("EXTRA_INITIAL_PAGE", if (isRoomSelected) 1 else 0)
            context.startActivity(intent)
        }
    }

    private val presenter: HotelDescriptionPresenter = HotelDescriptionPresenter(this)
    private var expirationHelper: ExpirationHelper? = null
    /**
     * A single adapter is shared by both showReview callbacks and hideTravelTypes, so fragments
     * added to it appear once it is attached to the pager.
     */
    private val pagerAdapter = HotelTabPagerAdapter(supportFragmentManager)

    override fun showTravelTypes() {
        // The helper is created only once, and start is called again on each call.
        if (expirationHelper == null) {
            expirationHelper = ExpirationHelper(CacheExpiration.HOTEL_DESCRIPTION_EXPIRATION, this)
        }
        expirationHelper?.start()
    }

    override fun showReviewDetail(hotelDetail: HotelDetail) {
        val policyFragment = HotelPolicyFragment.create(hotelDetail)
        pagerAdapter.addFragment(policyFragment, getString(R.string.hotel_detail_policy))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val extraHotelModel = intent.getSerializableExtra("HOTEL")

        val hotelModelView: HotelModelView?
        if (extraHotelModel is HotelModelView) {
            hotelModelView = extraHotelModel
        } else {
            hotelModelView = null
        }

        if (hotelModelView != null) {
            // For example, the subtitle joins the "about" string and the hotel name with the space
            // template, while the title joins area and city with the comma template.
            val subtitle = getString(
                    R.string.common_message_2_texts_space_tmpl,
                    getString(R.string.about),
                    hotelModelView.name)

            val title = getString(
                    R.string.common_message_2_texts_comma_tmpl,
                    hotelModelView.area,
                    hotelModelView.city)

            presenter.loadHotel(hotelModelView, subtitle, title, intent.getIntExtra("EXTRA_INITIAL_PAGE", 0))
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        expirationHelper?.release()
    }

    override fun onPause() {
        super.onPause()
        expirationHelper?.pause()
    }

    override fun onResume() {
        super.onResume()
        expirationHelper?.resume()
    }

    override fun onExpiredInBackground() {
        // Both expiry paths go to the same MainActivity tab, whether or not the activity is in the
        // foreground.
        MainActivity.startWithTab(this, 1)
    }

    override fun onExpired() {
        MainActivity.startWithTab(this, 1)
    }

    override fun hideTravelTypes() {
        // The pager gets the adapter only here, so fragments added before this call are already
        // part of its first layout.
        binding.pager.adapter = pagerAdapter
        binding.tabs.setupWithViewPager(binding.pager)
    }

    override fun setSelectedPosition(i: Int) {
        val pager = binding.pager
        // The page is limited to the adapter's count, falling back to intOrZero of a null count
        // when no adapter is set; for example, i = 1 with two pages selects page 1.
        pager.currentItem = Math.min(i, pager.adapter?.count.intOrZero())
    }

    override fun showReviewSummary(hotelDetail: HotelDetail) {
        val descriptionFragment = HotelDescriptionDetailFragment.create(hotelDetail)
        pagerAdapter.addFragment(descriptionFragment, getString(R.string.hotel_detail_description))

    }

    override fun getLayoutId(): Int {
        return R.layout.activity_hotel_description
    }

    override fun showFilter(hotelName: String) {
        val toolbarLayoutBinding = binding.header
        val navigationIcon = toolbarLayoutBinding.toolbar.navigationIcon
        if (navigationIcon != null) {
            // mutate gives this icon its own drawable state, so the white tint does not spread to
            // other users of the same drawable.
            navigationIcon.mutate()?.setTint(SystemUiHelper.getColorCompat(R.color.white, this))
        }
        toolbarLayoutBinding.textViewToolbarSubtitle.setText(hotelName)
        toolbarLayoutBinding.textViewToolbarTitle.setText(getString(R.string.msg_hotel_description_title))
    }

    override fun clearFilter() {
        // Only the tab strip is hidden; the pager and its pages stay in place.
        binding.tabs.hide()
    }

}
