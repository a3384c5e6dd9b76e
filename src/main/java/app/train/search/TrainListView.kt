/*
 * Declares what a train list screen must offer its presenter: the list and train details, filter
 * controls (class checkboxes, seat range, operators, price bounds), sort and time labels, and
 * loading, empty, notice and error states.
 */
package app.train.search

import android.widget.CheckBox
import app.train.TrainStationModelView
import app.train.model.RouteFilter
import com.valteria.android.helpers.RangeSlider

interface TrainListView {
    /**
     * Pairs with setCheckBoxEnabled: both take the CheckBox itself and an Int class type.
     */
    fun setCheckBoxState(viewBinding: CheckBox, classType: Int)
    fun showTrainList(depart: TrainStationModelView)
    fun showTrainClass(filter: RouteFilter, itemType: Int)
    fun showStationName(s: String)
    fun showSelectedIndexes(indexes: List<Int>)
    fun showFilterDialog()
    fun updateSelection(indexes: List<Int>)
    fun hideFilterPanel()
    fun showEmptyResult()
    fun showNoSeatMessage()
    /**
     * Takes a RangeSlider.RangeChangeListener<Int>, not a text label.
     */
    fun showSeatOptions(seatLabel: RangeSlider.RangeChangeListener<Int>)
    fun showLoadingList()
    fun hideLoadingList()
    fun showOperatorList(names: List<String>)
    fun showPriceBounds(price: Double, price2: Double)
    fun showTimeLabel(label: String)
    fun showMinPrice(label: String, value: Double)
    fun showMaxPrice(label: String, value: Double)
    fun showSortLabel(label: String)
    fun setRatingBar(rating: Float)
    fun showTrainDetail(depart: TrainStationModelView)
    fun clearSort()
    fun resetFilters()
    fun showNotice(message: String)
    fun showFilterEmpty()
    fun setCheckBoxEnabled(viewBinding: CheckBox, classType: Int)
    fun showErrorMessage(error: String)
}
