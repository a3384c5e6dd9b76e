/*
 * Converts a possibly null station response into view data, mapping origins with the departure
 * mapper and destinations with the arrival mapper. A null response or list becomes an empty list,
 * never null.
 */
package app.train

import com.valteria.android.data.train.station.model.TrainStationFromToItemResponse
import java.io.Serializable

data class TrainStationFromToItemModelView(
    val originStation: List<TrainStationModelView>,
    val stationDestination: List<TrainStationModelView>,
) : Serializable {
    companion object {
        fun fromResponse(response: TrainStationFromToItemResponse?) = TrainStationFromToItemModelView(
            originStation = response?.originStation?.map { TrainStationModelView.fromDepartureResponse(it) } ?: emptyList(),
            stationDestination = response?.stationDestination?.map { TrainStationModelView.fromArrivalResponse(it) } ?: emptyList(),
        )
    }
}
