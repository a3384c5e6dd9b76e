/*
 * Holds a nearby-location result as a serializable, mutable value built from a possibly null
 * network response or from a picked point. Both builders give every field a non-null value, using
 * empty strings and an empty id list where data is absent.
 */
package app.bus.nearby

import com.valteria.android.data.bus.model.BusGetNearbyLocationDataResponse
import com.valteria.android.presentation.model.bus.PickPointModelView
import java.io.Serializable

data class BusNearbyLocationModelView(
    var ids: List<String> = ArrayList(),
    var cityId: String = "",
    var cityName: String = "",
    var type: String = "",
    var errorMessage: String = ""
) : Serializable {

    companion object {

        /**
         * A null response, or any null field in it, becomes an empty list or empty string, so a
         * null response yields an instance with every field empty.
         */
        fun fromResponse(response: BusGetNearbyLocationDataResponse?): BusNearbyLocationModelView =
            BusNearbyLocationModelView(
                ids = response?.ids ?: emptyList(),
                cityId = response?.cityId.orEmpty(),
                cityName = response?.cityName.orEmpty(),
                type = response?.type.orEmpty(),
                errorMessage = response?.errorMessage.orEmpty()
            )

        /**
         * A pick point supplies no ids and no error; city id, city name and type are copied
         * straight from it.
         */
        fun fromPickPoint(pickPoint: PickPointModelView): BusNearbyLocationModelView =
            BusNearbyLocationModelView(
                ids = ArrayList(),
                cityId = pickPoint.city.id,
                cityName = pickPoint.city.name,
                type = pickPoint.type,
                errorMessage = ""
            )
    }
}
