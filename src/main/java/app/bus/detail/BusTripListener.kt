/*
 * Callbacks for choosing a trip by number, hour, origin, destination and vehicle code, for showing
 * its detail, and for opening seat selection with a schedule id. Both the detail and seat
 * arguments may be null.
 */
package app.bus.detail

import com.valteria.android.presentation.model.bus.BusTripDetailModelView

interface BusTripListener {

    fun onTripSelected(tripNumber: String, tripHour: String, originCode: String,
                       originName: String, destCode: String, destName: String, vehicleCode: Int)

    fun onTripDetail(tripDetail: BusTripDetailModelView?)

    fun onTripSeat(tripSeat: BusTripDetailModelView?, scheduleId: Int)
}
