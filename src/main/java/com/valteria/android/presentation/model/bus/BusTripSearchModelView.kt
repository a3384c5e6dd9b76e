/*
 * Holds the origin and destination pick points of a bus search on top of the shared trip search
 * fields, plus a factory for a prefilled one-way search.
 */
package com.valteria.android.presentation.model.bus

import com.valteria.android.presentation.model.common.TripSearchModelView
import java.util.Calendar

data class BusTripSearchModelView(var fromPoint: PickPointModelView? = null,
                                  var toPoint: PickPointModelView? = null) : TripSearchModelView() {

    companion object {

        /**
         * Each call builds a new instance from fresh calendars, so the dates reflect the moment of
         * the call.
         */
        fun getInstanceWithDefaultValue(): BusTripSearchModelView {
            val busTripSearchModelView = BusTripSearchModelView()
            val date = Calendar.getInstance()
            val nextDate = Calendar.getInstance()
            // Return is departure plus one day: a search built on the 10th returns on the 11th,
            // even though it starts one-way.
            nextDate.add(Calendar.DATE, 1)
            // Each default point's nested city repeats the point's own id and name.
            val defaultPickPointFrom = PickPointModelView()
            defaultPickPointFrom.id = "TVLK_c48"
            defaultPickPointFrom.name = "Jakarta"
            defaultPickPointFrom.type = "CITY"
            defaultPickPointFrom.city = PickPointCityModelView("TVLK_c48", "Jakarta")
            val defaultPickPointTo = PickPointModelView()
            defaultPickPointTo.id = "TVLK_c25"
            defaultPickPointTo.name = "Bandung"
            defaultPickPointTo.type = "CITY"
            defaultPickPointTo.city = PickPointCityModelView("TVLK_c25", "Bandung")

            busTripSearchModelView.isRoundTrip = false
            busTripSearchModelView.adultNumber = 1
            busTripSearchModelView.dateDepart = date.time
            busTripSearchModelView.dateReturn = nextDate.time
            busTripSearchModelView.fromPoint = defaultPickPointFrom
            busTripSearchModelView.toPoint = defaultPickPointTo
            return busTripSearchModelView
        }
    }

}
