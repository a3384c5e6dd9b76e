/*
 * Enumerates four product types: hotel, flight, train and bus.
 */
package com.valteria.android.presentation.constant

enum class ProductType {
    HOTEL,
    FLIGHT,
    TRAIN,
    BUS
}
