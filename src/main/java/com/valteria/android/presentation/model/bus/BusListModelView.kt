/*
 * Converts a bus list response into a view model holding the bus count, an alternative point flag
 * and the converted schedules, each built by BusItemModelView.convertFrom.
 */
package com.valteria.android.presentation.model.bus

import com.valteria.android.data.bus.model.BusListResponse
import com.valteria.android.helpers.AlternativePoint
import java.io.Serializable

open class BusListModelView() : Serializable {

    var totalBusAvailable: Int? = 0
    var alternativePoint: AlternativePoint? = null
    var busSchedule: List<BusItemModelView> = listOf()

    companion object {
        fun convertFrom(busListResponse: BusListResponse): BusListModelView {
            return BusListModelView().apply {
                this.alternativePoint = null
                // Compares the response text against each enum constant's toString in turn, and
                // the first equal one wins; with no data or no match, alternativePoint stays null.
                when {
                    busListResponse.data?.alternativePoint
                            .equals(AlternativePoint.ALTERNATIVE_BOARDING.toString()) -> {
                        this.alternativePoint = AlternativePoint.ALTERNATIVE_BOARDING
                    }
                    busListResponse.data?.alternativePoint
                            .equals(AlternativePoint.ALTERNATIVE_ARRIVAL.toString()) -> {
                        this.alternativePoint = AlternativePoint.ALTERNATIVE_ARRIVAL
                    }
                    busListResponse.data?.alternativePoint
                            .equals(AlternativePoint.ALTERNATIVE_BOTH.toString()) -> {
                        this.alternativePoint = AlternativePoint.ALTERNATIVE_BOTH
                    }
                }
                // Copied as-is, so it is null when the response has no data.
                this.totalBusAvailable = busListResponse.data?.totalBusAvailable
                // Empty when data or its schedule list is null; otherwise it keeps the response
                // order.
                this.busSchedule = busListResponse.data?.listSchedule
                        ?.map { BusItemModelView.convertFrom(it) } ?: emptyList()
            }
        }
    }
}
