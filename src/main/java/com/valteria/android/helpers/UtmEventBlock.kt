/*
 * Records where an app open came from. The UTM campaign fields, screen details, advertising ID and
 * Firebase instance ID are packed into one bundle, and that bundle is logged twice.
 */
package com.valteria.android.helpers

import android.os.Bundle
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase

internal fun utmEventBlock(
    utmSource: String,
    utmMedium: String,
    utmCampaign: String,
    utmContent: String,
    utmTerm: String,
    screenUrl: String,
    screenName: String,
    dimension19: String
) {
    val firebaseAnalytics = Firebase.analytics
    val bundle = Bundle()
    bundle.putString("utm_source", utmSource)
    bundle.putString("utm_medium", utmMedium)
    bundle.putString("utm_campaign", utmCampaign)
    bundle.putString("utm_content", utmContent)
    bundle.putString("utm_term", utmTerm)
    bundle.putString("screenUrl", screenUrl)
    bundle.putString("screenName", screenName)
    bundle.putString("dimension20", AdvertisingHelper.getAdsId())// "deviceId"
    bundle.putString("dimension22", firebaseAnalytics.getFirebaseInstanceId())
    bundle.putString("dimension19", dimension19)

    // The same bundle is sent as campaign_details_utm and then as app_open, so both events carry
    // identical parameters.
    firebaseAnalytics.logEvent("campaign_details_utm", bundle)
    firebaseAnalytics.logEvent("app_open", bundle)
}
