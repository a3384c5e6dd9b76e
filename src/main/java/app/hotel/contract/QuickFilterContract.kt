/*
 * View operations QuickFilterPresenter calls to render label chips: overall style, per-position
 * style and binding, selection changes, and the submitted list.
 */
package app.hotel.contract

import hotel.deals.view.HotelDealsLabelView

interface QuickFilterContract {
    fun onSelectionChanged(position: Int)
    fun setStyle(background: Int, textColor: Int, dropdownIcon: Int, iconTint: Int)
    fun setItemStyle(position: Int, background: Int, textColor: Int)
    /**
     * Called before the presenter shifts its item list.
     */
    fun onItemInserting()
    fun onItemSelected(item: HotelDealsLabelView, quickFilterId: String)
    fun bindItem(item: HotelDealsLabelView, position: Int)
    fun onSubmit(items: List<HotelDealsLabelView>)
}
