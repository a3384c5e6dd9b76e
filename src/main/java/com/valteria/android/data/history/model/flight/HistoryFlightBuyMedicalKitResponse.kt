/*
 * Serializable medical kit purchase line: name, price and quantity, all nullable.
 */
package com.valteria.android.data.history.model.flight

import java.io.Serializable

class HistoryFlightBuyMedicalKitResponse(
    val name: String? = "",
    val price: Long? = 0,
    val quantity: Int? = 0,
) : Serializable
