/*
 * Filters a list of country code entries by the text the user types and hands the matches to a
 * listener. Android's Filter runs performFiltering off the main thread, then passes its
 * FilterResults to publishResults, which forwards the list to FilterResultListener.
 */
package countrycode

import android.widget.Filter
import com.valteria.android.presentation.model.countrycodes.CountryCodesModelView

class CountryCodeFilter(
    private val list: MutableList<CountryCodesModelView>,
    private val listener: FilterResultListener
) : Filter() {

    override fun performFiltering(constraint: CharSequence?): FilterResults {
        val filteredItems = mutableListOf<CountryCodesModelView>()
        val filterMatches = constraint.toString().lowercase()

        // An entry matches when the text appears, ignoring case, in its dialing code, ISO code or
        // country name. Matches keep the order of the source list.
        list.forEach { item ->
            if (item.countryCode.contains(filterMatches, ignoreCase = true)
                || item.isoCode.contains(filterMatches, ignoreCase = true)
                || item.country.contains(filterMatches, ignoreCase = true)
            ) {
                filteredItems.add(item)
            }
        }

        return FilterResults().apply {
            values = filteredItems
            count = filteredItems.size
        }
    }

    override fun publishResults(constraint: CharSequence?, results: FilterResults) {
        listener.onFilterResults(results.values as List<CountryCodesModelView>)
    }

    interface FilterResultListener {
        fun onFilterResults(results: List<CountryCodesModelView>)
    }
}
