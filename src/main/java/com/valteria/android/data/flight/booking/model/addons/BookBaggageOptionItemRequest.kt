/*
 * Gson model for one chosen baggage option; id, price, type, quantity and weight are all sent as
 * nullable strings, not numbers.
 */
package com.valteria.android.data.flight.booking.model.addons

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class BookBaggageOptionItemRequest(
    @SerializedName("id")
    var id: String? = null,
    @SerializedName("price")
    var price: String? = null,
    @SerializedName("type")
    var type: String? = null,
    @SerializedName("quantity")
    var quantity: String? = null,
    @SerializedName("weight")
    var weight: String? = null
) : Serializable
