/*
 * Holds a booking's price and tax after adjustment as Long values read by Gson.
 */
package com.valteria.android.data.history.model.hotel

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class HistoryHotelAdjustedPriceResponse(
    @SerializedName("price_incl_adjustment")
    val adjustedPrice: Long,
    @SerializedName("tax_incl_adjustment")
    val adjustedTax: Long
) : Serializable
