/*
 * Pairs a quick-filter id and name with an optional banner, and is Java-Serializable.
 */
package com.valteria.android.data.hotel.quickfilter.model

import java.io.Serializable

class HotelQuickFilterItemResponse (
    var id: String? = "",
    var name: String? = "",
    var banner: HotelBannerQuickFilterResponse? = null
): Serializable
