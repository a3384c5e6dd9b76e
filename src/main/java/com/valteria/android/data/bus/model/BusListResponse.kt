package com.valteria.android.data.bus.model

import ia.c_2
import java.io.Serializable

/**
 * Java serialization fails when data is non-null and its type isn't Serializable.
 */
data class BusListResponse(
    @c_2("data")
    val data: BusListDataResponse? = null
) : Serializable
