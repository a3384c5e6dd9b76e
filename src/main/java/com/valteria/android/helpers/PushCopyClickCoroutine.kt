package com.valteria.android.helpers

import android.os.Bundle
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import app.core.LoginSession

/**
 * Only screenName goes through AnalyticsTracker.getTruncatedValue. The copied value and the transaction
 * id are sent exactly as given.
 */
fun pushCopyClick(copyFunctionValue: String, productType: String, screenName: String, transactionId: String) {
    val firebaseAnalytics = Firebase.analytics

    val bundle = Bundle().apply {
        putString("copyFunctionValue", copyFunctionValue)
        putString("product_type", productType)
        putString("screenName", AnalyticsTracker.getTruncatedValue(screenName))
        putString("transaction_id", transactionId)
        putString("deviceId", AdvertisingHelper.getAdsId())
        putString("customerId", LoginSession.getSafeId())
    }

    firebaseAnalytics.logEvent("copyFunction", bundle)
}
