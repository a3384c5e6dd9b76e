package com.valteria.android.data.hotel.quickfilter.model

data class WelneNorAccommodationResponse(
        val traceId: String = "",
        val time: String = "",
        val data: List<WelneNorItemResponse>? = null
)
