/*
 * Holds a seat class for display and builds it from a network response or a Realm object, turning
 * each null field into an empty string; a fixed economy entry serves as the default.
 */
package com.valteria.android.presentation.flight.home.model

import com.valteria.android.data.flight.seatclass.model.FlightSeatClassDataResponse
import com.valteria.android.data.flight.seatclass.model.FlightSeatClassRealmObject
import java.io.Serializable

data class FlightSeatClassModelView(
    val code: String,
    val name: String,
    val description: String
) : Serializable {
    companion object {
        val defaultFlightSeatClass = FlightSeatClassModelView("ECONOMY", "Ekonomi", "Pilihan paling hemat untuk sampai ke destinasi")

        /**
         * Both overloads map the same three fields, so a partly filled source gives a model with
         * blank fields, never nulls.
         */
        fun from(response: FlightSeatClassDataResponse) = FlightSeatClassModelView(
            code = response.code ?: "",
            name = response.name ?: "",
            description = response.description ?: ""
        )

        fun from(realmObject: FlightSeatClassRealmObject) = FlightSeatClassModelView(
            code = realmObject.code ?: "",
            name = realmObject.name ?: "",
            description = realmObject.description ?: ""
        )
    }
}
