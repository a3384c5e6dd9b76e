/*
 * View hook that sets the display text on one recent-search row.
 */
package app.hotel.contract

import app.hotel.recentsearch.RecentSearchAdapter

interface RecentSearchContract {

    fun setKeywordText(holder: RecentSearchAdapter.RecentSearchViewHolder, keyword: String)
}
