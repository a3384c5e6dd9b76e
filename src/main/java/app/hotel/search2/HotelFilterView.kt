/*
 * Declares the callbacks a hotel filter screen exposes for its grade slider, location and point
 * markers, map camera and whole filter state.
 */
package app.hotel.search2

import com.valteria.android.helpers.RangeSlider
import hotel.filter.HotelFilterState

interface HotelFilterView {

    fun setGradeCallback(callback: RangeSlider.RangeChangeListener<Int>)

    fun showLocationMarker(address: String, radius: Double)

    fun showMarker(latitude: String, longitude: Double)

    fun moveMapCamera(latitude: Double, longitude: Double)

    fun showFilter(filter: HotelFilterState)
}
