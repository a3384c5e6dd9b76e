/*
 * Maps each flight segment to its seat numbers, kept separately for the depart and return legs,
 * and either map may be null.
 */
package com.valteria.android.presentation.model.flight.flightbooking

import java.io.Serializable

data class AddOnsChangeDetailModelView(
        val departSeatNumbersBySegment: Map<AddOnsSegmentModelView, List<String>>?,
        val returnSeatNumbersBySegment: Map<AddOnsSegmentModelView, List<String>>?
): Serializable
