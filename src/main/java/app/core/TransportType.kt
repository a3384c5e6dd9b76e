/*
 * Lists the four booking categories: train, flight, hotel and bus.
 */
package app.core

enum class TransportType {
    TRAIN,
    FLIGHT,
    HOTEL,
    BUS
}
