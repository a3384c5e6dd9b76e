/*
 * Narrows a fixed list of city labels to those whose labelName contains the query, ignoring case,
 * and passes the matches to a FilterResultListener. Android's Filter calls performFiltering to
 * build the match list, then hands it to publishResults, which casts it back and forwards it to
 * the listener.
 */
package app.hotel.cityselect

import android.widget.Filter
import hotel.deals.view.HotelDealsLabelView

class CityFilter(
    private val originItems: List<HotelDealsLabelView>,
    private val filterResultListener: FilterResultListener
) : Filter() {

    override fun performFiltering(query: CharSequence?): FilterResults {
        var filteredItems = mutableListOf<HotelDealsLabelView>()
        val searchText = query.toString().lowercase()

        originItems.forEach {
            val itemText = it.labelName.lowercase()
            // Both sides are lowercased first, so matching ignores case; an empty query matches
            // every item.
            if (itemText.contains(searchText, ignoreCase = false)) {
                filteredItems.add(it)
            }
        }

        val filterResults = FilterResults()
        filterResults.values = filteredItems
        filterResults.count = filteredItems.size
        return filterResults
    }

    @Suppress("UNCHECKED_CAST")
    override fun publishResults(query: CharSequence?, results: FilterResults) {
        // The cast holds because performFiltering always stores a list of HotelDealsLabelView in
        // values.
        val filteredItems = results.values as List<HotelDealsLabelView>
        filterResultListener.onResultsPublished(filteredItems)
    }

    interface FilterResultListener {
        fun onResultsPublished(results: List<HotelDealsLabelView>)
    }

}
