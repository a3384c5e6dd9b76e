/*
 * Gson request body that sends every segment's add-on choices as one list under the JSON key
 * tripAddOns.
 */
package com.valteria.android.data.flight.booking.model.addons

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class BookAddOnsRequest(
    @SerializedName("tripAddOns")
    var tripAddOns: MutableList<BookSegmentAddOnItemRequest> = mutableListOf()
) : Serializable
