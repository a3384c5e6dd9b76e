/*
 * Shows a selectable list of city labels, with the search text marked inside each name, and
 * reports taps to a CitySelectListener. applySearchText stores the query and sends it to the
 * Filter supplied by the caller, which returns the matching items. The holders read the shared
 * searchText when they bind, and run the marking step in a coroutine scope on the main dispatcher.
 * The owner should call cancelScope when the list is no longer shown.
 */
package app.hotel.cityselect

import android.os.SystemClock
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import app.core.BaseBindingViewHolder
import app.core.BaseListAdapter
import app.databinding.IconLabelBinding
import com.valteria.android.R
import com.valteria.android.helpers.Helper
import com.valteria.android.helpers.setVisible
import com.valteria.android.helpers.setVisibilityOr
import com.valteria.android.helpers.tohtml
import hotel.deals.view.HotelDealsLabelView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

class CitySelectAdapter(
    private val listener: CitySelectListener,
    private val cityFilter: Filter?
) : BaseListAdapter<HotelDealsLabelView, CitySelectAdapter.CitySelectViewHolder>(),
    Filterable {

    /**
     * Shared by every holder; while it is null or empty, names are shown without marking.
     */
    private var searchText: String? = null
    /**
     * Runs on Dispatchers.Main, so the launched blocks may set views directly.
     */
    private var scope: CoroutineScope = CoroutineScope(Dispatchers.Main)

    override fun createViewHolder(parent: ViewGroup): CitySelectViewHolder =
        CitySelectViewHolder(parent)

    inner class CitySelectViewHolder(parent: ViewGroup) :
        BaseBindingViewHolder<HotelDealsLabelView, IconLabelBinding>(
            parent,
            R.layout.item_hotel_city_select
        ) {
        private fun selectItem(item: HotelDealsLabelView) {
            // Only the first tap on an unselected item reaches the listener; later taps on it are
            // ignored.
            if (!item.selected) {
                item.selected = true
                listener.onCityChecked(item)
            }
        }

        private fun setCityTextView(cityName: String) {
            if (!searchText.isNullOrEmpty()) {
                // The marked text is set in a later main-thread step, not during bind itself.
                scope.launch {
                    val textView = binding.textViewLabel
                    val finalCity = Helper.highlightString(
                        cityName = cityName,
                        searchText = searchText ?: "",
                        cityHighlightColor = R.color.orange_harmony,
                        isHighlightedWithAsterix = true
                    )
                    textView.text = finalCity.tohtml()
                }
            } else {
                binding.textViewLabel.text = cityName
            }
        }

        override fun bind(item: HotelDealsLabelView) {
            setCityTextView(item.labelName)
            val checkImageView = binding.imageViewIcon
            checkImageView.setVisibilityOr(item.selected, View.INVISIBLE)
            binding.root.setOnClickListener(object : View.OnClickListener {
                // Each bind makes a new listener, so the timer starts again for each bound row.
                private var lastClickTime: Long = 0

                override fun onClick(v: View?) {
                    // A tap within 1000 ms of the last handled tap is dropped. Example: taps at
                    // 5000 and 5600 ms mean the second is ignored, and a tap at 6100 ms is
                    // handled.
                    if (SystemClock.elapsedRealtime() - lastClickTime < 1000) {
                        return
                    }
                    checkImageView.setVisible()
                    selectItem(item)
                    lastClickTime = SystemClock.elapsedRealtime()
                }
            })
        }

    }

    fun uncheckMatchingItem(item: HotelDealsLabelView?) {
        // Matches on labelCd, not on object identity, so a copy of the item also works.
        currentList.firstOrNull { it.labelCd == item?.labelCd }?.apply {
            selected = false
            val index = currentList.indexOf(this)
            notifyItemChanged(index)
        }
    }

    fun setItems(result: List<HotelDealsLabelView>) {
        submitList(result)
        // Forces a full rebind on top of the list diff, so every row picks up the current
        // searchText.
        notifyDataSetChanged()
    }

    fun applySearchText(textInput: String) {
        cityFilter?.filter(textInput)
        // searchText is set right after filter() is called, which returns without waiting, so it
        // is already in place when the filtered rows bind.
        searchText = textInput
    }

    fun cancelScope() {
        // After this, no new marking blocks can start in this scope.
        scope.cancel()
    }

    override fun getFilter(): Filter? = cityFilter

    interface CitySelectListener {
        fun onCityChecked(item: HotelDealsLabelView)
    }

}
