/*
 * Holds one TripAdvisor review as Gson reads it: rating image, title, text, author, travel type
 * and published date, all as strings.
 */
package com.valteria.android.data.hotel.detail.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Defaults make absent keys empty strings, but values stay nullable because JSON nulls can still
 * be set.
 */
class TripAdvisorReviewResponse(
    @SerializedName("ratingImage")
    var ratingImage: String? = "",

    @SerializedName("title")
    var title: String? = "",

    @SerializedName("text")
    var text: String? = "",

    @SerializedName("userName")
    var userName: String? = "",

    @SerializedName("travelType")
    var travelType: String? = "",

    @SerializedName("publishedDate")
    var publishedDate: String? = "",
) : Serializable
