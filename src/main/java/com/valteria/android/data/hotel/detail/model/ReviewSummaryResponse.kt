package com.valteria.android.data.hotel.detail.model

import ia.c_2

import java.io.Serializable

/**
 * Defaults are zero or empty, yet every field stays nullable and mutable, so callers must handle
 * null. Any added field must also be Serializable, or Java serialization of this class fails.
 */
class ReviewSummaryResponse(
        @c_2("averageReviewScore")
        var averageReviewScore: Double? = 0.0,
        @c_2("averageCategory1")
        var averageCategory1: Double? = 0.0,
        @c_2("averageCategory2")
        var averageCategory2: Double? = 0.0,
        @c_2("averageCategory3")
        var averageCategory3: Double? = 0.0,
        @c_2("averageCategory4")
        var averageCategory4: Double? = 0.0,
        @c_2("averageCategory5")
        var averageCategory5: Double? = 0.0,
        @c_2("averageCategory6")
        var averageCategory6: Double? = 0.0,
        @c_2("averageCategory7")
        var averageCategory7: Double? = 0.0,
        @c_2("averageCategory8")
        var averageCategory8: Double? = 0.0,
        @c_2("totalNumberReview")
        var totalNumberReview: Int? = 0,
        @c_2("averageReviewWording")
        var reviewName: String? = ""
) : Serializable
