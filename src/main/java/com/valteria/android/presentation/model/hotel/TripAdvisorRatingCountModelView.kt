/*
 * Serializable TripAdvisor rating counts. Each of the five levels, from excellent to terrible, has
 * a count string and an image string.
 */
package com.valteria.android.presentation.model.hotel

import java.io.Serializable

data class TripAdvisorRatingCountModelView(
        val excellent: String,
        val excellentImage: String,
        val veryGood: String,
        val veryGoodImage: String,
        val average: String,
        val averageImage: String,
        val poor: String,
        val poorImage: String,
        val terrible: String,
        val terribleImage: String
) : Serializable
