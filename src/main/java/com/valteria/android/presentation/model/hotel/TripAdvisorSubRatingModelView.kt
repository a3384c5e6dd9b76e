/*
 * Serializable TripAdvisor sub-rating: a name with its rating image.
 */
package com.valteria.android.presentation.model.hotel

import java.io.Serializable

data class TripAdvisorSubRatingModelView(
        val name: String,
        val ratingImage: String
) : Serializable
