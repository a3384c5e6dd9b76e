/*
 * Holds the parameters of a travel inspiration route query and builds them from the flight search
 * model; a null model gives empty strings for origin, destination and class.
 */
package com.valteria.android.data.flight.welleVex.model.request

import com.valteria.android.helpers.DateHelper
import com.valteria.android.presentation.model.flight.FlightSearchModelView
import flight2.DeviceQuery

data class TravelInspirationRouteRequest(
    val from: String,
    val to: String,
    val departureDate: String,
    val sortBy: DeviceQuery.SortOrder = DeviceQuery.SortOrder.MOST_POPULAR,
    val flightClass: String
) {
    companion object {
        /**
         * The factory always passes sortBy, so the MOST_POPULAR default applies only when the
         * constructor is called directly.
         */
        fun from(view: FlightSearchModelView?, sortBy: DeviceQuery.SortOrder): TravelInspirationRouteRequest =
            with(view) {
                TravelInspirationRouteRequest(
                    from = this?.from.orEmpty(),
                    to = this?.to.orEmpty(),
                    departureDate = DateHelper.dateParseToString(this?.departureDate, "dd-MM-yyyy"),
                    sortBy = sortBy,
                    flightClass = this?.seatClassCode.orEmpty()
                )
            }
    }
}
