/*
 * Splits passengers into adult, child and infant groups, each carrying its own count and price.
 */
package com.valteria.android.data.history.model.flight

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Each group defaults to null, so a group absent from the data stays null.
 */
class HistoryPassengerListResponse(
    @SerializedName("adult")
    var adult: HistoryFlightPassengerResponse? = null,
    @SerializedName("child")
    var child: HistoryFlightPassengerResponse? = null,
    @SerializedName("infant")
    var infant: HistoryFlightPassengerResponse? = null
) : Serializable
