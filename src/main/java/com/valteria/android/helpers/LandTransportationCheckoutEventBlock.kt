/*
 * Builds a begin_checkout Firebase Analytics event for a land transportation purchase and logs it
 * immediately. It uses the same event name and the same parameter keys as the flight checkout
 * event. The two are therefore distinguished only by the values passed, such as product_type.
 */
package com.valteria.android.helpers

import android.os.Bundle
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import app.core.LoginSession

internal fun landTransportationCheckoutEventBlock(
    productType: String,
    item: ArrayList<Bundle>,
    value: Double?,
    startDate: String,
    endDate: String,
    currency: String,
    passengers: Long,
    origin: String,
    destination: String,
    roundTrip: String
) {
    val firebaseAnalytics = Firebase.analytics
    val bundle = Bundle()
    bundle.putString("product_type", productType)
    bundle.putParcelableArrayList("items", item)
    // A null price goes through orZero() first, because putDouble takes a non-null value.
    bundle.putDouble("value", value.orZero())
    bundle.putString("start_date", startDate)
    bundle.putString("end_date", endDate)
    bundle.putString("currency", currency)
    bundle.putLong("number_of_passengers", passengers)
    bundle.putString("origin", origin)
    bundle.putString("destination", destination)
    bundle.putString("round_trip", roundTrip)
    // Session identity is read when the event is built, not passed in, so it reflects the user
    // signed in at that moment.
    bundle.putString("customerId", LoginSession.getSafeId())
    bundle.putString("username", LoginSession.getEmailUsername())
    bundle.putString("domain", LoginSession.getEmailDomain())
    bundle.putString("deviceId", AdvertisingHelper.getAdsId())
    firebaseAnalytics.logEvent("begin_checkout", bundle)
}
