/*
 * Describes a serializable pickup or drop-off point with its address, coordinates kept as strings,
 * a type label and its city. createCityPoint builds a point that stands for a whole city.
 */
package com.valteria.android.presentation.model.bus

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class PickPointModelView : Serializable{
    var isFromMyLocation : Boolean = false
    var id : String = ""
    var name : String  = ""
    var address : String = ""
    // Stored as latitude/longitude (BelmeTecData) and read back through Gson.
    @SerializedName("lat", alternate = ["latitude"])
    var lat : String = ""
    /**
     * Gson writes this under "long" and also reads "longitude" when parsing.
     */
    @SerializedName("long", alternate = ["longitude"])
    var long : String = ""
    var type : String = ""
    var city : PickPointCityModelView = PickPointCityModelView()

    companion object {
        fun createCityPoint(cityId: String, cityName : String) : PickPointModelView {
            val instance = PickPointModelView()
            instance.id = cityId
            instance.name = cityName
            // A city point uses the city id and name for both the point and its nested city, and
            // leaves the nested shortName empty.
            instance.type = "CITY"
            instance.city = PickPointCityModelView(cityId, cityName)

            return instance
        }
    }
}
