/*
 * Shows a hotel detail screen with a toolbar titled with the hotel name, a tab row linked to a
 * pager, and a header showing the net price. The hotel and a position are read lazily from the
 * launching Intent, which the companion start function builds. onCreate sets up the toolbar, tabs,
 * pager and price in that order, so the tab listener is registered before TabLayoutMediator
 * attaches the pager. Bolding the selected tab works by walking the TabLayout's child views rather
 * than through tab APIs.
 */
package com.valteria.android.presentation.hotel.detail.view

import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.view.MenuItem
import android.view.ViewGroup
import android.widget.TextView
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.valteria.android.R
import com.valteria.android.helpers.CurrencyFormatter
import com.valteria.android.helpers.ThemeMode
import com.valteria.android.helpers.doubleOrZero
import com.valteria.android.presentation.model.hotel.HotelModelView
import app.core.BaseStateActivity
import app.databinding.AppBarPagerBinding
import app.hotel.fragment.UserReviewFragment
import hoteldetail.HotelFragmentStateAdapter
import app.ui2.SystemUiHelper

class HotelInformationDetailActivity : BaseStateActivity<AppBarPagerBinding>() {

    /**
     * When the extra is missing or of another type this is null. Later uses go through ?., so the
     * toolbar title is then null.
     */
    private val hotel by lazy { intent?.getSerializableExtra("HOTEL") as? HotelModelView }
    /**
     * Defaults to -1 when the extra is absent, and is passed to the review fragment unchanged.
     */
    private val position by lazy { intent.getIntExtra("EXTRA_POSITION", -1) }

    /**
     * Fragments shown by the pager, in page order. The adapter receives this list as it is.
     */
    private val detailItems by lazy {
        listOf(
            UserReviewFragment.newInstance(
                HotelModelView.generateHotelDetail(hotel),
                position
            )

        )
    }

    /**
     * Looked up by pager position in TabLayoutMediator's callback.
     */
    private val tabTitles by lazy {
        listOf(
            *arrayOf(
                getString(R.string.hotel_detail_review_review),
                getString(R.string.msg_facilities),
                getString(R.string.hotel_detail_review_category_location),
                getString(R.string.about)
            )
        )
    }

    private val tabListener = object : TabLayout.OnTabSelectedListener {
        override fun onTabSelected(list: TabLayout.Tab?) {
            // A null tab is ignored. Otherwise fonts are refreshed for the new tab's index, which
            // un-bolds the previous tab.
            list?.let { tab -> updateTabFonts(binding.tabs, tab.position) }
        }

        override fun onTabUnselected(p0: TabLayout.Tab?) {
        }

        override fun onTabReselected(p0: TabLayout.Tab?) {
        }
    }

    /**
     * Bolds the text of the tab at selectedPosition and sets the others to normal weight. The tab
     * views are the children of the TabLayout's first child (its tab strip).
     */
    private fun updateTabFonts(tabLayout: TabLayout, selectedPosition: Int) {
        // Does nothing when the first child is not a ViewGroup. Tab views that are not ViewGroups,
        // and children that are not TextViews, are skipped.
        val strip = tabLayout.getChildAt(0) as? ViewGroup ?: return
        for (index in 0 until strip.childCount) {
            val tabView = strip.getChildAt(index) as? ViewGroup ?: continue
            for (child in 0 until tabView.childCount) {
                (tabView.getChildAt(child) as? TextView)?.setTypeface(
                    null,
                    if (index == selectedPosition) Typeface.BOLD else Typeface.NORMAL
                )
            }
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_hotel_information_detail

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupToolbar()
        setupTabs()
        setupPager()
        bindPrice()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The close navigation icon reports as android.R.id.home and triggers back. The event
        // still goes on to super.
        if (item.itemId == android.R.id.home) {
            onBackPressed()
        }

        return super.onOptionsItemSelected(item)
    }

    private fun setupToolbar() {
        with(binding.toolbar) {
            navigationIcon = SystemUiHelper.getDrawableCompat(
                R.drawable.ic_close_black_dark, this@HotelInformationDetailActivity
            )
            title = hotel?.name

            setTitleTextAppearance(this@HotelInformationDetailActivity, R.style.Toolbar_Title_Bold)
            // Registering the toolbar as the support action bar is what routes its navigation
            // click to onOptionsItemSelected as home.
            setSupportActionBar(this)

            SystemUiHelper.setStatusBarAppearance(
                ThemeMode.DARK,
                this@HotelInformationDetailActivity

            )

            SystemUiHelper.applyStatusBarColor(
                R.color.yellow,
                R.color.transparent,
                this@HotelInformationDetailActivity.window
            )
        }
    }

    private fun bindPrice() {
        // Runs only when the included header binding is non-null.
        binding.headerInclude?.run {
            firstText.text = CurrencyFormatter.formatRupiah(hotel?.netPrice.doubleOrZero())
        }
    }

    private fun setupTabs() {
        binding.tabs.addOnTabSelectedListener(tabListener)
        updateTabFonts(binding.tabs, 0)
    }

    private fun setupPager() {
        binding.pager.adapter = HotelFragmentStateAdapter(detailItems, this@HotelInformationDetailActivity)
        // Each tab's text is taken from tabTitles at that tab's position.
        TabLayoutMediator(binding.tabs, binding.pager) { tab, position ->
            tab.text = tabTitles[position]
        }.attach()
    }

    companion object {
        /**
         * A null context skips the launch without error. The extra keys must match the ones the
         * lazy properties read.
         */
        fun start(context: Context?, hotel: HotelModelView, page: Int, position: Int) {
            if (context != null) {
                val intent = Intent(context, HotelInformationDetailActivity::class.java)
                intent.putExtra("HOTEL", hotel)
                intent.putExtra("EXTRA_PAGE", page)
                intent.putExtra("EXTRA_POSITION", position)
                context.startActivity(intent)
            }
        }
    }
}
