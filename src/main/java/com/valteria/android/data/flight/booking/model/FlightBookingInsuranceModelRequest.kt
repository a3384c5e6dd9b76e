/*
 * Holds a plan code, product code and total price, mapped by Gson to snake_case JSON keys.
 */
package com.valteria.android.data.flight.booking.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class FlightBookingInsuranceModelRequest (
    @SerializedName("plan_code")
    var planCode: String? = "",

    @SerializedName("product_code")
    var productCode: String? = "",

    @SerializedName("total_price")
    var totalPrice: Long? = 0
)
