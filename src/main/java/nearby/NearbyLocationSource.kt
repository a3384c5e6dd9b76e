/*
 * Defines a callback-based nearby location lookup that can be cancelled.
 */
package nearby

import app.bus.nearby.BusNearbyLocationModelView

interface NearbyLocationSource {
    fun fetchNearbyLocation(
        latitude: Double,
        longitude: Double,
        onSuccess: (BusNearbyLocationModelView) -> Unit,
        onError: (Throwable) -> Unit
    )

    fun cancel()
}
