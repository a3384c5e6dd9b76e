package com.valteria.android.data.train.list.model.request

import java.io.Serializable

// region Request
/**
 * Model for the train list request
 */
class TrainListRequest(
        var fromCityId: String = "",
        var toCityId: String = "",
        var departDate: String = "",
        var departStations: String? = null,
        var destinationStations: String? = null,
        var trainsName: String? = null,
        var trainClasses: String? = null,
        var passenger: Int = 0,
        var infantPassenger: Int = 0,
        var departTime: String? = null,
        var arrivalTime: String? = null,
        var priceFrom: Int? = null,
        var priceTo: Int? = null
) : Serializable
// endregion
