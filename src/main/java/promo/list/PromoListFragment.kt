/*
 * Shows promotional banners in a horizontal ViewPager that the PromoBannerPresenter fills, passing
 * itself to the presenter as the view. When the view is ready, the presenter gets the device id,
 * the location and the promo page tag from the arguments. The presenter's callbacks then switch
 * the pager, the loading divider, the title and an error panel between visible and hidden. A
 * debounced tap on the error panel hides the panel and title and asks the presenter to load the
 * banners again. Pending requests are cancelled in onDestroy.
 */
package promo.list

import android.content.res.Resources
import android.graphics.Point
import android.os.Bundle
import android.os.SystemClock
import android.view.View
import app.base.Coordinates
import app.core.BaseConnectivityBindingFragment
import app.databinding.PagerIndicatorBinding
import app.promo2.PromoBannerPresenter
import app.promo2.PromoBannerView
import banner3.BannerPagerAdapter
import com.valteria.android.R
import com.valteria.android.helpers.DeviceInfo
import com.valteria.android.helpers.DisplayHelper
import com.valteria.android.helpers.hide
import com.valteria.android.helpers.intOrZero
import com.valteria.android.helpers.setVisible
import com.valteria.android.presentation.model.common.BannerModelView
import kotlin.math.abs

class PromoListFragment: BaseConnectivityBindingFragment<PagerIndicatorBinding>(), PromoBannerView {
	private val promoPresenter = PromoBannerPresenter(this)

	companion object Factory {
		fun newInstance(locationModelView: Coordinates, tagPromo: Int): PromoListFragment {
			val promoListFragment = PromoListFragment()
			val args = Bundle().apply {
				putSerializable("EXTRA_LOCATION_MODEL", locationModelView)
				putInt("EXTRA_TAG_PROMO", tagPromo)
			}
			promoListFragment.arguments = args
			return promoListFragment
		}
	}

	private val adapter = BannerPagerAdapter()

	override fun getLayoutResId(): Int = R.layout.fragment_promo_list_horizontal

	override fun onFragmentViewReady(view: View, savedInstanceState: Bundle?) {
		super.onFragmentViewReady(view, savedInstanceState)

		// The device id is only passed when the fragment has a context.
		if (context != null) {
			promoPresenter.setDeviceId(DeviceInfo.uniqueId)
		}

		arguments?.let {
			// A missing or wrongly typed location is skipped, and the presenter keeps whatever
			// location it already had.
			val authLocation = it.getSerializable("EXTRA_LOCATION_MODEL") as? Coordinates
			authLocation?.let { promoPresenter.setLocation(authLocation) }
		}
		promoPresenter.setPage(arguments?.getInt("EXTRA_TAG_PROMO").intOrZero())
        setupRetryButton()
	}

	private fun setupRetryButton() {
        with(binding.pagerBinding) {
            textTwo.setOnClickListener(ClickDebounceListener(1000, this@PromoListFragment))
        }
	}

    /**
     * This method does more than hide the views: it also starts a new banner load, which makes it
     * the retry action.
     */
    private fun hideErrorViews() {
        with(binding.pagerBinding) {
			hide(root)
        }
        with(binding.titleText) {
            hide(this)
        }
        promoPresenter.loadBanners()
	}

    // Page margin of 16dp converted to pixels
    private fun pageMarginPx(resources: Resources): Int =
        (16 * resources.displayMetrics.density).toInt()

    /**
     * Centres a 320dp page on screen. For example, at density 3 and 1080 px width, the item is 960
     * px and each side gets (1080 − 960) / 2 = 60 px.
     */
    private fun horizontalPaddingPx(resources: Resources): Int {
        val itemWidth = (320 * resources.displayMetrics.density).toInt()
        val pageDividerWidth = resources.displayMetrics.widthPixels - itemWidth
        return pageDividerWidth / 2
    }

    private fun computePageOffset(pageMargin: Int, indicatorRadius: Point): Float {
        // With the 60 px padding from the 1080 px screen example, the offset is 60 / (1080 − 120)
        // = 0.0625, a small shift applied to each page's position.
        return pageMargin / (indicatorRadius.x - 2 * pageMargin).toFloat()
    }

    private fun setupPager(list: List<BannerModelView>) {
        binding.viewPager.let {
            it.adapter = adapter
            // The gap between pages is 16dp, for example 48 px at density 3; the local pageMargin
            // below is the side padding, not this gap.
            it.pageMargin = pageMarginPx(it.resources)
            val pageMargin = it.resources.let { res -> horizontalPaddingPx(res) }
            it.setPadding(
                pageMargin,
                DisplayHelper.dpToPx(activity, 2),
                pageMargin,
                DisplayHelper.dpToPx(activity, 2)
            )
            val indicatorRadius = Point()
            // This point receives the display size in pixels, and computePageOffset reads its x as
            // the screen width.
            activity?.windowManager?.defaultDisplay?.getSize(indicatorRadius)
            it.setPageTransformer(false) { page, position ->
                val offset = computePageOffset(pageMargin, indicatorRadius)
                val translationOffset = abs(position - offset)
                // Pages one full step or more from the offset are dimmed to 0.3; nearer pages fade
                // linearly, for example 0.0625 gives 1 − 0.0625 × 0.7 ≈ 0.956.
                if (translationOffset >= 1) {
                    page.alpha = 0.3f
                } else {
                    page.alpha = 1 - (translationOffset * 70 / 100).toFloat()
                }
                // The shift depends on the pager's current item, not on the page being
                // transformed, so every page moves by the same amount. On the first item, 60 px
                // padding minus 48 px (16dp) moves the pages 12 px left; on the last item they
                // move 12 px right. A one-item list always takes the first branch.
                when (it.currentItem) {
                    0 -> page.translationX = (-(pageMargin - DisplayHelper.dpToPx(activity, 16)).toFloat())
                    list.size - 1 -> page.translationX = (pageMargin - DisplayHelper.dpToPx(activity, 16)).toFloat()
                    else -> page.translationX = 0f
                }
            }
        }
	}

    private fun attachPagerIndicator() {
        binding.indicatorView.attachToViewPager(binding.viewPager)
    }

	override fun showBanners(list: List<BannerModelView>) {
		runWhenAdded {
			with(binding.viewPager) {
				setVisible(this)
				// The banners are given to the adapter before setupPager installs it and before
				// the indicator is attached to the pager.
				this@PromoListFragment.adapter.setBanners(list)
				// This runs on every showBanners call, so the adapter, margins, padding and page
				// transformer are applied again each time.
				setupPager(list)
				attachPagerIndicator()
			}
		}
	}

	override fun showLoading() {
		with(binding.dividerView) {
			setVisible(this)
		}
	}

	override fun hideLoading() {
		with(binding.dividerView) {
			hide(this)
		}
	}

	override fun showTitle() {
		with(binding.titleText) {
			setVisible(this)
		}
	}

	override fun showEmpty() {
		// Hides the whole fragment root, including the title, instead of showing an empty-state
		// message.
		with(binding.root) {
			hide(this)
		}
	}

	override fun showNetworkError() {
		runWhenAdded {
			with(binding.viewPager) {
				hide(this)
			}
            with(binding.pagerBinding) {
				setVisible(root)
                image.setImageResource(R.drawable.ic_no_internet_2)
				textThree.text = getString(R.string.common_error_network_error_sc)
				textOne.text = getString(R.string.common_error_network_error_sc_desc)
			}
		}
	}

	override fun showSystemError() {
		runWhenAdded {
			with(binding.viewPager) {
				hide(this)
			}
            with(binding.pagerBinding) {
				setVisible(root)
				image.setImageResource(R.drawable.ic_system_error)
				textThree.text = getString(R.string.common_error_system_error_v3_tc)
				textOne.text = getString(R.string.common_error_system_error_v3_tc_desc)
			}
		}
	}

	override fun onConnectivityLost() {
		hideErrorViews()
	}

	override fun onConnectivityRestored() {
		// Do nothing
	}

	override fun onDestroy() {
		// Requests are cancelled before the superclass teardown, so no presenter callback is
		// started for a fragment that is being destroyed.
		promoPresenter.cancelRequests()
		super.onDestroy()
	}

    class ClickDebounceListener(
		private val debounceInterval: Long, // the interval during which debounce is applied
		private val fragment: PromoListFragment
    ) : View.OnClickListener {

        private var lastClickTime: Long = 0

        override fun onClick(v: View?) {
            val currentTime = SystemClock.elapsedRealtime()

            // This works like the seat class listener: with a 1000 ms interval, a second tap
            // within a second of a handled one does not start another load.
            if (currentTime - lastClickTime < debounceInterval) {
				return
            }

            // Continue with the actual action after the debounce interval.
			fragment.hideErrorViews()
            lastClickTime = SystemClock.elapsedRealtime()
        }
    }
}
