package com.valteria.android.data.history.model.flight

import ia.c_2

import java.io.Serializable

/**
 * Each age group is nullable; counts and prices live inside each group.
 */
class HistoryPassengerListResponse(
    @c_2("adult")
    var adult: HistoryFlightPassengerResponse? = null,
    @c_2("child")
    var child: HistoryFlightPassengerResponse? = null,
    @c_2("infant")
    var infant: HistoryFlightPassengerResponse? = null
) : Serializable
