/*
 * Holds an optional passenger list alongside total and max counts.
 */
package com.valteria.android.data.sso.passenger.model.response

import java.io.Serializable

class PassengerListResponse(
    val list: List<PassengerResponse>? = null,
    val total: Int = 0,
    val max: Int = 0
) : Serializable
