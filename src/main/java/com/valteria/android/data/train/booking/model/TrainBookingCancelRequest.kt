/*
 * Request to cancel a train booking that is identified by its order code.
 */
package com.valteria.android.data.train.booking.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * pageSource is sent under the JSON key note, not page_source.
 */
data class TrainBookingCancelRequest(
    @SerializedName("order_code")
    var orderCode: String? = "",

    @SerializedName("note")
    var pageSource: String

) : Serializable
