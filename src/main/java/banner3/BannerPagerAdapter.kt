/*
 * Supplies ViewPager pages from a list of banners: each page inflates the promo slider layout,
 * loads the banner image into it and opens the banner URL in TOSActivity when tapped. setBanners
 * swaps the list that getCount and instantiateItem read, and the page's root view serves as the
 * key that isViewFromObject and destroyItem compare against.
 */
package banner3

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.os.SystemClock

import androidx.cardview.widget.CardView
import androidx.viewpager.widget.PagerAdapter

import app.booking.view.AnalyticsTracker
import app.databinding.ItemPromoSliderBinding
import com.valteria.android.presentation.common.view.TOSActivity
import com.valteria.android.presentation.model.common.BannerModelView
import imageload.GlideImageLoader

class BannerPagerAdapter : PagerAdapter() {
    private var banners: List<BannerModelView> = emptyList()

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val binding = ItemPromoSliderBinding.inflate(LayoutInflater.from(container.context), container, false)
        bindBanner(binding, banners[position])
        container.addView(binding.root)
        return binding.root
    }

    private fun bindBanner(binding: ItemPromoSliderBinding, banner: BannerModelView) {
        val imageViewBanner = binding.imageSlide
        imageViewBanner.setOnTouchListener ( object : View.OnTouchListener {
            @SuppressLint("ClickableViewAccessibility") override fun onTouch(v: View?, event: MotionEvent?): Boolean {

                // Every other event returns true, so the view keeps receiving the gesture through
                // ACTION_UP; a tap at 5000 ms launches, one at 5600 ms is dropped (600 < 1000),
                // and one at 6200 ms launches.
                if (event?.action == MotionEvent.ACTION_UP) {
                    // Ignore taps that come within a second of the last handled one
                    if (SystemClock.elapsedRealtime() - lastClickTime < 1000L) {
                        return false
                    }
                    TOSActivity.launchWithAnalytics(
                            binding.root.context,
                            banner.url,
                            analyticType = AnalyticsTracker.AnalyticsType.COMMON
                    )
                    lastClickTime = SystemClock.elapsedRealtime()
                }

                return true
            }
            // Held per listener, so each page debounces its own taps separately.
            private var lastClickTime: Long = 0
        })
        GlideImageLoader.loadDrawableCopy(banner.image, binding.root.context, 0.5f).into(binding.imageSlide)
    }

    override fun getCount() = banners.size

    override fun isViewFromObject(view: View, obj: Any) = view == obj

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        // Expects the page root inflated in instantiateItem to be a CardView.
        container.removeView(obj as CardView)
    }

    fun setBanners(bannerList: List<BannerModelView>) {
        banners = bannerList
    }


}
