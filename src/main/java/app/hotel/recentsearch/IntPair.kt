/*
 * Immutable holder of two Int values named first and second.
 */
package app.hotel.recentsearch

class IntPair(
    val first: Int,
    val second: Int
)
