/*
 * Logs a "busRefundAvailability" event whose only caller-supplied field is the free-form value
 * string. The device and customer ids are read from the shared helpers when the function runs.
 */
package com.valteria.android.helpers

import android.os.Bundle
import app.firebase.AppContextHolder
import app.core.LoginSession
import analytics.FirebaseAnalyticsFactory

suspend fun pushBusRefundAvailability(
    value: String
) {
    val analytics = FirebaseAnalyticsFactory.getAnalytics(AppContextHolder.context)
    val bundle = Bundle()
    bundle.putString("deviceId", AdvertisingHelper.getAdsId())
    bundle.putString("customer_id", LoginSession.getSafeId())
    bundle.putString("value", value)

    analytics.logEvent("busRefundAvailability", bundle)
}
