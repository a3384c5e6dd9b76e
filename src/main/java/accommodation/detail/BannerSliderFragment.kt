/*
 * Hosts a ViewPager of promo banners driven by a PromoBannerPresenter and relays presenter
 * callbacks and banner clicks to an optional Listener. A placeholder container shows when the view
 * is ready. It is swapped for the pager once showBanners builds the adapter, sets the page-change
 * listener, margins, padding and scaling transformer, and attaches the indicator. The presenter's
 * observer is registered and banners are reloaded on every resume and unregistered on pause, and
 * lost connectivity or refreshBanners also reload. onDestroy clears the listener, disposes the
 * presenter and releases the adapter.
 */
package accommodation.detail

import android.graphics.Point
import android.os.Bundle
import android.view.View
import androidx.viewpager.widget.ViewPager
import app.core.BaseConnectivityBindingFragment
import app.databinding.PagerIndicatorBinding2
import app.home2.HomeView
import app.home2.PromoBannerPresenter
import com.valteria.android.R
import com.valteria.android.helpers.DeviceInfo
import com.valteria.android.helpers.DisplayHelper
import com.valteria.android.helpers.hide
import com.valteria.android.helpers.setVisible
import com.valteria.android.presentation.model.common.BannerModelView
import ui.adapters.BannerPagerAdapter

/**
 * Shows promo banners in a pager and forwards their events to [Listener].
 */
class BannerSliderFragment : BaseConnectivityBindingFragment<PagerIndicatorBinding2>(), HomeView, BannerPagerAdapter.BannerListener {

    /**
     * Holds this fragment as its HomeView from construction until dispose() in onDestroy.
     */
    private val presenter = PromoBannerPresenter(view = this)
    private var bannerAdapter: BannerPagerAdapter? = null
    /**
     * Every relay goes through a safe call, so events are dropped while no listener is set.
     */
    private var listener: Listener? = null
    /**
     * Kept as one instance so setupBannerPager can remove it before adding it again, which leaves
     * a single registration however often banners are shown.
     */
    private val pageChangeListener: ViewPager.OnPageChangeListener = createPageChangeListener()

    override fun getLayoutResId(): Int = R.layout.fragment_banner_slider

    override fun onFragmentViewReady(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onFragmentViewReady(view, savedInstanceState)
        // The device id is set as the source before any load, since loading first happens in
        // onResume.
        presenter.setSource(source = DeviceInfo.uniqueId)
        showBannerPlaceholder()
    }

    override fun onPause() {
        super.onPause()
        presenter.unregisterObserver()
    }

    override fun onResume() {
        super.onResume()
        presenter.registerObserver()
        // Reloads on every resume, so returning to the screen rebuilds the pager through
        // showBanners.
        presenter.loadBanners()
    }

    override fun onDestroy() {
        listener = null
        // The listener is cleared first, so callbacks raised while the presenter is disposed do
        // not reach the host.
        presenter.dispose()
        bannerAdapter?.release()
        bannerAdapter = null
        super.onDestroy()
    }

    override fun showBanners(bannerList: List<BannerModelView>) {
        runSafely {
            // Each delivery builds a new adapter and reapplies the whole pager setup.
            bannerAdapter =
                BannerPagerAdapter(this@BannerSliderFragment)
                    .apply {
                        setBanners(bannerList)
                    }
            setupBannerPager(adapter = bannerAdapter)
            loadBanners()
            showBannerContent()

            // Position 0 is reported here because onPageSelected fires only on later page changes,
            // not for the page shown first.
            presenter.trackBannerClick(position = 0)
            listener?.onBannersLoaded()
        }
    }

    override fun onBannerClick(banner: BannerModelView?) {
        // A null banner is ignored; otherwise its name is logged and the banner is passed on.
        banner?.let {
            presenter.logInfo(it.name)
            listener?.onBannerSelected(banner = it)
        }
    }

    override fun onConnectivityLost() {
        presenter.loadBanners()
    }

    override fun showError() {
        listener?.onBannerError()
    }

    override fun showLoading() {
        listener?.onLoadingStarted()
    }

    override fun hideLoading() {
        listener?.onLoadingFinished()
    }

    override fun showNewsPrompt() {
        listener?.onBannerEmpty()
    }

    override fun clearFindViewByIdCache() {
        // no-op
    }

    override fun showRatingPrompt() {
        listener?.onNetworkError()
    }

    fun getListener(): Listener? = listener

    fun setListener(listener: Listener?) {
        this.listener = listener
    }

    fun refreshBanners() {
        presenter.loadBanners()
    }

    private fun showBannerContent() {
        binding.pagerContainer.hide()
        binding.viewPager.setVisible()
    }

    private fun loadBanners() {
        binding.pagerIndicator.setupWithViewPager(binding.viewPager)
    }

    private fun showBannerPlaceholder() {
        binding.pagerContainer.setVisible()
        binding.viewPager.hide()
    }

    private fun setupBannerPager(adapter: BannerPagerAdapter?) {
        binding.viewPager.adapter = adapter
        binding.viewPager.removeOnPageChangeListener(pageChangeListener)
        binding.viewPager.addOnPageChangeListener(pageChangeListener)
        // The page margin and the side padding both come from the presenter. Equal left and right
        // padding keeps the current page centred, with 2 dp above and below.
        binding.viewPager.pageMargin = presenter.getPaddingPx(resources)
        var centerPadding = presenter.computeCenterOffset(resources)
        binding.viewPager.setPadding(
            centerPadding,
            DisplayHelper.dpToPx(activity, 2),
            centerPadding,
            DisplayHelper.dpToPx(activity, 2),
        )
        // windowSize stays 0 by 0 if there is no activity, and calculateScaleRatio then receives
        // that size.
        val windowSize = Point()
        activity?.let {
            it.windowManager?.defaultDisplay?.getSize(windowSize)
        }

        val scaleRatio = presenter.calculateScaleRatio(minusPaddingOf = centerPadding, size = windowSize)
        // true asks ViewPager to draw pages from last to first. The transformer gets the
        // presenter, the computed scale ratio and the fixed values 1.0, 1 and 0.7.
        binding.viewPager.setPageTransformer(true, PageTransformer(presenter, 1.0f, 1, 0.7f, scaleRatio))
    }

    private fun createPageChangeListener(): ViewPager.OnPageChangeListener {
        return object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
                // no-op
            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int,
            ) {
                // no-op
            }

            override fun onPageSelected(position: Int) {
                // Each newly selected page is reported by its position, and position 0 is covered
                // in showBanners.
                presenter.trackBannerClick(position = position)
            }
        }
    }

    /**
     * Implemented by the host; every method is called from presenter or adapter callbacks on this
     * fragment.
     */
    interface Listener {
        fun onBannerSelected(banner: BannerModelView)

        fun onLoadingStarted()

        fun onLoadingFinished()

        fun onBannerError()

        fun onBannersLoaded()

        fun onBannerEmpty()

        fun onNetworkError()
    }
}
