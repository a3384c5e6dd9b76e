/*
 * Request body for sending customer feedback on a hotel; Gson writes each property under the
 * snake_case key in its annotation.
 */
package com.valteria.android.data.hotel.detail.model

import com.google.gson.annotations.SerializedName

/**
 * All eight values are non-null Strings with no defaults, so a caller must supply each one.
 */
data class SubmitCustomerFeedbackRequest(
    @SerializedName("feedback")
    val feedback: String,

    @SerializedName("email")
    val email: String,

    @SerializedName("hotel_id")
    val hotelId: String,

    @SerializedName("device_origin")
    val deviceOrigin: String,

    @SerializedName("hotel_name")
    val hotelName: String,

    @SerializedName("group_name")
    val groupName: String,

    @SerializedName("large_area_name")
    val largeAreaName: String,

    @SerializedName("small_area_name")
    val smallAreaName: String,
)
