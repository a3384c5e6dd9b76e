/*
 * Holds one named TripAdvisor sub-rating with its value and rating image.
 */
package com.valteria.android.data.hotel.detail.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Absent keys stay empty strings; JSON nulls still become null.
 */
class TripAdvisorSubratingResponse(
    @SerializedName("name")
    var name: String? = "",

    @SerializedName("rating")
    var rating: String? = "",

    @SerializedName("ratingImage")
    var ratingImage: String? = "",
) : Serializable
