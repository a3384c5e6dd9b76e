/*
 * Pairs a quick filter's id and name, both defaulting to empty, with an optional banner.
 */
package com.valteria.android.presentation.model.hotel.quickfilter

import java.io.Serializable

data class HotelQuickFilterItemModelView(
    val id: String = "",
    val name: String = "",
    val banner: HotelQuickFilterBannerModelView? = null
) : Serializable
