/*
 * Adds train, station, duration and passenger details to the shared trip detail model, with a
 * default for every field.
 */
package com.valteria.android.presentation.model.train

import com.valteria.android.presentation.model.common.TripDetailModelView

data class TrainTripDetailModelView(
        var train: TrainModelView = TrainModelView(),
        var departStation: StationModelView = StationModelView(),
        var arrivalStation: StationModelView = StationModelView(),
        var duration: String = "",
        var totalPassenger: Int = 0,
        var adultPassengerCount: Int = 0,
        var infantPassengerCount: Int = 0) : TripDetailModelView()
