/*
 * One seat choice. seatType is its only var, so the seat status is the one field that can change
 * after creation.
 */
package com.valteria.android.presentation.model.flight

import flight2.DeviceQuery
import java.io.Serializable

class FlightBuySeatOptionsModelView(
    val idSeat: String,
    val priceSeat: Long,
    val seatNo: String,
    var seatType: DeviceQuery.SeatStatus,
    val groupPrice: Int
) :
    Serializable
