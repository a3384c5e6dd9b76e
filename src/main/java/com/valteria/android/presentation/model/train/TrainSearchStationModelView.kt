/*
 * Turns a station from the location layer into a serializable view model, and puts an empty string
 * in place of each missing text field.
 */
package com.valteria.android.presentation.model.train

import app.location.Station
import java.io.Serializable

class TrainSearchStationModelView(
        val id: String,
        val name: String,
        val city: CityStationModelView,
        val type: String,
        val stationCode: String) : Serializable
{
    companion object
    {
        // The city is not defaulted here; it goes unchanged to CityStationModelView.from.
        fun from(response: Station): TrainSearchStationModelView
        {
            return TrainSearchStationModelView(
                    response.id ?: "",
                    response.name ?: "",
                    CityStationModelView.from(response.city),
                    response.type ?: "",
                    response.stationCode ?: "")
        }
    }
}
