package com.valteria.android.data.history.model.flight

import ia.c_2
import java.io.Serializable

/**
 * departure and arrival accept any type, so callers must check the runtime type before use.
 */
class HistoryFlightDetailResponse(
    @c_2("airline") val airline: String = "",
    @c_2("flightNumber") val flightNumber: String = "",
    @c_2("imagesMobile") val imagesMobile: String = "",
    @c_2("departure") val departure: Any? = null,
    @c_2("arrival") val arrival: Any? = null
) : Serializable
