/*
 * Converts a seat-type response into a serializable view model by matching its type string against
 * the SeatType constants and copying the name unchanged.
 */
package com.valteria.android.presentation.model.bus

import com.valteria.android.data.bus.detail.model.BusSeatTypeResponse
import com.valteria.android.helpers.SeatType
import java.io.Serializable

class BusSeatTypeModelView : Serializable{
    var type : SeatType? = null
    var name : String? = ""

    companion object {
        fun convertFromResponse(busSeatTypeResponse: BusSeatTypeResponse): BusSeatTypeModelView {
            val instance = BusSeatTypeModelView()

            // Each branch compares the string, ignoring case, with a constant's toString, and the
            // first match wins. A null type makes the !! throw, and a string that matches none of
            // the five constants leaves type null.
            when {
                busSeatTypeResponse.type!!.equals(SeatType.EXIT.toString(), true) -> instance.type = SeatType.EXIT
                busSeatTypeResponse.type!!.equals(SeatType.EMPTY.toString(), true) -> instance.type = SeatType.EMPTY
                busSeatTypeResponse.type!!.equals(SeatType.DRIVER.toString(), true) -> instance.type = SeatType.DRIVER
                busSeatTypeResponse.type!!.equals(SeatType.SEAT.toString(), true) -> instance.type = SeatType.SEAT
                busSeatTypeResponse.type!!.equals(SeatType.TOILET.toString(), true) -> instance.type = SeatType.TOILET
            }
            instance.name = busSeatTypeResponse.name

            return instance
        }
    }
}
