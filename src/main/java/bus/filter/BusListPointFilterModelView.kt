/*
 * Pairs a total count of available trips with the pick points that can be filtered.
 */
package bus.filter

data class BusListPointFilterModelView(
        val totalAvailableTrips: Int,
        val points: List<PickPointFilterModelView>
)
