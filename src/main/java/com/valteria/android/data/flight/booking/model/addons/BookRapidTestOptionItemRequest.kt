/*
 * Gson model for a selected rapid test option on a segment, holding its id, price and type as
 * nullable strings.
 */
package com.valteria.android.data.flight.booking.model.addons

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class BookRapidTestOptionItemRequest(
    @SerializedName("id")
    var id: String? = null,
    @SerializedName("price")
    var price: String? = null,
    @SerializedName("type")
    var type: String? = null
) : Serializable
