/*
 * Display side of hotel deals: label chips with a selected one, and either the list or an empty
 * state.
 */
package app.hotel.deals

import hotel.deals.view.HotelDealsLabelView

interface HotelDealsView {
    fun showSelectedLabel(selectedLabel: HotelDealsLabelView?)

    fun showList()

    fun showEmpty()

    fun setVisibility(visibility: Int)

    fun setBackground(drawable: Int)

    fun showLabels(list: ArrayList<HotelDealsLabelView>)
}
