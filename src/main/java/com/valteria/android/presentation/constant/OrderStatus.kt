/*
 * Pairs each order status with a drawable for its indicator and an Indonesian label.
 */
package com.valteria.android.presentation.constant

import com.valteria.android.R

/**
 * wording is a var, so reassigning it changes that constant for every user app-wide.
 */
enum class OrderStatus(
    val indicator: Int,
    var wording: String

) {
    OPEN(R.drawable.circle_orange_light_3, "Diterima"),
    ACKNOWLEDGE(R.drawable.circle_orange_light_3, "Diproses"),
    PAYMENT_PROCESS(R.drawable.circle_green_cyan, "Disetujui"),
    COMPLETED(R.drawable.circle_green_cyan, "Berhasil"),
    CANCELLED(R.drawable.circle_cool_grey, "Gagal"),
    OTHER(R.drawable.circle_green_cyan, "")
}
