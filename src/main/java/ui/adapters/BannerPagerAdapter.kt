/*
 * Pages banner images in a ViewPager, inflating one ItemBannerSliderBinding per page and handing
 * image loading to a BannerPresenter built around this adapter. That presenter is given this
 * adapter as its BannerView, whose methods here load the image with Glide; the wide form gets
 * rounded corners. Taps are read from raw touch events, held to one per second per page, and
 * passed to the BannerListener until release clears it and detaches the presenter.
 */
package ui.adapters

import android.annotation.SuppressLint
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.cardview.widget.CardView
import androidx.viewpager.widget.PagerAdapter
import app.databinding.ItemBannerSliderBinding
import app.home2.BannerPresenter
import app.home2.BannerView
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.valteria.android.presentation.model.common.BannerModelView
import imageload.GlideImageLoader

class BannerPagerAdapter(private var listener: BannerListener?) : PagerAdapter(),
    BannerView {

    interface BannerListener {
        fun onBannerClick(banner: BannerModelView?)
    }

    private var banners: List<BannerModelView> = emptyList()

    private val bannerImageLoader: BannerPresenter = BannerPresenter(this)

    /**
     * The page's root view is also the key object ViewPager tracks, which is why isViewFromObject
     * compares by identity and destroyItem removes that same object.
     */
    override fun instantiateItem(viewGroup: ViewGroup, position: Int): Any {
        val layoutInflater = LayoutInflater.from(viewGroup.context)
        val binding = ItemBannerSliderBinding.inflate(layoutInflater, viewGroup, false)
        bindBanner(binding, banners[position])
        viewGroup.addView(binding.root)
        return binding.root
    }

    override fun destroyItem(viewGroup: ViewGroup, position: Int, `object`: Any) {
        // The cast requires the inflated root to be a CardView.
        viewGroup.removeView(`object` as CardView)
    }

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        return view === `object`
    }

    override fun getCount(): Int {
        return banners.size
    }

    private fun bindBanner(
        binding: ItemBannerSliderBinding,
        banner: BannerModelView?
    ) {
        binding.bannerSlider.setOnTouchListener(BannerTouchListener(1000, this, banner))
        // animateLoad is read at bind time, so pages bound after showWideBanner has run receive
        // false.
        bannerImageLoader.loadBanner(banner?.image ?: "", binding.bannerSlider, animateLoad)
    }

    fun release() {
        listener = null
        bannerImageLoader.detach()
    }

    fun setBanners(bannerList: List<BannerModelView>) {
        this.banners = bannerList
    }

    /**
     * Starts true and can only be set to false, by showWideBanner, for the rest of the adapter's
     * life.
     */
    private var animateLoad = true

    class BannerTouchListener(
        private val interval: Long,
        private val adapter: BannerPagerAdapter,
        private val banner: BannerModelView?
    ) : View.OnTouchListener {
        private var lastClickTime: Long = 0

        @SuppressLint("ClickableViewAccessibility")
        override fun onTouch(view: View, event: MotionEvent?): Boolean {
            // Returning true for every other event, including ACTION_DOWN, keeps the view
            // receiving the gesture so its ACTION_UP arrives here. An UP inside the one-second
            // window returns false instead of forwarding the tap.
            if (event?.action == MotionEvent.ACTION_UP) {
                if (SystemClock.elapsedRealtime() - lastClickTime < interval) {
                    return false
                }

                // listener is read at tap time, so after release() taps are consumed but reach
                // nobody.
                adapter.listener?.onBannerClick(banner)
                lastClickTime = SystemClock.elapsedRealtime()
            }

            return true
        }
    }

    override fun showDefaultBanner(bannerImage: String, imageView: ImageView) {
        GlideImageLoader.loadDrawable(
            bannerImage,
            imageView.context,
            0.5f
        ).into(imageView)
    }

    override fun showWideBanner(bannerImage: String, imageView: ImageView) {
        animateLoad = false
        GlideImageLoader.loadDrawable(
            bannerImage,
            imageView.context,
            0.5f
        ).transform(RoundedCorners(8)).into(imageView)
    }
}
