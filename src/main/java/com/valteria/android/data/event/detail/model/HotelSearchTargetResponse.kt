package com.valteria.android.data.event.detail.model

import androidx.annotation.Keep
import com.valteria.android.data.bus.model.DateResponse
import ia.c_2

/**
 * autocomplete is the only non-null field; stayDate, night, room and numGuest may each be null.
 */
@Keep
data class HotelSearchTargetResponse(
        @c_2("subtitle") val subtitle: String?,
        @c_2("autocomplete") val autocomplete: HotelAutoCompleteTargetResponse,
        @c_2("stay_date") val stayDate: DateResponse?,
        @c_2("night") val night: Int?,
        @c_2("room") val room: Int?,
        @c_2("num_guest") val numGuest: Int?
)
