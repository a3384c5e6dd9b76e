package com.valteria.android.helpers

/**
 * Which end of a bus search the server offers alternatives for. value is what a new search sends
 * back; the name is what the list response carries.
 */
enum class AlternativePoint(val value: String) {
    ALTERNATIVE_BOARDING("boarding"),
    ALTERNATIVE_ARRIVAL("arrival"),
    ALTERNATIVE_BOTH("both")
}
