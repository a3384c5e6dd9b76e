/*
 * Starts app-wide services when the splash presenter is created and later chooses the first
 * screen. The init block injects dataSource first, then runs the SDK, advertising-id, identity and
 * AppsFlyer setup in that order, and finally asks dataSource for data. navigate sends continuing
 * users home and everyone else to onboarding, then drops the navigator so any later navigate call
 * does nothing.
 */
package app.splash

import app.core.AppIdentityStore
import app.core.BaseComponent
import com.appsflyer.AppsFlyerLib
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.valteria.android.AppController
import com.valteria.android.helpers.AdvertisingHelper
import com.valteria.android.helpers.AnalyticsTracker
import com.valteria.android.helpers.isTrue
import zensabex.FlightIntervalSource
import javax.inject.Inject
import sdk.SdkInitializer

class SplashPresenter(private var navigator: SplashNavigator?): BaseComponent() {

    @Inject
    @JvmField
    var dataSource: FlightIntervalSource? = null

    init {
        // Injection must come before loadData, which reads the injected dataSource; if dataSource
        // is still null, the load is skipped.
        AppController.appComponent.inject(this)
        initSdk()
        initAnalytics()
        initSession()
        initAppsFlyer()

        loadData()

    }
    private fun loadData() {
        dataSource?.getData()
    }

    private fun releaseNavigator() {
        navigator = null
    }



    private fun initAnalytics() {
        AdvertisingHelper.getAdsId()
    }

    private fun initSession() {
        AppIdentityStore.saveGaClientIdFromFile()
        AppIdentityStore.saveAppsFlyerId()

    }

    private fun initAppsFlyer() {
        val resultCode = GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(AppController.appContext)
        // The AppsFlyer customer id is set to the GA client id only when Google Play services
        // report SUCCESS.
        if (resultCode == ConnectionResult.SUCCESS)
            AppsFlyerLib.getInstance().setCustomerUserId(AppIdentityStore.getGaClientId());
    }

    private fun initSdk() {
        SdkInitializer.initialize(AppController.appContext, 0, "YOUR_SDK_KEY")
    }

    fun trackScreen() {
        AnalyticsTracker.logScreenOnlyEvent("Splash")
    }

    fun navigate() {
        if (AppIdentityStore.isContinuesUser.isTrue()) {
            navigator?.navigateToHome()
        } else {
            navigator?.navigateToOnboarding()
        }
        releaseNavigator()
    }
}
