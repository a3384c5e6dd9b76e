/*
 * Mutable, serializable airport record. Every field starts with a non-null default, so callers set
 * the values after construction.
 */
package com.valteria.android.presentation.model.flight

import flight2.DeviceQuery

import java.io.Serializable

class AirportModelView : Serializable {
    var id: Int = 0
    var code: String = ""
    var name: String = ""
    var isInternational: Boolean = false
    var area: String = ""
    var terminal: String = ""
    var country: String = ""
    /**
     * Stays DeviceQuery.LocationType.BANDARA until a caller assigns another type.
     */
    var airportType: DeviceQuery.LocationType = DeviceQuery.LocationType.BANDARA
    var countryCode: String = ""
    var countryName: String = ""
    var isTwoWay: Boolean = false
    var areaCode: String = ""
    var cityName: String = ""
    var airportName: String = ""
    var timezone: String = ""
}
