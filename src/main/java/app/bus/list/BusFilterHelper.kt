/*
 * Helpers for the bus list filter: they decide whether any filter is active, sync checkbox states
 * with the stored selections, and flatten selections into hyphen-joined strings capped at 100
 * characters. The class is injected with no dependencies and keeps no state, so its methods can be
 * called in any order. Every checkbox method clears each box before re-checking the matches, so
 * ticks from an earlier selection never survive a sync.
 */
package app.bus.list

import android.widget.CheckBox
import bus.filter.PickPointFilterModelView
import com.valteria.android.helpers.listOrEmpty
import com.valteria.android.presentation.model.bus.BusOperatorFilterModelView
import javax.inject.Inject

class BusFilterHelper @Inject constructor() {
    fun hasCityCriteria(
        fromPoints: List<PickPointFilterModelView>,
        toPoints: List<PickPointFilterModelView>,
        searchDepartType: String,
        searchReturnType: String,
        isRoundTrip: Boolean
    ): Boolean {
        // In a round trip the types pair crosswise: from points count only when the return type is
        // "CITY", and to points only when the depart type is; one-way trips pair them directly.
        return if (isRoundTrip) {
            fromPoints.isNotEmpty() && searchReturnType == "CITY" ||
                toPoints.isNotEmpty() && searchDepartType == "CITY"
        } else {
            fromPoints.isNotEmpty() && searchDepartType == "CITY" ||
                toPoints.isNotEmpty() && searchReturnType == "CITY"
        }
    }

    fun hasActiveFilters(
        departList: MutableList<Int>,
        returnList: MutableList<Int>,
        operatorList: MutableList<BusOperatorFilterModelView>,
        facilityList: MutableList<String>,
        fromPoints: List<PickPointFilterModelView>,
        toPoints: List<PickPointFilterModelView>,
        departType: String,
        returnType: String,
        isRoundTrip: Boolean
    ): Boolean {
        // Any non-empty selection list, or a city criterion from hasCityCriteria, makes filters
        // active; empty lists and no city match give false.
        return departList.isNotEmpty() ||
            returnList.isNotEmpty() ||
            operatorList.isNotEmpty() ||
            facilityList.isNotEmpty() ||
            hasCityCriteria(fromPoints, toPoints, departType, returnType, isRoundTrip)
    }

    fun checkDepartTimeBoxes(
        listFilterDepart: MutableList<Int>,
        btnToggle: List<CheckBox>
    ) {
        // Stored slot numbers start at 1 while box indices start at 0, so [1, 3] checks the first
        // and third boxes and leaves the others unchecked.
        btnToggle.forEachIndexed { index, cb ->
            //list toggle departure & return time
            cb.isChecked = false
            listFilterDepart.forEach {
                if (index == it - 1) {
                    cb.isChecked = true
                }
            }
        }
    }

    fun checkOperatorBoxes(
        listFilterBus: MutableList<BusOperatorFilterModelView>,
        btnToggle: List<CheckBox>
    ) {
        btnToggle.forEach { cb ->
            cb.isChecked = false
            listFilterBus.forEach {
                // Compares the box label with the operator name ignoring case; an operator with no
                // matching box checks nothing.
                if (cb.text.toString().equals(it.name, ignoreCase = true)) {
                    cb.isChecked = true
                }
            }
        }
    }

    fun checkFacilityBoxes(
        listFilterFacilities: MutableList<String>,
        btnToggle: List<CheckBox>
    ) {
        // Same case-insensitive label matching as checkOperatorBoxes, but against plain facility
        // strings.
        btnToggle.forEach { cb ->
            cb.isChecked = false
            listFilterFacilities.forEach {
                if (cb.text.toString().equals(it, ignoreCase = true)) {
                    cb.isChecked = true
                }
            }
        }
    }

    /**
     * Three operators A, B and C give "A-B-C"; take(100) cuts longer results, possibly mid-name.
     */
    fun joinOperatorNames(list: MutableList<BusOperatorFilterModelView>): String {
        var temp = ""
        list.forEachIndexed { index, bus ->
            temp += bus.name
            if (index < list.size - 1) {
                temp += "-"
            }
        }
        return temp.take(100)
    }

    fun joinFacilityNames(list: MutableList<String>): String {
        var temp = ""
        list.forEachIndexed { index, facility ->
            temp += facility
            if (index < list.size - 1) {
                temp += "-"
            }
        }
        return temp.take(100)
    }

    /**
     * Returns the ids of one page of up to eight points, or defaultValue when there are no points.
     */
    fun pagePointNames(
        page: Int,
        filterPoints: List<PickPointFilterModelView>,
        defaultValue: String
    ): String {
        if (filterPoints.isEmpty()) return defaultValue
        // Start is page * 8 unless the list is too short for that page, in which case start equals
        // size and the page is empty; with 10 points on page 1, 10 > 9, so start is 8.
        val start = if (filterPoints.size <= page * 8 + if (page == 0) 0 else 1) {
            filterPoints.size
        } else {
            page * 8
        }
        // End is the page's upper bound capped at size, so with 10 points page 1 covers indices 8
        // and 9, and page 0 covers indices 0 to 7.
        val end = if (filterPoints.size <= (page + 1) * 8) {
            filterPoints.size
        } else {
            (page + 1) * 8
        }
        return joinPointNames(filterPoints.toMutableList().subList(start, end).listOrEmpty())
    }

    /**
     * Joins the point ids, not their names, with hyphens and caps the result at 100 characters.
     */
    fun joinPointNames(points: List<PickPointFilterModelView>): String {
        var temp = ""
        points.forEachIndexed { index, point ->
            temp += point.id
            if (index < points.size - 1) {
                temp += "-"
            }
        }
        return temp.take(100)
    }

    // Slot numbers: 1 morning, 2 midday, 3 afternoon, anything else night
    fun joinTimeSlots(list: MutableList<Int>): String {
        // An empty list returns an empty string, as in the other join helpers.
        var temp = ""
        list.forEachIndexed { index, time ->
            temp += when (time) {
                1 -> "Pagi"
                2 -> "Siang"
                3 -> "Sore"
                else -> "Malam"
            }
            if (index < list.size - 1) {
                temp += "-"
            }
        }
        return temp.take(100)
    }
}
