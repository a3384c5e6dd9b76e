/*
 * Details of one event: JSON keys, mostly prefixed with event_, are mapped onto shorter property
 * names. Optional hotel and flight search targets are nested inside it.
 */
package com.valteria.android.data.event.detail.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Id, name, description and photo are declared non-null, while the destination, date and search
 * fields are nullable, so callers must handle their absence. The destinationAreaNumber property is
 * filled from the event_destination_area_name key. Date and date-time arrive as raw strings and
 * are not parsed here.
 */
@Keep
data class EventDetailResponseData(
        @SerializedName("event_id")
        val id: String,

        @SerializedName("event_name")
        val name: String,

        @SerializedName("event_description")
        val description: String,

        @SerializedName("event_photo")
        val photo: String,

        @SerializedName("event_destination_name")
        val destinationName: String?,

        @SerializedName("event_destination_address")
        val destinationAddress: String?,

        @SerializedName("event_destination_area_name")
        val destinationAreaNumber: String?,

        @SerializedName("event_date")
        val date: String?,

        @SerializedName("event_date_time")
        val dateTime: String?,

        @SerializedName("hotel_search")
        val hotelSearch: HotelSearchTargetResponse?,

        @SerializedName("flight_search")
        val flightSearch: FlightSearchTargetResponse?
)
