/*
 * Shows a hotel's photos as two tabs of a ViewPager2, each holding a GalleryFragment built from
 * the list passed in the launching Intent: the first with forGuest false, the second with forGuest
 * true. onCreate reads the extras, which also colors the status bar, titles the header and fills
 * the pager, then links the tabs to the pager, then registers listeners. Selecting a page bolds
 * that tab's label, sets a second tab's label to normal, and shows the card only on the first
 * page. Tapping the card opens a selection sheet, and a fragment result under the request key is
 * stored as the view model's count, which preselects the sheet's item next time.
 */
package com.valteria.android.presentation.gallery.view

import ui.gallery.FragmentListAdapter
import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.os.SystemClock
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.viewModels
import androidx.viewpager2.widget.ViewPager2
import app.bottomsheet.SelectionBottomSheet
import com.google.android.material.tabs.TabLayoutMediator
import com.valteria.android.R
import com.valteria.android.helpers.hide
import com.valteria.android.helpers.orZero
import com.valteria.android.helpers.toggleVisibility
import app.core.BindingActivity
import app.databinding.TabPagerBinding4
import app.gallery.GalleryFragment
import model.HotelRoomDetail
import app.ui2.SystemUiHelper
import ui.hotelreviewphoto.HotelReviewPhotoViewModel

class GalleryOverviewActivity : BindingActivity<TabPagerBinding4>() {

    companion object {
        /**
         * The extra keys here must match those read in readIntentExtras; the list travels as a
         * Serializable ArrayList.
         */
        fun start(context: Context, hotelName: String, hotelId: String, galleryData: ArrayList<HotelRoomDetail>) {
            val intent = Intent(context, GalleryOverviewActivity::class.java)
            intent.putExtra("HOTEL_NAME", hotelName)
            intent.putExtra("HOTEL_ID", hotelId)
            intent.putExtra("EXTRA_GALLERY_DATA", galleryData)
            context.startActivity(intent)
        }
    }

    private val viewModel by viewModels<HotelReviewPhotoViewModel>()
    private var galleryData: ArrayList<HotelRoomDetail>? = null

    override fun getLayoutId(): Int = R.layout.activity_gallery_overview

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        readIntentExtras()
        // Must run after readIntentExtras, because TabLayoutMediator.attach needs the pager's
        // adapter to be set already.
        setupTabs()
        setupListeners()
    }

    override fun onDestroy() {
        super.onDestroy()
        binding.pager.adapter = null
    }

    private fun readIntentExtras() {
        // The safe cast yields null when the extra is missing or of another type; that null is
        // handed to both fragments and turns into an empty list in showSelectionSheet.
        galleryData = intent?.getSerializableExtra("EXTRA_GALLERY_DATA") as? ArrayList<HotelRoomDetail>
        val hotelName = intent?.getStringExtra("HOTEL_NAME").orEmpty()
        SystemUiHelper.applyStatusBarColor(
            R.color.black_dark_20percent,
            R.color.white,
            window
        )
        setupToolbar(hotelName)
        setupViewPager(intent?.getStringExtra("HOTEL_ID").orEmpty(), hotelName, galleryData)
    }

    private fun setupListeners() {
        binding.card.setOnClickListener(object : View.OnClickListener {
            private var lastClickTime = 0L

            // Ignores clicks within one second of the previous handled click
            override fun onClick(view: View) {
                if (SystemClock.elapsedRealtime() - lastClickTime < 1000L) {
                    return
                }
                showSelectionSheet()
                // The time is stored only after a handled click, so ignored taps do not extend the
                // window: with a click handled at 4000 ms, a tap at 4600 ms is dropped and one at
                // 5000 ms opens the sheet.
                lastClickTime = SystemClock.elapsedRealtime()
            }
        })

        // The listener is bound to this activity's lifecycle, and the key must match the one the
        // sheet uses for its result.
        supportFragmentManager.setFragmentResultListener("EXTRA_SELECTION_REQUEST_KEY", this) { _, bundle ->
            val result = bundle.getInt("EXTRA_SELECTED_ITEM").orZero()
            viewModel.setCount(result)
        }
    }

    private fun setupTabs() {
        TabLayoutMediator(binding.tabs, binding.pager) { tab, position ->
            tab.text = when(position) {
                // Position 0 matches the first fragment, created with forGuest false.
                0 -> getString(R.string.hotel_detail_from_hotel)
                else -> getString(R.string.hotel_detail_from_guest)
            }
        }.attach()
    }

    private fun setupToolbar(title: String) {
        // The header layout has no Toolbar view, so there is no action bar here; system back
        // closes the screen.
        binding.header?.run {
            subtitleText.hide()
            descriptionText.hide()
            titleText.text = title
        }
    }

    private fun setupViewPager(hotelId: String, hotelName: String, list: List<HotelRoomDetail>?) {
        binding.pager.run {
            adapter = FragmentListAdapter(
                this@GalleryOverviewActivity,
                listOf(
                    GalleryFragment.create(
                        hotelId = hotelId,
                        hotelName = hotelName,
                        photos = list,
                        forGuest = false
                    ),
                    GalleryFragment.create(
                        hotelId = hotelId,
                        hotelName = hotelName,
                        photos = list,
                        forGuest = true
                    )
                )
            )

            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    updateTabStyle(position, Typeface.BOLD)
                    // with(viewModel) brings the view model's invert extension into scope; the tab
                    // at the resulting position gets the normal style.
                    updateTabStyle(with(viewModel) { position.invert() }, Typeface.NORMAL)
                    // The card opens the selection sheet, so it is shown only on the first page.
                    binding.card.toggleVisibility(position == 0)
                }
            })
        }
    }

    private fun showSelectionSheet() {
        // drop(1) leaves out the first entry, so four entries give three titles; a null list gives
        // an empty one.
        val list = galleryData?.drop(1)?.map { it.title }
        // -1 is passed when no count has been set yet.
        val number = viewModel.count.value ?: -1
        SelectionBottomSheet.newInstance(list = list.orEmpty(), selectedItem = number)
            .show(supportFragmentManager, "BOTTOM_SHEET_SELECTION_TAG")
    }

    private fun updateTabStyle(position: Int, style: Int) {
        val tabs = binding.tabs
        // Depends on the TabLayout's first child being a LinearLayout of tab views that are
        // LinearLayouts; if a cast fails, count is 0 and no style changes.
        val tabStrip = tabs.getChildAt(0) as? LinearLayout
        val targetTab = tabStrip?.getChildAt(position) as? LinearLayout
        val count = targetTab?.childCount.orZero()

        // Only the first TextView in the tab is restyled; the loop stops there.
        for (index in 0 until count) {
            val tabDesc = targetTab?.getChildAt(index)
            if (tabDesc is TextView) {
                tabDesc.setTypeface(null, style)
                break
            }
        }
    }
}
