/*
 * Filters a fixed list of merchants by a text query and hands the matches to a FilterCallback. The
 * Filter framework runs performFiltering off the UI thread. It keeps every item where any of five
 * fields contains the query, ignoring case, and when sortResults is set it orders them through a
 * chain of tie-breaking comparators. publishResults then passes the list to onFilteredResults on
 * the UI thread.
 */
package app.adapters

import android.widget.Filter
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.valteria.android.presentation.model.common.MerchantSearchPageModelView

class MerchantSearchFilter(
    private val dataSet: List<MerchantSearchPageModelView>,
    private val onFilterSearch: FilterCallback,
    private val sortResults: Boolean = false,
) : Filter() {
    interface FilterCallback {
        fun onFilteredResults(results: List<MerchantSearchPageModelView>)
    }

    class AirportTypeComparator : Comparator<MerchantSearchPageModelView> {
        override fun compare(o1: MerchantSearchPageModelView, o2: MerchantSearchPageModelView): Int =
            compareValues(o1.airportType, o2.airportType)
    }

    /**
     * Each wrapper asks its inner comparator first and only breaks that comparator's ties. The
     * chain built in performFiltering orders by airportType, then by code, descriptionName and
     * descriptionCountryName prefix matches, then by a leading "a". compareValues puts false
     * before true, so within a tie the item whose field does not start with the query comes first:
     * query "cg" places code "JKT" ahead of "CGK".
     */
    class CodeMatchComparator(
        private val comparator: Comparator<MerchantSearchPageModelView>,
        private val query: String,
    ) : Comparator<MerchantSearchPageModelView> {
        override fun compare(o1: MerchantSearchPageModelView, o2: MerchantSearchPageModelView): Int {
            val result = comparator.compare(o1, o2)
            return if (result == 0) {
                compareValues(
                    o1.code.startsWith(query, ignoreCase = true),
                    o2.code.startsWith(query, ignoreCase = true),
                )
            } else {
                result
            }
        }
    }

    class DescriptionNameMatchComparator(
        private val comparator: Comparator<MerchantSearchPageModelView>,
        private val query: String,
    ) : Comparator<MerchantSearchPageModelView> {
        override fun compare(o1: MerchantSearchPageModelView, o2: MerchantSearchPageModelView): Int {
            val result = comparator.compare(o1, o2)
            return if (result == 0) {
                compareValues(
                    o1.descriptionName.startsWith(query, ignoreCase = true),
                    o2.descriptionName.startsWith(query, ignoreCase = true),
                )
            } else {
                result
            }
        }
    }

    class CountryNameMatchComparator(
        private val comparator: Comparator<MerchantSearchPageModelView>,
        private val query: String,
    ) : Comparator<MerchantSearchPageModelView> {
        override fun compare(o1: MerchantSearchPageModelView, o2: MerchantSearchPageModelView): Int {
            val result = comparator.compare(o1, o2)
            return if (result == 0) {
                compareValues(
                    o1.descriptionCountryName.startsWith(query, ignoreCase = true),
                    o2.descriptionCountryName.startsWith(query, ignoreCase = true),
                )
            } else {
                result
            }
        }
    }

    /**
     * Unlike the other wrappers, tests a fixed "a" prefix of descriptionName instead of the query.
     */
    class DescriptionPrefixComparator(
        private val comparator: Comparator<MerchantSearchPageModelView>,
    ) : Comparator<MerchantSearchPageModelView> {
        override fun compare(o1: MerchantSearchPageModelView, o2: MerchantSearchPageModelView): Int {
            val result = comparator.compare(o1, o2)
            return if (result == 0) {
                compareValues(
                    o1.descriptionName.startsWith("a", ignoreCase = true),
                    o2.descriptionName.startsWith("a", ignoreCase = true),
                )
            } else {
                result
            }
        }
    }

    override fun performFiltering(constraint: CharSequence): FilterResults {
        // An empty query is contained in every string, so it keeps the whole dataSet.
        val query =
            constraint
                .toString()
                .lowercase()
        val filtered = ArrayList<MerchantSearchPageModelView>()

        for (merchant in dataSet) {
            if (
                merchant.descriptionName.contains(query, ignoreCase = true) ||
                merchant.descriptionCountryName.contains(query, ignoreCase = true) ||
                merchant.name.contains(query, ignoreCase = true) ||
                merchant.code.contains(query, ignoreCase = true) ||
                merchant.subtitle.contains(query, ignoreCase = true)
            ) {
                filtered.add(merchant)
            }
        }

        // Sorting is skipped when nothing matched or when the first match has an empty
        // descriptionName; that check looks only at the first item. sortedWith is stable, so items
        // the chain ranks equal keep their dataSet order.
        return if (sortResults && filtered.isNotEmpty() && filtered[0].descriptionName.isNotEmpty()) {
            val result =
                DescriptionPrefixComparator(
                    CountryNameMatchComparator(
                        DescriptionNameMatchComparator(
                            CodeMatchComparator(
                                AirportTypeComparator(),
                                query,
                            ),
                            query,
                        ),
                        query,
                    ),
                ).let {
                    filtered.sortedWith(it)
                }

            FilterResults().apply {
                values = result.toMutableList()
                count = filtered.size
            }
        } else {
            FilterResults().apply {
                values = filtered
                count = filtered.size
            }
        }
    }

    /**
     * The unsorted branch yields an ArrayList and the sorted one a MutableList copy, so the cast
     * holds for both. If the cast or the callback throws, the exception is recorded to Crashlytics
     * and the callback is skipped or cut short.
     */
    override fun publishResults(consmerchantt: CharSequence, results: FilterResults) {
        try {
            @Suppress("UNCHECKED_CAST")
            val filteredResults = results.values as MutableList<MerchantSearchPageModelView>
            onFilterSearch.onFilteredResults(filteredResults)
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    companion object
}
