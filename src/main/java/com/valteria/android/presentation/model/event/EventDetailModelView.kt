/*
 * Converts an event detail response, which may be null, into a serializable view model whose
 * fields are filled with defaults.
 */
package com.valteria.android.presentation.model.event

import com.valteria.android.data.event.detail.model.EventDetailResponseData

import java.io.Serializable

data class EventDetailModelView(
        val id: String,
        val name: String,
        val description: String,
        val photo: String,
        val destinationName: String?,
        val destinationAddress: String?,
        val destinationAreaNumber: String?,
        val date: String?,
        val dateTime: String?
) : Serializable {

    companion object {
        /**
         * Each field falls back to an empty string when data or that field is null. This includes
         * the nullable destination and date fields, so the model never holds null. A null data
         * produces a model where every field is empty.
         */
        fun from(data: EventDetailResponseData?): EventDetailModelView {
            return EventDetailModelView(
                    id = data?.id ?: "",
                    name = data?.name ?: "",
                    description = data?.description ?: "",
                    photo = data?.photo ?: "",
                    destinationName = data?.destinationName ?: "",
                    destinationAddress = data?.destinationAddress ?: "",
                    destinationAreaNumber = data?.destinationAreaNumber ?: "",
                    date = data?.date ?: "",
                    dateTime = data?.dateTime ?: ""
            )
        }
    }
}
