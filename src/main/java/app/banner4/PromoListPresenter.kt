/*
 * Loads promo banners, filtered by an optional tag, and the list of tags, and passes loading,
 * result and error states to a PromoListView. Loads go through the injected PromoBannerRepository
 * with success and error callbacks. The selectedTag field is shared by selectTag, refreshContent
 * and the banner callbacks, which compare against it to drop stale answers. An empty list from
 * either fetch is shown as an error, the same as a failed request.
 */
package app.banner4

import app.banner.promo.PromoBannerRepository
import app.core.BaseComponent
import app.core.LoginSession
import com.valteria.android.AppController
import com.valteria.android.data.banner.promo.model.request.PromoBannerRequest
import com.valteria.android.helpers.DeviceInfo
import com.valteria.android.helpers.LocationProvider
import com.valteria.android.helpers.doubleOrZero
import com.valteria.android.presentation.model.common.BannerModelView
import com.valteria.android.presentation.model.common.BannerTagModelView
import javax.inject.Inject
import promo.tracking.PromoListTracker

class PromoListPresenter(private val promoListContract: PromoListView) : BaseComponent() {

    init {
        // Injection fills promoBannerFactory, which every load and cancelRequests use; touching
        // that lateinit property before injection throws UninitializedPropertyAccessException.
        AppController.appComponent.inject(this)
    }

    @Inject internal
    lateinit var promoBannerFactory: PromoBannerRepository

    private var selectedTag: BannerTagModelView? = null

    private var pageSource = ""

    /**
     * The parameter shadows the field, so each request captures the tag it was started for, and
     * the callbacks compare that capture against the field's current value.
     */
    private fun loadBanners(selectedTag: BannerTagModelView?) {
        promoListContract.showBannerLoading()

        // Location, member and device data are read fresh on each call, so a reload picks up a
        // newer saved location.
        val coordinate = LocationProvider.loadSavedLocation(AppController.appContext)

        val payload = PromoBannerRequest(
            memberId = LoginSession.getSafeId(),
            deviceId = DeviceInfo.uniqueId,
            longitude = coordinate?.longitude.doubleOrZero().toString(),
            latitude = coordinate?.latitude.doubleOrZero().toString(),
            email = LoginSession.getEmail(),
            tag = selectedTag?.id
        )

        // An answer for a tag that is no longer the chosen one (another was picked before it came)
        // is dropped, so a late answer can't replace the chosen tag's list.
        promoBannerFactory.fetchPromoBannerList(payload,
            onSuccess = { if (selectedTag == this.selectedTag) renderBanners(it) },
            onError = {
                if (selectedTag == this.selectedTag) promoListContract.showBannerError()
            })
    }

    private fun loadTags() {
        promoListContract.showTagLoading()
        promoBannerFactory.fetchPromoBannerTags(onSuccess = {
            renderTags(it)
        }, onError = {
            promoListContract.showTagError()
        })
    }

    /**
     * An empty result goes to showBannerError, so the screen cannot tell "no banners" from a
     * failure.
     */
    private fun renderBanners(filterList: List<BannerModelView>) {
        if (filterList.isNotEmpty()) {
            promoListContract.showBanners(filterList)
        } else {
            promoListContract.showBannerError()
        }
    }

    private fun renderTags(filterList: List<BannerTagModelView>) {
        if (filterList.isNotEmpty()) {
            promoListContract.showTags(filterList)
        } else {
            promoListContract.showTagError()
        }
    }

    fun setPageSource(pageSource: String) {
        this.pageSource = pageSource
    }

    /**
     * Starts the banner and tag requests one after the other without waiting, so their answers may
     * arrive in either order.
     */
    fun loadContent() {
        loadBanners(selectedTag)
        loadTags()
    }

    /**
     * Tags are fetched again only when no tag is selected, so a refresh under a chosen filter
     * reloads just that tag's banners.
     */
    fun refreshContent() {
        promoListContract.onRefreshStarted()
        loadBanners(selectedTag)
        if (selectedTag == null) {
            loadTags()
        }
    }

    /**
     * Passing null clears the filter; a new load starts even when the same tag is chosen again.
     */
    fun selectTag(tag: BannerTagModelView?) {
        selectedTag = tag
        loadBanners(selectedTag)
    }

    fun trackBannerClick(bannerModelView: BannerModelView) {
        PromoListTracker.trackPromoClick(bannerModelView.name)
    }

    /**
     * Hands off to the repository's dispose; the presenter keeps no request state of its own to
     * clear.
     */
    fun cancelRequests() {
        promoBannerFactory.dispose()
    }

    /**
     * Sends a screen event first, then the tag event with the tag's name.
     */
    fun trackTagClick(bannerTagModelView: BannerTagModelView) {
        clearFilterTracking()
        PromoListTracker.trackTag(bannerTagModelView.name)
    }

    fun clearFilterTracking() {
        PromoListTracker.trackScreen()
    }

    fun openBanner(bannerModelView: BannerModelView) {
        // A banner with an empty url does nothing when opened.
        if (!bannerModelView.url.isEmpty()) {
            promoListContract.openBannerDetail(bannerModelView.name, bannerModelView.url, bannerModelView.shareable)
        }
    }
}
