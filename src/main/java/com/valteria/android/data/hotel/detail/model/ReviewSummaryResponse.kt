/*
 * Holds a hotel's review summary as parsed by Gson, with an overall average score, eight numbered
 * category averages, the total review count and a wording for the score, and is Serializable so it
 * can be passed on whole.
 */
package com.valteria.android.data.hotel.detail.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Every parameter has a default, so keys missing from the JSON keep 0.0, 0 or an empty string, but
 * an explicit JSON null can still store null. The "averageReviewWording" key fills reviewName.
 */
class ReviewSummaryResponse(
        @SerializedName("averageReviewScore")
        var averageReviewScore: Double? = 0.0,
        @SerializedName("averageCategory1")
        var averageCategory1: Double? = 0.0,
        @SerializedName("averageCategory2")
        var averageCategory2: Double? = 0.0,
        @SerializedName("averageCategory3")
        var averageCategory3: Double? = 0.0,
        @SerializedName("averageCategory4")
        var averageCategory4: Double? = 0.0,
        @SerializedName("averageCategory5")
        var averageCategory5: Double? = 0.0,
        @SerializedName("averageCategory6")
        var averageCategory6: Double? = 0.0,
        @SerializedName("averageCategory7")
        var averageCategory7: Double? = 0.0,
        @SerializedName("averageCategory8")
        var averageCategory8: Double? = 0.0,
        @SerializedName("totalNumberReview")
        var totalNumberReview: Int? = 0,
        @SerializedName("averageReviewWording")
        var reviewName: String? = ""
) : Serializable
