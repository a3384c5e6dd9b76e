/*
 * Holds a station's id, code and name as non-null strings, built either from a departure
 * response's origin fields or from an arrival response's destination fields.
 */
package app.train

import com.valteria.android.data.train.station.model.TrainStationArrivalResponse
import com.valteria.android.data.train.station.model.TrainStationDepartureResponse
import java.io.Serializable

data class TrainStationModelView(
    val stationId: String,
    val stationCode: String,
    val stationName: String,
) : Serializable {
    companion object {
        /**
         * Each null field becomes an empty string, so a missing id and an empty id look the same
         * to callers.
         */
        fun fromDepartureResponse(response: TrainStationDepartureResponse) = TrainStationModelView(
            stationId = response.originStationId ?: "",
            stationCode = response.originStationCode ?: "",
            stationName = response.originStationName ?: "",
        )

        fun fromArrivalResponse(response: TrainStationArrivalResponse) = TrainStationModelView(
            stationId = response.destinationStationId ?: "",
            stationCode = response.destinationStationCode ?: "",
            stationName = response.destinationStationName ?: "",
        )
    }
}
