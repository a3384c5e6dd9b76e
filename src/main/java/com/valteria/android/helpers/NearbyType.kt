/*
 * Pairs each of two nearby kinds with a lowercase string value.
 */
package com.valteria.android.helpers

enum class NearbyType(val value: String) {
    NEARBY_BOARDING("boarding"),
    NEARBY_ARRIVAL("arrival")
}
