/*
 * Carries flight search criteria as counts, ranges and paging values, all defaulting to zero or
 * false.
 */
package app.flight.model

import java.io.Serializable

/**
 * Implements Serializable so the whole object can be passed as one value through Java
 * serialization.
 */
class SearchParams: Serializable {
    var adultCount = 0
    var childCount = 0
    var infantCount = 0
    var seniorCount = 0
    var studentCount = 0
    var roomCount = 0
    var cabinCount = 0
    var minPrice = 0
    var maxPrice = 0
    var minStops = 0
    var maxStops = 0
    var minDuration = 0
    var maxDuration = 0
    var isRoundTrip = false
    var stopCount = 0
    var sortIndex = 0
    var pageSize = 0
    var pageIndex = 0
}
