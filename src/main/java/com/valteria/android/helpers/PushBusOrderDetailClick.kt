/*
 * Logs a "busOrderDetailClick" event with the given screen name, the device id and the customer
 * id. The keys mix camelCase (screenName, deviceId) with snake_case customer_id, so queries must
 * use these exact spellings.
 */
package com.valteria.android.helpers

import android.os.Bundle
import app.firebase.AppContextHolder
import app.core.LoginSession
import analytics.FirebaseAnalyticsFactory

suspend fun pushBusOrderDetailClick(screenName: String) {
    val analytics = FirebaseAnalyticsFactory.getAnalytics(AppContextHolder.context)
    val bundle = Bundle()
    bundle.putString("screenName", screenName)
    bundle.putString("deviceId", AdvertisingHelper.getAdsId())
    bundle.putString("customer_id", LoginSession.getSafeId())
    analytics.logEvent("busOrderDetailClick", bundle)
}
