/*
 * Carries a passenger count and a price for one passenger group, and the JSON key "price" fills
 * totalPrice.
 */
package com.valteria.android.data.history.model.flight

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class HistoryFlightPassengerResponse(
    @SerializedName("totalPax")
    var totalPax: Int? = 0,
    @SerializedName("price")
    var totalPrice: Int? = 0
) : Serializable
