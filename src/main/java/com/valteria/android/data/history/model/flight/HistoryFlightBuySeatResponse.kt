/*
 * Serializable seat purchase summary with a non-null, mutable price and seat count.
 */
package com.valteria.android.data.history.model.flight

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class HistoryFlightBuySeatResponse(
    @SerializedName("price")
    var price: Long,
    @SerializedName("totalSeat")
    var totalSeat: Int,
) : Serializable
