/*
 * Describes one ad hoc hotel card by its background color, icon, title and link, all nullable and
 * changeable.
 */
package com.valteria.android.data.hotel.adhoc.model

data class HotelAdhocResponse(
        var cardBackgroundColor: String?,
        var icon: String?,
        var title: String?,
        var link: String?
)
