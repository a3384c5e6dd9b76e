/*
 * Seat add-on booked on one flight leg, with toSeatOption converting it into the seat-picker view
 * model.
 */
package com.valteria.android.data.history.model.flight

import androidx.annotation.Keep
import com.valteria.android.presentation.model.flight.FlightBuySeatOptionsModelView
import flight2.DeviceQuery
import java.io.Serializable

@Keep
class HistoryFlightDetailAddOnsBuySeat(
    val flightNumber: String,
    val departureAirportCode: String,
    val arrivalAirportCode: String,
    val seatNo: String,
    val seatType: String?,
) : Serializable {

    /**
     * The result is display-only: the id is empty and both prices are zero, so only the seat
     * number and type carry over.
     */
    fun toSeatOption() = FlightBuySeatOptionsModelView(
        idSeat = "",
        priceSeat = 0,
        seatNo = this.seatNo,
        seatType = DeviceQuery.SeatStatus.values().firstOrNull {
            // Compares seatType against each SeatStatus value, and when nothing matches the seat
            // is shown as SOLD.
            it.value == seatType
        } ?: DeviceQuery.SeatStatus.SOLD,
        groupPrice = 0
    )
}
