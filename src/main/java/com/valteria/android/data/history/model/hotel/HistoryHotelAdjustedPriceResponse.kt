package com.valteria.android.data.history.model.hotel

import ia.c_2

import java.io.Serializable

/**
 * Both amounts are non-null Longs without defaults, so each must be supplied.
 */
class HistoryHotelAdjustedPriceResponse(
    @c_2("price_incl_adjustment")
    val adjustedPrice: Long,
    @c_2("tax_incl_adjustment")
    val adjustedTax: Long
) : Serializable
