/*
 * Helps a filter page turn its CheckBox toggles into filter values and back. It reads checked
 * labels and integer tags, clears all four toggle groups, tests whether a FlightSearchFilter has
 * any criteria set, and writes clamped prices into a filter.
 */
package app.filter.ui

import android.widget.CheckBox
import android.widget.TextView
import app.flight.model2.FlightSearchFilter
import com.valteria.android.helpers.isTrue

class FilterToggleHelper {
    /**
     * Returns true for an empty list, because all() holds vacuously.
     */
    fun isAllChecked(buttonToggleFlight: List<CheckBox>): Boolean {
        return buttonToggleFlight.all { it.isChecked }
    }

    fun uncheckAll(buttonToggleTransit: List<CheckBox>, buttonToggleFlight: List<CheckBox>, buttonToggleArrival: List<CheckBox>, buttonToggleDepart: List<CheckBox>) {
        buttonToggleArrival.forEach { it.isChecked = false }
        buttonToggleTransit.forEach { it.isChecked = false }
        buttonToggleFlight.forEach { it.isChecked = false }
        buttonToggleDepart.forEach { it.isChecked = false }
    }

    /**
     * Keeps the list order and returns each checked box's paired label text; unchecked pairs are
     * dropped.
     */
    fun getCheckedFlightLabels(buttonToggleFlight: List<Pair<CheckBox, TextView>>): List<String> =
        buttonToggleFlight.mapNotNull { (checkBox, label) ->
            if (checkBox.isChecked) label.text.toString() else null
        }

    /**
     * Every box's tag is parsed as an Int before its checked state is tested, so each box, checked
     * or not, needs a tag whose string form is an integer, or toInt() throws.
     */
    fun getCheckedArrivalTags(buttonToggleArrival: List<CheckBox>): List<Int> =
        buttonToggleArrival.mapNotNull {
            val value = it.tag.toString().toInt()
            if (it.isChecked) value else null
        }

    /**
     * Same parsing rule as getCheckedArrivalTags; the inferred return type is List<Int>.
     */
    fun getCheckedDepartTags(buttonToggleDepart: List<CheckBox>) =
        buttonToggleDepart.mapNotNull {
            val value = it.tag.toString().toInt()
            if (it.isChecked) value else null
        }

    fun getCheckedTransitLabels(buttonToggleTransit: List<Pair<CheckBox, TextView>>) =
        buttonToggleTransit.mapNotNull { (checkBox, label) ->
            if (checkBox.isChecked) label.text.toString() else null
        }

    /**
     * True only when all five lists are empty and directOnly does not satisfy isTrue(); any one
     * non-empty list or a true directOnly makes it false.
     */
    fun isFilterEmpty(filterPageModelView: FlightSearchFilter): Boolean {
        val isAirportsEmpty = filterPageModelView.airports.isEmpty()
        val isAirlineEmpty = filterPageModelView.airlines.isEmpty()
        val isDepartureHoursEmpty = filterPageModelView.departureHours.isEmpty()
        val isArrivalHoursEmpty = filterPageModelView.arrivalHours.isEmpty()
        val isTransitAirportsEmpty = filterPageModelView.transitAirports.isEmpty()

        val isIncludeDirect = filterPageModelView.directOnly.isTrue()
        return (isAirportsEmpty && isAirlineEmpty && isDepartureHoursEmpty &&
            isArrivalHoursEmpty && isTransitAirportsEmpty && !isIncludeDirect)
    }

    /**
     * Keeps maxPrice inside minSeek..maxSeek. With minSeek 100 and maxSeek 500: 600 becomes 500,
     * 80 becomes 100, 300 stays 300. A null filter leaves nothing written.
     */
    fun clampPriceToMax(
        minSeek: Double,
        maxSeek: Double,
        maxPriceValue: Double,
        filterPageModelView: FlightSearchFilter?
    ) {
        when {
            maxPriceValue > maxSeek -> filterPageModelView?.maxPrice = maxSeek
            maxPriceValue <= minSeek -> filterPageModelView?.maxPrice = minSeek
            else -> filterPageModelView?.maxPrice = maxPriceValue
        }
    }

    /**
     * Like clampPriceToMax, nothing is written when the filter is null.
     */
    fun clampPriceToMin(
        minSeek: Double,
        maxSeek: Double,
        minPriceValue: Double,
        filterPageModelView: FlightSearchFilter?
    ) {
        when {
            minPriceValue < maxSeek -> filterPageModelView?.minPrice = maxSeek
            minPriceValue >= minSeek -> filterPageModelView?.minPrice = minSeek
            else -> filterPageModelView?.minPrice = minPriceValue
        }
    }
}
