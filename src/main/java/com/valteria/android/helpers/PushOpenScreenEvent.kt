/*
 * Builds one bundle that describes the current screen and the logged-in user, then logs it twice,
 * as "openScreen" and as "hm_push_event". Besides the session fields, the bundle carries the
 * AppsFlyer id from shared preferences and the analytics instance's own firebaseInstanceId.
 */
package com.valteria.android.helpers

import android.os.Bundle
import app.firebase.AppContextHolder
import com.valteria.android.AppController
import app.core.LoginSession
import analytics.FirebaseAnalyticsFactory

suspend fun pushOpenScreenEvent(screenName: String) {
    val analytics = FirebaseAnalyticsFactory.getAnalytics(AppContextHolder.context)
    val bundle = Bundle().apply {
        putString("screenName", AnalyticsTracker.getTruncatedValue(screenName))
        putString("gaClientId", "")
        putString("customerId", LoginSession.getSafeId())
        putString("username", LoginSession.getEmailUsername())
        putString("domain", LoginSession.getEmailDomain())
        // guestinfoId sends the login email through AnalyticsTracker.getSafeValue rather than raw.
        putString("guestinfoId", AnalyticsTracker.getSafeValue(LoginSession.getEmail()))
        // This preference is read with AppController.appContext, not the AppContextHolder.context
        // used to get the analytics instance.
        putString("appsflyerId", SharedPrefsHelper.getString(AppController.appContext, "apps_flyer_id"))
        putString("deviceId", AdvertisingHelper.getAdsId())
        putString("gtmContainerIdVersion", "GTM-XXXXXXX")
        putString("firebaseInstanceId", analytics.firebaseInstanceId)
    }
    analytics.logEvent("openScreen", bundle)
    // Both calls pass the same Bundle object, so the two events carry identical parameters.
    analytics.logEvent("hm_push_event", bundle)
}
