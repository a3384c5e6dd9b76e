/*
 * Declares what a flight filter page must be able to do: a presenter pushes filter state into it
 * (airlines, sort order, departure and arrival hour lists, price range, transit and direct-only
 * flags) and drives its loading, empty, reset and dismiss states.
 */
package app.filter.ui

import android.widget.CheckBox
import app.flight.model2.FlightSearchFilter
import com.valteria.android.helpers.RangeSlider

interface FilterPageView {
    fun showSelectedAirlines(list: List<String>?)
    fun setSelectedAirlines(airlines: List<String>?)
    fun setSortOrder(selectedSortBy: String)
    fun setDepartTimes(departures: List<Int>)
    fun setArrivalToggle(cbToggle: CheckBox?, position: Int)
    fun setArrivalTimes(departures: List<Int>)
    /**
     * Price range changes come back to the caller through the RangeSlider listener passed here,
     * not through a return value.
     */
    fun showOptions(listener: RangeSlider.RangeChangeListener<Int>)
    fun showPriceLabel(label: String)
    fun setFlightToggle(cbToggler: CheckBox?, position: Int)
    fun setPriceRange(minVal: Double, maxVal: Double)
    fun setTransitEnabled(isEnabled: Boolean)
    fun setDirectOnly(isDirect: Boolean)
    fun setMinPriceSlider(price: Double)
    /**
     * getMinPrice and getMaxPrice are the only members that return values; every other member here
     * returns nothing.
     */
    fun getMinPrice(): Double
    fun getMaxPrice(): Double
    fun setMaxPriceSlider(price: Double)
    fun setTransitVisible(isGone: Boolean)
    fun setFlightVisible(isGone: Boolean)
    fun bindFilter(filter: FlightSearchFilter)
    fun showTitle(title: String)
    fun showProgress()
    fun setPassengerCount(count: Int)
    fun hideLoading()
    fun showEmptyState()
    fun dismissPage()
    fun showPriceRange(minPrice: String?, maxPrice: String?)
    fun resetFilter()
    fun setLabelSelected(tag: String, b: Boolean)
    fun clearFilters()
    fun showDatePicker()
}
