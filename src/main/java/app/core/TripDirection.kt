/*
 * Marks a trip leg as the outbound departure or the return.
 */
package app.core

enum class TripDirection {
    DEPART,
    RETURN
}
