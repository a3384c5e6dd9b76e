package com.valteria.android.data.hotel.detail.model

import java.io.Serializable

/**
 * A room plan facility. value holds the facility text and description "0" marks it unavailable.
 */
class RoomFacilityResponse(
        var name: String? = "",
        var description: String? = "",
        var value: String? = ""
) : Serializable
