/*
 * Gson maps a room's size, its size metric and a filter flag onto nullable strings.
 */
package com.valteria.android.data.hotel.detail.model.v3

import com.google.gson.annotations.SerializedName

data class RoomSize(
    @SerializedName("size")
    val size: String?,
    @SerializedName("sizeMetric")
    val sizeMetric: String?,
    @SerializedName("isFilterRoomSize")
    val isFilterRoomSize: String?
)
