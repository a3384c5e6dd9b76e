/*
 * Gives each sort choice an index, 0 to 4 in declaration order, and an Indonesian label.
 */
package com.valteria.android.presentation.constant

enum class SortOption(
    val index: Int,
    val text: String

) {
    SORT_PRICE(0, "Termurah"),
    SORT_FIRST_DEPART(1, "Berangkat paling awal"),
    SORT_LAST_DEPART(2, "Berangkat paling akhir"),
    SORT_FIRST_ARRIVAL(3, "Tiba paling awal"),
    SORT_LAST_ARRIVAL(4, "Tiba paling akhir")
}
