/*
 * Turns a train search header response into the list screen model. Each schedule becomes a
 * TrainDetailModelView, and each end of the route yields a display name and a code, with city
 * fields used when the station field is absent. A missing payload leaves an empty list and empty
 * strings.
 */
package train

import com.valteria.android.data.train.list.model.response.TrainListHeaderResponse
import com.valteria.android.data.train.list.model.response.TrainRouteDetailResponse
import com.valteria.android.helpers.isNotNull
import com.valteria.android.presentation.model.bus.BusReferenceModelView
import java.io.Serializable

data class TrainListModelView(
    var listTrain: List<TrainDetailModelView>? = emptyList(),
    var departStation: String = "",
    var departCode: String = "",
    var arrivalStation: String = "",
    var arrivalCode: String = "",
    var errorCode: String = "",
    var busReference: BusReferenceModelView? = null
) : Serializable {

    companion object {

        /**
         * A null data block or schedule list gives an empty list, so listTrain is never null when
         * built here.
         */
        private fun parseSchedules(response: TrainListHeaderResponse): List<TrainDetailModelView> {
            return response.data?.scheduleList
                .orEmpty()
                .map { schedule -> TrainDetailModelView.fromScheduleResponse(schedule) }
        }

        /**
         * When isNotNull rejects the station code, the route's cityId is used instead. For
         * example, a route end with no stationCode but cityId "C1" gives "C1".
         */
        private fun getStationCodeOrCity(data: TrainRouteDetailResponse?): String {
            return if (isNotNull(data?.stationCode)) {
                data?.stationCode.orEmpty()
            } else {
                data?.cityId.orEmpty()
            }
        }

        private fun getStationNameOrCity(data: TrainRouteDetailResponse?): String {
            return if (isNotNull(data?.stationName)) {
                data?.stationName.orEmpty()
            } else {
                data?.cityName.orEmpty()
            }
        }

        /**
         * errorCode reads data.data again, which is the same object as payload.
         */
        fun fromHeaderResponse(data: TrainListHeaderResponse): TrainListModelView {
            val payload = data.data

            return TrainListModelView(
                listTrain = parseSchedules(data),
                departStation = getStationNameOrCity(payload?.route?.origin),
                departCode = getStationCodeOrCity(payload?.route?.origin),
                arrivalStation = getStationNameOrCity(payload?.route?.destination),
                arrivalCode = getStationCodeOrCity(payload?.route?.destination),
                errorCode = data.data?.errorCode.orEmpty(),
                busReference = BusReferenceModelView.from(payload?.busReference)
            )
        }
    }
}
