package app.home2

import android.content.res.Resources
import android.graphics.Point
import android.view.View
import app.banner.promo.PromoBannerRepository
import app.core.BaseComponent
import app.core.LoginSession
import app.tracking2.ScreenTracker
import com.valteria.android.AppController
import com.valteria.android.data.banner.promo.model.request.PromoBannerRequest
import com.valteria.android.helpers.LocationProvider
import com.valteria.android.helpers.doubleOrZero
import com.valteria.android.helpers.isNetworkError
import com.valteria.android.presentation.model.common.BannerModelView
import util.ObservableSet
import java.util.Observer
import javax.inject.Inject
import kotlin.math.abs

/**
 * Presenter for the promo banner section.
 * Loads the banners and tracks their events.
 */
class PromoBannerPresenter(private var view: HomeView?) : BaseComponent() {

    @Inject
    lateinit var promoBannerFactory: PromoBannerRepository

    private var banners: List<BannerModelView> = mutableListOf()
    private val bannerObservable = ObservableSet<String>(mutableSetOf())
    private val bannerObserver = createObserver()
    /**
     * Stays empty until setSource is called, and is sent with every request.
     */
    private var source: String = ""

    init {
        AppController.appComponent.inject(this)
    }

    /**
     * Sets the source parameter for the banner to know which place call [loadBanners]
     */
    fun setSource(source: String) {
        this.source = source
    }

    /**
     * Transform page with elevation, alpha and scale behaviour
     */
    fun transformPage(selectedPage: Float, page: View, baseElevation: Float, smallerScale: Float, raisingElevation: Int, position: Float) {
        // Distance of this page from the selected one, in pages; 1 or more means the page is fully
        // off-center.
        val diffRatio = abs(position - selectedPage)
        if (diffRatio >= 1) {
            page.elevation = baseElevation
            page.scaleY = smallerScale
            page.alpha = 0.3f
        } else {
            // Example: diffRatio 0.5, raisingElevation 10, baseElevation 2 gives elevation 7,
            // scaleY 0.9 for smallerScale 0.8, alpha 0.65. At diffRatio 1 these equal the values
            // in the branch above, so pages do not jump at the boundary.
            page.elevation = ((1 - diffRatio) * raisingElevation + baseElevation)
            page.scaleY = 1 + (smallerScale - 1) * diffRatio
            // diffRatio is a Float, so 70 / 100 is not integer division; alpha falls from 1 at the
            // center to 0.3 one page away.
            page.alpha = 1 - diffRatio * 70 / 100
        }
    }

    /**
     * Unregisters the observer from the observable, unsubscribe.
     */
    fun unregisterObserver() {
        bannerObservable.clear()
        bannerObservable.deleteObserver(bannerObserver)
    }

    /**
     * Loads the banner content via the presenter, requesting data using the helper
     */
    fun loadBanners() {
        view?.showLoading()

        // With no last known location the coordinates are null and pass through doubleOrZero
        // before being sent as strings.
        val coordinates = LocationProvider.loadSavedLocation(AppController.appContext)
        val request = PromoBannerRequest(
                LoginSession.getSafeId(),
                source,
                coordinates?.longitude.doubleOrZero().toString(),
                coordinates?.latitude.doubleOrZero().toString(),
                LoginSession.getEmail()
        )

        promoBannerFactory.fetchPromoBanners(
                requestPromo = request,
                onSuccess = { promoBanners ->
                    view?.hideLoading()
                    banners = promoBanners
                    showBanners(promoBanners)
                },
                onError = { throwable ->
                    view?.hideLoading()
                    if (throwable.isNetworkError()) {
                        // Only network errors show the error state; any other failure falls back
                        // to the news prompt.
                        view?.showError()
                    } else {
                        view?.showNewsPrompt()
                    }
                }
        )
    }

    /**
     * Calculates and returns the padding spacing in pixels based on the current density
     */
    fun getPaddingPx(resources: Resources): Int {
        val padding = 16
        val density = resources.displayMetrics.density
        // 16dp converted to pixels and truncated, e.g. density 2.75 gives 44.
        return (padding * density).toInt()
    }

    /**
     * Calculates and returns the ratio of the padding to the screen width left between both paddings
     */
    fun calculateScaleRatio(minusPaddingOf: Int, size: Point): Float {
        // Example: padding 32 on a 1080px width gives 32 / 1016 ≈ 0.031. When the width is twice
        // the padding the divisor is zero and the Float result is Infinity.
        return minusPaddingOf.toFloat().div((size.x - 2 * minusPaddingOf.toFloat()))
    }

    /**
     * Computes the amount of screen width to center a single item.
     */
    fun computeCenterOffset(resources: Resources): Int {
        val itemWidthDp = 280
        val density = resources.displayMetrics.density
        val itemWidth = (density * itemWidthDp).toInt()
        val screenWidth = resources.displayMetrics.widthPixels
        // Example: 280dp at density 3 is 840px; on a 1080px screen the offset is 120. It is
        // negative when the item is wider than the screen.
        return (screenWidth - itemWidth) / 2
    }

    /**
     * Track screen view.
     */
    fun logInfo(screenLabel: String) {
        ScreenTracker.trackScreen(screenLabel, "Promo")
    }

    /**
     * Registers the observer of the observable, subscribe.
     */
    fun registerObserver() {
        bannerObservable.addObserver(bannerObserver)
    }

    fun dispose() {
        promoBannerFactory.dispose()
        // Later callbacks from the fetch use view?., so they do nothing once the view is cleared.
        view = null
    }

    /**
     * Adds the name of the banner at [position] to the observed set, so the observer tracks it.
     */
    fun trackBannerClick(position: Int) {
        // Positions past the last loaded banner are ignored.
        if (banners.size > position) {
            bannerObservable.add(banners[position].name)
        }
    }

    private fun showBanners(banners: List<BannerModelView>) {
        if (banners.isNotEmpty()) {
            logBannerNames(banners)
            view?.showBanners(banners)
        } else {
            // An empty result shows the rating prompt instead of banners.
            view?.showRatingPrompt()
        }
    }

    /**
     * Track if a banner is shown on screen.
     */
    private fun logPromoMessage(promoName: String) {
        ScreenTracker.trackImpression(promoName, "Promo")
    }

    /**
     * Track banners that are displayed.
     */
    private fun logBannerNames(banners: List<BannerModelView>) {
        for (item in banners) {
            ScreenTracker.trackLoad(item.name, "Promo")
        }
    }

    private fun createObserver(): Observer {
        return Observer { _, data ->
            val promName = data as? String ?: ""
            logPromoMessage(promName)
        }
    }

}
