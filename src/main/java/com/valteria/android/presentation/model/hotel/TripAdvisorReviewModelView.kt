/*
 * One TripAdvisor review. Only publishedDate can be reassigned after it is created.
 */
package com.valteria.android.presentation.model.hotel

import util.Identified
import java.io.Serializable

data class TripAdvisorReviewModelView(
        val ratingImage: String,
        val title: String,
        val text: String,
        val userName: String,
        val travelType: String,
        var publishedDate: String
) : Serializable, Identified {

    /**
     * Two reviews with the same user name share one identifier.
     */
    override fun getIdentifier(): String = userName

}
