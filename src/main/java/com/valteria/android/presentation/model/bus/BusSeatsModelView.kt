/*
 * Converts a seat response into a serializable view model holding the seat's number, row, column
 * and availability, with its seat type converted through BusSeatTypeModelView.
 */
package com.valteria.android.presentation.model.bus

import com.valteria.android.data.bus.detail.model.BusSeatsResponse
import java.io.Serializable

class BusSeatsModelView : Serializable{
    var no : String? = ""
    var seatType : BusSeatTypeModelView? = null
    var row : Int? = 0
    var col : Int? = 0
    var isAvailable : Boolean = false
    /**
     * Starts at -1, and convertFromResponse never sets it.
     */
    var passengerId : Int = -1
    companion object {
        fun convertFromResponse(busSeatsResponse: BusSeatsResponse): BusSeatsModelView {
            val instance = BusSeatsModelView()

            instance.row = busSeatsResponse.row
            instance.col = busSeatsResponse.col
            instance.no = busSeatsResponse.no

            // Without a seat type in the response, seatType stays null rather than holding an
            // empty object.
            if (busSeatsResponse.seatType != null) {
                instance.seatType = BusSeatTypeModelView.convertFromResponse(busSeatsResponse.seatType!!)
            }

            // A null availability counts as unavailable.
            instance.isAvailable = busSeatsResponse.isAvailable ?: false

            return instance
        }
    }
}
