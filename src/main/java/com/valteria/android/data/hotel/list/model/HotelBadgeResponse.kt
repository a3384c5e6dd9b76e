/*
 * Serializable holder for a hotel badge's image, active flag, text and colors, each a nullable
 * string.
 */
package com.valteria.android.data.hotel.list.model

import java.io.Serializable

class HotelBadgeResponse(
        var image: String? = "",
        var isActive: String? = "",
        var textBadge: String? = "",
        var textColor: String? = "",
        var backgroundColor: String? = ""
) : Serializable
