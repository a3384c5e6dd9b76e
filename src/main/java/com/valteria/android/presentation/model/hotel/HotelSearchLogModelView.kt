/*
 * Immutable holder pairing a search keyword and trace id with an integer returnResult.
 */
package com.valteria.android.presentation.model.hotel

data class HotelSearchLogModelView(
    val keyword: String,
    val traceId: String,
    val returnResult: Int
)
