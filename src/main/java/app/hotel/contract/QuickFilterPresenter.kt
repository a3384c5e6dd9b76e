/*
 * Keeps a capped working copy of quick-filter labels, tracks the selected label, and pushes styles
 * and selection changes to QuickFilterContract. bind must run first: it stores the full source
 * list, copies up to limit items, sets the overall style and binds every position. A selection
 * comes either from selectItem or from an activity result, and a label not yet shown is inserted
 * at the front while the last one is dropped. submitSelection writes the working selection back
 * onto the source list and hands that list to the view.
 */
package app.hotel.contract

import android.app.Activity
import android.content.Intent
import app.core.BaseComponent
import com.valteria.android.R
import hotel.deals.view.HotelDealsLabelView

class QuickFilterPresenter(
        private val contract: QuickFilterContract
) : BaseComponent() {

    private var selectedItem: HotelDealsLabelView? = null
    private var quickFilterId: String = ""
    private var multiSelect = false
    /**
     * sourceItems is the uncapped list as passed in, while items holds copies, so selection flags
     * set on items reach sourceItems only through syncSourceSelection.
     */
    private var sourceItems: List<HotelDealsLabelView> = emptyList()
    private val items = ArrayList<HotelDealsLabelView>()

    private val selectedBackground = R.drawable.bg_rounded_neutral_tuna_800_18dp
    private val multiSelectBackground = R.drawable.bg_rounded_yellow_candle_18dp_stroke_white_1dp
    private val unselectedBackground = R.drawable.bg_rounded_button_orange_harmony_18
    private val defaultBackground = R.drawable.bg_rounded_white_border_grey_bg5_18
    private val selectedTextColor = R.color.white
    private val textColor = R.color.neutral_tuna_800

    /**
     * Keeps the shown count fixed. For example, items [A, B, C] plus D become [D, A, B], and every
     * position is then rebound.
     */
    private fun insertItem(item: HotelDealsLabelView) {
        contract.onItemInserting()
        items.add(0, item)
        // drop the last item so the list keeps its size
        items.removeLast()
        refreshItems()
    }

    /**
     * Rebinds every position, and the last selected item found becomes selectedItem.
     */
    private fun refreshItems() {
        for ((index, item) in items.withIndex()) {
            contract.bindItem(item, index)
            if (item.selected) {
                selectedItem = item
                bindSelectedItem(index)
            } else {
                bindUnselectedItem(index)
            }
        }
    }

    /**
     * Clears the source's current selection, then marks the source entry with the same labelCd as
     * the working selection. For example, if A is selected in the source and D in items, A is
     * cleared and D is set. Each first call throws NoSuchElementException when no match exists.
     */
    private fun syncSourceSelection(): List<HotelDealsLabelView> {
        return items.first { it.selected }.let { newItem ->
            sourceItems.first { it.selected }.apply {
                selected = false

                sourceItems.first { it.labelCd == newItem.labelCd }.selected = newItem.selected
            }

            sourceItems
        }
    }

    /**
     * Clears the old selection, then marks the new item and puts it at position 0 before notifying
     * the view.
     */
    private fun selectNewItem(item: HotelDealsLabelView) {
        if (selectedItem != null) {
            val position = this.items.indexOfFirst { it.labelCd == selectedItem?.labelCd }
            this.items.getOrNull(position)?.selected = false
            bindUnselectedItem(position)
        }
        item.selected = true
        insertItem(item)
        bindSelectedItem(0)
        contract.onSelectionChanged(0)
        contract.onItemSelected(item, quickFilterId)
    }

    private fun bindQuickFilterStyle() {
        // Multi-select gets the yellow-outlined style with a dark chevron; single-select gets the
        // orange style.
        if (multiSelect) {
            contract.setStyle(
                background = multiSelectBackground,
                textColor = textColor,
                dropdownIcon = R.drawable.ic_chevron_down_black,
                iconTint = R.color.black_dark
            )
        } else {
            contract.setStyle(
                background = R.drawable.bg_rounded_button_transparent_orange_harmony,
                textColor = R.color.orange_harmony,
                dropdownIcon = R.drawable.chevron_down_orange,
                iconTint = R.color.orange_harmony
            )
        }
    }

    private fun loadItems(items: List<HotelDealsLabelView>, limit: Int) {
        sourceItems = items

        items
            .take(limit)
            .forEach { this.items.add(it.copy()) }
    }

    private fun bindUnselectedItem(position: Int) {
        // Unselected items use multiSelectBackground in multi-select mode and defaultBackground
        // otherwise, both with the dark text color.
        val background = if (multiSelect) multiSelectBackground else defaultBackground
        contract.setItemStyle(position, background, textColor)
    }

    private fun bindSelectedItem(position: Int) {
        // Selected items use selectedBackground in multi-select mode and unselectedBackground
        // otherwise, with white text in both cases.
        val background = if (multiSelect) selectedBackground else unselectedBackground
        contract.setItemStyle(position, background, selectedTextColor)
    }

    fun bind(data: ArrayList<HotelDealsLabelView>?, multiSelect: Boolean, quickFilterId: String, limit: Int) {
        this.multiSelect = multiSelect
        this.quickFilterId = quickFilterId
        // A null data list is treated as empty.
        loadItems(data.orEmpty(), limit)
        bindQuickFilterStyle()
        refreshItems()
    }

    fun selectItem(item: HotelDealsLabelView) {
        // Selecting the already-selected labelCd does nothing.
        if (item.labelCd != selectedItem?.labelCd) {
            val selectedPosition = items.indexOfFirst { it.labelCd == selectedItem?.labelCd }
            if (selectedPosition >= 0) {
                items[selectedPosition].selected = false
                bindUnselectedItem(selectedPosition)
            }

            // The item's labelCd must be present in items; otherwise the index is -1 and the
            // lookup below throws.
            val newSelectedPosition = items.indexOfFirst { it.labelCd == item.labelCd }
            items[newSelectedPosition].selected = true
            bindSelectedItem(newSelectedPosition)

            contract.onSelectionChanged(newSelectedPosition)
            contract.onItemSelected(items[newSelectedPosition], quickFilterId)

            // The stored reference is the passed item, not the element in items.
            selectedItem = item
        }
    }

    fun submitSelection() {
        contract.onSubmit(syncSourceSelection())
    }

    fun onActivityResult(resultCode: Int, data: Intent?) {
        when (resultCode) {
            Activity.RESULT_OK -> {
                // A missing extra, or one of another type, gives null and returns without changes.
                // Result codes other than RESULT_OK are ignored.
                val item = data?.getSerializableExtra("extra_city_code") as? HotelDealsLabelView
                val hasItem = items.firstOrNull { it.labelCd == item?.labelCd }
                item ?: return
                if (hasItem == null) {
                    selectNewItem(item)
                } else {
                    selectItem(item)
                }
            }
        }
    }

    /**
     * For example, difference(5, 2) returns 3.
     */
    fun difference(minuend: Int, subtrahend: Int): Int = minuend - subtrahend
}
