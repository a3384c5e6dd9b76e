/*
 * Builds one Firebase Analytics begin_checkout event for a flight purchase from the trip details
 * the caller passes, and logs it at once. Customer and device identity fields are not passed in.
 * They are read from LoginSession and AdvertisingHelper at call time, so they reflect whoever is
 * signed in when the call runs.
 */
package com.valteria.android.helpers

import android.os.Bundle
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import app.core.LoginSession

internal fun flightCheckoutEventBlock(
    productType: String,
    item: ArrayList<Bundle>,
    value: Double?,
    currency: String,
    startDate: String,
    endDate: String,
    passengers: Long,
    origin: String,
    destination: String,
    roundTrip: String
) {
    val firebaseAnalytics = Firebase.analytics
    val bundle = Bundle()
    bundle.putString("product_type", productType)
    bundle.putParcelableArrayList("items", item)
    // putDouble needs a non-null value, so the nullable price goes through orZero() first.
    bundle.putDouble("value", value.orZero())
    bundle.putString("currency", currency)
    bundle.putString("start_date", startDate)
    bundle.putString("end_date", endDate)
    bundle.putLong("number_of_passengers", passengers)
    bundle.putString("origin", origin)
    bundle.putString("destination", destination)
    bundle.putString("round_trip", roundTrip)
    bundle.putString("customerId", LoginSession.getSafeId())
    bundle.putString("username", LoginSession.getEmailUsername())
    bundle.putString("domain", LoginSession.getEmailDomain())
    bundle.putString("deviceId", AdvertisingHelper.getAdsId())

    firebaseAnalytics.logEvent("begin_checkout", bundle)
}
