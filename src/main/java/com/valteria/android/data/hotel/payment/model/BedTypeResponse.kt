package com.valteria.android.data.hotel.payment.model

import ia.c_2
import java.io.Serializable

/**
 * Read-only properties, all defaulting to empty, so a no-argument constructor exists too.
 */
class BedTypeResponse(
    @c_2("id")
    val id: String = "",
    @c_2("description")
    val description: String = ""
) : Serializable
