/*
 * Holds a TripAdvisor rating breakdown as a count string and an image string for each of five
 * levels, from excellent down to terrible.
 */
package com.valteria.android.data.hotel.detail.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every parameter has a default, so Kotlin emits a no-argument constructor and Gson leaves absent
 * keys as empty strings; a key sent as JSON null still sets null.
 */
class TripAdvisorRatingCountResponse(
    @SerializedName("excellent")
    var excellent: String? = "",

    @SerializedName("excellentImage")
    var excellentImage: String? = "",

    @SerializedName("veryGood")
    var veryGood: String? = "",

    @SerializedName("veryGoodImage")
    var veryGoodImage: String? = "",

    @SerializedName("average")
    var average: String? = "",

    @SerializedName("averageImage")
    var averageImage: String? = "",

    @SerializedName("poor")
    var poor: String? = "",

    @SerializedName("poorImage")
    var poorImage: String? = "",

    @SerializedName("terrible")
    var terrible: String? = "",

    @SerializedName("terribleImage")
    var terribleImage: String? = "",
) : Serializable
