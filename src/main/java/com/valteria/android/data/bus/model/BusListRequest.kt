/*
 * Bundles a bus-list query with route, date, passengers, paging, sort and a required filter.
 */
package com.valteria.android.data.bus.model

import java.util.Date

/**
 * Suppresses the long-parameter lint warning; only the first seven properties are vars.
 */
@Suppress("LongParameterList")
data class BusListRequest(
    var fromId: String,
    var toId: String,
    var date: Date,
    var passengerCount: Int,
    var page: Int,
    var sort: Int,
    var filter: BusListFilterRequest,

    val selectedFromPointIds: List<String>,
    val selectedToPointIds: List<String>,
    val enableAlternative: String,
    val nearbyLocation: String?,
    val latitude: Double?,
    val longitude: Double?
)
