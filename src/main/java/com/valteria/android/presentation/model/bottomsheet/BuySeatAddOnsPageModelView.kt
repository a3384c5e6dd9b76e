/*
 * Immutable serializable seat add-on: count of seats and their total price.
 */
package com.valteria.android.presentation.model.bottomsheet

import java.io.Serializable

data class BuySeatAddOnsPageModelView(
    val seatCount: Int,
    val totalPrice: Long
) : Serializable
