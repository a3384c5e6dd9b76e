/*
 * Builds a bus trip detail view model from a BusItemModelView. It copies the item's ids, prices,
 * points, bus, vendor and flags, and fills the departure and arrival dates it inherits from
 * TripDetailModelView. The class is open, and convertFrom always creates the base type.
 */
package com.valteria.android.presentation.model.bus

import com.valteria.android.helpers.dateOrNow
import com.valteria.android.presentation.model.common.TripDetailModelView
import com.valteria.android.presentation.model.common.TripDurationModelView

open class BusTripDetailModelView : TripDetailModelView(){
    var id : String = ""
    var routeId : String = ""
    var tripId : String = ""
    var price : Long = 0
    var oldPrice : Long = 0
    var info : String = ""
    var arrivalPoint : PickPointModelView? = null
    var departPoint: PickPointModelView? = null
    var bus : BusModelView? = null
    var vendor : String = ""
    var duration : TripDurationModelView? = null
    var pickUpService : Boolean = false
    var seatMapAvailable : Boolean = false
    var availableSeat : Int = 0
    var arrivalTimeAvailable : Boolean = false

    /**
     * convertFrom does not set template or pnrCode, so they stay null and empty until assigned
     * elsewhere.
     */
    var template : BusTemplateModelView? = null

    var pnrCode: String = ""

    companion object {
        fun convertFrom(busItemModelView: BusItemModelView): BusTripDetailModelView {
            // Points, bus and duration are assigned by reference, so the detail shares those
            // objects with the source item and changes to one show in the other.
            val instance = BusTripDetailModelView()

            instance.id = busItemModelView.id
            instance.routeId = busItemModelView.routeId
            instance.tripId = busItemModelView.tripId
            instance.price = busItemModelView.price
            instance.oldPrice = busItemModelView.oldPrice
            instance.info = busItemModelView.info
            instance.arrivalPoint = busItemModelView.arrivalPoint
            // The item's departurePoint becomes departPoint here, while arrivalPoint keeps its
            // name.
            instance.departPoint = busItemModelView.departurePoint
            instance.duration = busItemModelView.duration
            instance.bus = busItemModelView.bus
            // Both dates go through the dateOrNow helper on the item's date values, not a direct
            // copy.
            instance.departDate = busItemModelView.departureDate.dateOrNow()
            instance.arriveDate = busItemModelView.arrivalDate.dateOrNow()
            instance.vendor = busItemModelView.vendor
            // The item's pickService flag is stored under the name pickUpService.
            instance.pickUpService = busItemModelView.pickService
            instance.seatMapAvailable = busItemModelView.seatMapAvailable
            instance.availableSeat = busItemModelView.availableSeat
            instance.arrivalTimeAvailable = busItemModelView.arrivalTimeAvailable

            return instance
        }
    }
}
