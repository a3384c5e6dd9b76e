package app.bus.search

import javax.inject.Inject

/**
 * Seat counts offered by the bus seat picker, as labels from "1" up to four seats.
 */
class BusCapacityLogic @Inject constructor() {

    fun options(): List<String> = listOf("1", "2", "3", "4")
}
