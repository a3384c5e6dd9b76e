/*
 * Keeps a result list's paging and sort state together with its date options and alternative
 * calendar days.
 */
package app.flight.model

import calendar3.CalendarDay

class SearchResultsState {
    var totalResults = 0
    var sortKey = ""
    var pageIndex = 0
    var pageSize = 0
    var segments: List<DateOption> = ArrayList()
    var alternatives: List<CalendarDay> = ArrayList()
}
