/*
 * Loads promotional banners for the current user and pushes them to a PromoBannerView. Device id
 * and location come in through setters and go out with each request, while setPage stores a page
 * and starts a load. Both result paths hide loading and show the title, then pick banners or empty
 * on success, or a network or system error on failure.
 */
package app.promo2

import app.banner.promo.PromoBannerRepository
import app.base.Coordinates
import app.core.BaseComponent
import app.core.LoginSession
import com.valteria.android.AppController
import com.valteria.android.data.banner.promo.model.request.PromoBannerRequest
import com.valteria.android.helpers.doubleOrZero
import com.valteria.android.helpers.isNetworkError
import com.valteria.android.presentation.model.common.BannerModelView
import javax.inject.Inject

class PromoBannerPresenter constructor(val contract: PromoBannerView)
    : BaseComponent() {

    @Inject lateinit var promoBannerFactory: PromoBannerRepository

    private var deviceId = ""
    private var locationModelView = Coordinates()
    private var bannerPage = 0

    init {
        // Injection must run here, before loadBanners reads promoBannerFactory, because a lateinit
        // property throws if read unset.
        AppController.appComponent.inject(this)
    }

    fun loadBanners() {
        contract.showLoading()
        promoBannerFactory.fetchPromoBannerList(
                PromoBannerRequest(LoginSession.getSafeId(),
                        deviceId,
                        locationModelView.longitude.doubleOrZero().toString(),
                        locationModelView.latitude.doubleOrZero().toString(),
                        LoginSession.getEmail(),
                        bannerPage),
                { banners: List<BannerModelView> ->
                    contract.hideLoading()
                    contract.showTitle()
                    // An empty list counts as success and reaches showEmpty, not an error
                    // callback.
                    if (banners.isNotEmpty()) {
                        contract.showBanners(banners)
                    } else {
                        contract.showEmpty()
                    }
                },
                {
                    contract.hideLoading()
                    contract.showTitle()
                    // Only failures that isNetworkError matches get the network message; all
                    // others get showSystemError.
                    if (it.isNetworkError()) {
                        contract.showNetworkError()
                    } else {
                        contract.showSystemError()
                    }
                })
    }

    fun setPage(page: Int) {
        // Only a page change reloads; setDeviceId and setLocation do not, so they must be called
        // before setPage or loadBanners to reach the request.
        bannerPage = page
        loadBanners()
    }

    fun setDeviceId(deviceId: String) {
        this.deviceId = deviceId
    }

    fun setLocation(locationModelView: Coordinates) {
        this.locationModelView = locationModelView
    }

    fun cancelRequests() {
        // Disposes the repository's pending work, so no callbacks reach contract afterwards.
        promoBannerFactory.dispose()
    }

}
