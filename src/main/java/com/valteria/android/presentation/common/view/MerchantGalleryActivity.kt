/*
 * Runs a merchant photo gallery with three linked parts: a ViewPager of full images, a horizontal
 * RecyclerView of thumbnails, and a row of category labels in a horizontal scroll view. The
 * activity hands itself to a BookingPresenter, binds the intent extras, then calls load, and the
 * presenter's calls to the HotelListView methods fill those parts. Page swipes and thumbnail taps
 * both go through showCounter, which keeps the pager, thumbnail highlight, page counter, thumbnail
 * scroll and title in step. An ExpirationTimer follows the activity lifecycle, and both of its
 * expiry callbacks ask the presenter to refresh its step.
 */
package com.valteria.android.presentation.common.view

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.SystemClock
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager.widget.ViewPager

import app.adapters.GalleryPagerAdapter
import app.adapters.GalleryThumbnailAdapter
import app.booking.view.BookingPresenter
import app.booking.view.ErrorImageHelper
import app.booking.view.HotelListView
import app.core.BindingActivity
import androidx.databinding.DataBindingUtil
import app.databinding.CategoryBaseBinding
import app.databinding.ScrollPagerBinding
import app.hotel.model.HotelDetail
import app.ui2.SystemUiHelper

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.valteria.android.R
import com.valteria.android.helpers.CacheExpiration
import com.valteria.android.helpers.DisplayHelper
import com.valteria.android.helpers.ExpirationTimer
import com.valteria.android.helpers.ThemeMode
import com.valteria.android.helpers.hide
import com.valteria.android.helpers.intOrZero
import com.valteria.android.presentation.main.parent.view.MainActivity

import model.HotelRoomDetail
import model.HotelRoomGroup
import model.RoomImage

class MerchantGalleryActivity : BindingActivity<ScrollPagerBinding>(), HotelListView,
    GalleryThumbnailAdapter.ThumbnailSelectListener,
    ExpirationTimer.ExpirationListener {

    companion object {
        /**
         * Copies the caller's bundle into the intent, adds merchant_type, and starts the activity
         * for a result with request code 44; showException is what sets result -2.
         */
        fun start(activity: Activity, bundle: Bundle, merchantType: Int) {
            val intent = Intent(activity, MerchantGalleryActivity::class.java)
            intent.putExtras(bundle)
            intent.putExtra("merchant_type", merchantType)
            activity.startActivityForResult(intent, 44)
        }
    }

    private val presenter = BookingPresenter(this)
    private val tracker = ErrorImageHelper()
    /**
     * Null until showItems runs, so the safe calls in showCounter and onDestroy do nothing before
     * then.
     */
    private var photoAdapter : GalleryThumbnailAdapter? = null
    private var pagerAdapter: GalleryPagerAdapter? = null

    private var expirationTimer: ExpirationTimer? = null

    override fun getLayoutId() = R.layout.activity_merchant_gallery

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        init()
        setupListeners()
        applyWindowStyle()
    }

    /**
     * Clears the listeners and detaches both adapters before super, so the views no longer point
     * at adapters that hold this activity.
     */
    override fun onDestroy() {
        photoAdapter?.clearListener()
        pagerAdapter?.release()
        binding.recyclerView.adapter = null
        binding.viewPager.adapter = null
        expirationTimer?.release()
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        expirationTimer?.pause()
    }

    override fun onResume() {
        super.onResume()
        expirationTimer?.resume()
    }

    private fun init() {
        readIntentExtras()
        presenter.load()

        startTimer()
    }

    /**
     * An existing timer is reused, so repeated calls never create a second one, but start() is
     * still called each time.
     */
    fun startTimer() {
        if (expirationTimer == null) {
            expirationTimer = ExpirationTimer(CacheExpiration.HOTEL_GALLERY_EXPIRATION, this)
        }
        expirationTimer?.start()
    }

    /**
     * Bundle.getInt gives 0 for a missing key, and the as? casts give null when a serializable
     * extra is absent or of another type.
     */
    private fun readIntentExtras() {
        intent.extras?.let{ bundle ->
            presenter.bind(
                bundle.getInt("merchant_type").intOrZero(),
                bundle.getInt("EXTRA_TAB_INDEX_GALLERY").intOrZero(),
                bundle.getInt("index_gallery").intOrZero(),
                bundle.getSerializable("photos_gallery") as? HotelRoomGroup,
                bundle.getSerializable("hotel_gallery") as? HotelDetail)
        }
    }

    override fun showEmpty() {
        binding.container.hide()
    }

    override fun showItems(list: List<RoomImage>) {
        // Each call replaces the thumbnail adapter, and this activity receives its selection
        // callbacks.
        photoAdapter = GalleryThumbnailAdapter(list, this@MerchantGalleryActivity, presenter.step)
        photoAdapter?.setPresenter(tracker)

        val linearLayoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)

        binding.recyclerView.apply {
            layoutManager = linearLayoutManager
            adapter = photoAdapter
        }
    }

    override fun showHotelList(
        list: List<RoomImage>,
        pageId: String,
        pageName: String) {
        pagerAdapter = GalleryPagerAdapter(this@MerchantGalleryActivity, pageId, pageName, list, presenter.step)
        binding.viewPager.adapter = pagerAdapter
    }

    /**
     * Each call appends one category row to container, so a row's child index matches the order of
     * showDetail calls; showCount and showRoomCounts find rows by that index.
     */
    override fun showDetail(item: HotelRoomDetail) {
        val itemBinding = DataBindingUtil.inflate<CategoryBaseBinding>(layoutInflater, R.layout.row_gallery_category, binding.container, false)
        itemBinding.textViewCategoryName.text = item.title
        itemBinding.categoryLayout.setOnClickListener(object : View.OnClickListener {
            private var lastClickTime = 0L

            override fun onClick(v: View?) {
                // ignore repeated clicks within one second
                if (SystemClock.elapsedRealtime() - lastClickTime < 1000L) {
                    return
                }
                if (v != null) {
                    // Sends the tapped row's position among its siblings and the total row count,
                    // so the third of five rows gives 2 and 5.
                    presenter.showItem(
                        (v.parent as ViewGroup).indexOfChild(v),
                        (v.parent as ViewGroup).childCount,
                        item)
                    showMessage(item.title)
                }
                lastClickTime = SystemClock.elapsedRealtime()
            }
        })
        binding.container.addView(itemBinding.root)
    }

    override fun showCount(selected: Int) {
        // Child positions are only valid after layout, so the scroll runs now only if layout is
        // done and nothing is pending. Otherwise it waits for the next layout pass.
        if(binding.container.isLaidOut && !binding.container.isLayoutRequested) { // already laid out
            val screenWidth = DisplayHelper.getScreenWidth(binding.container.context)
            // The as? cast gives null when there is no child at selected or it is not a
            // LinearLayout.
            val itemLayout = binding.container.getChildAt(selected) as? LinearLayout
            val scroll = presenter.centerOffset(
                screenWidth,
                itemLayout?.left.intOrZero(),
                itemLayout?.width.intOrZero())
            binding.scrollView.smoothScrollTo(scroll, 0)
        } else { // not laid out yet
            binding.container.addOnLayoutChangeListener (object: View.OnLayoutChangeListener{
                override fun onLayoutChange(view: View, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
                    // Removed first so the deferred scroll runs only once.
                    view.removeOnLayoutChangeListener(this)
                    val screenWidth = DisplayHelper.getScreenWidth(binding.container.context)
                    val itemLayout = binding.container.getChildAt(selected) as? LinearLayout
                    val scroll = presenter.centerOffset(
                        screenWidth,
                        itemLayout?.left.intOrZero(),
                        itemLayout?.width.intOrZero())
                    binding.scrollView.smoothScrollTo(scroll, 0)
                }
            })
        }
    }

    /**
     * Opens MainActivity on the tab given by the integer argument.
     */
    override fun showLoading(stringContent: Int) {
        MainActivity.startWithTab(this@MerchantGalleryActivity, stringContent)
    }

    override fun showProgress(current: Int, total: Int) {
        binding.priceText.text = getString(R.string.gallery_page_index, current, total)
    }

    override fun onThumbnailSelected(position: Int, totalItem: Int) {
        showCounter(position, totalItem)

    }

    /**
     * Uses a zero-based position: position 2 of 10 sets pager item 2 and shows the counter with 3
     * and 10.
     */
    override fun showCounter(position: Int, totalItem: Int) {
        binding.viewPager.currentItem = position

        showProgress(position + 1, totalItem)

        photoAdapter?.apply {
            // The row at the old selectedIndex is redrawn before selectItem moves the selection,
            // so the old highlight is cleared.
            notifyItemChanged(selectedIndex.intOrZero())
            selectItem(position)
        }

        scrollToPhoto(position)

        presenter.updateTitle(position)

    }

    /**
     * scrollToPosition brings the thumbnail into layout first. If findViewByPosition still returns
     * null, only that plain scroll applies.
     */
    private fun scrollToPhoto(position: Int) {
        binding.recyclerView.scrollToPosition(position)
        val layout = binding.recyclerView.layoutManager as LinearLayoutManager
        layout.findViewByPosition(position)?.let { itemView ->
            // center the thumbnail horizontally
            layout.scrollToPositionWithOffset(binding.recyclerView.getChildAdapterPosition(itemView),
                binding.recyclerView.width/2 - itemView.width/2)
        }
    }

    /**
     * Records the exception, returns result -2 to the caller and closes the gallery.
     */
    override fun showException(exception: Exception) {
        FirebaseCrashlytics.getInstance().recordException(exception)
        setResult(-2)
        finish()
    }

    /**
     * Restyles the row at previousIndex: its second child gets the color from newStyle and its
     * first child, if it is a TextView, gets the previousStyle text appearance. Nothing happens if
     * there is no such row.
     */
    override fun showRoomCounts(previousIndex: Int, previousStyle: Int, newStyle: Int) {
        val previousLayout = binding.container.getChildAt(previousIndex) as? LinearLayout
        if (previousLayout != null) {
            previousLayout.getChildAt(1)?.setBackgroundColor(
                SystemUiHelper.getColorCompat(newStyle, previousLayout.context)
            )
        }
        (previousLayout?.getChildAt(0) as? TextView)?.let{
            with(SystemUiHelper) { it.setTextAppearanceCompat(previousStyle) }
        }
    }

    override fun showTitle(caption: String?) {
        binding.titleText.text = caption
    }

    override fun showMessage(title: String?) {
        // Keeps only the text before the first "(", so "Lobby (12)" becomes "Lobby ". A string
        // with no "(" stays whole, and null stays null.
        binding.descriptionText.text = title?.substringBefore("(")
    }

    /**
     * Expiry in the background and in the foreground both trigger the same step refresh.
     */
    override fun onExpiredInBackground() {
        presenter.refreshStep()
    }

    override fun onExpired() {
        presenter.refreshStep()
    }

    private fun setupListeners(){
        setupPageChangeListener()

        // Closes the gallery, with the same one-second guard against repeated taps as the category
        // rows.
        binding.imageView.setOnClickListener(object : View.OnClickListener {
            private var lastClickTime = 0L

            override fun onClick(view: View?) {
                // ignore repeated clicks within one second
                if (SystemClock.elapsedRealtime() - lastClickTime < 1000L) {
                    return
                }
                finish()
                lastClickTime = SystemClock.elapsedRealtime()
            }
        })

    }

    private fun setupPageChangeListener() {
        binding.viewPager.run {
            addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageSelected(position: Int) {
                    // adapter?.count is null while the pager has no adapter.
                    showCounter(position, adapter?.count.intOrZero())
                }

                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

                override fun onPageScrollStateChanged(state: Int) {}
            })
        }
    }

    /**
     * Draws the layout edge to edge with a black status bar and the light-theme status bar
     * appearance; onCreate calls this last.
     */
    private fun applyWindowStyle() {
        val container = binding.root
        SystemUiHelper.setEdgeToEdge(container, this, false)
        SystemUiHelper.applyStatusBarColor(
            R.color.black_real,
            R.color.black_real,
            window
        )
        SystemUiHelper.setStatusBarAppearance(
            ThemeMode.LIGHT,
            this
        )
    }

}
