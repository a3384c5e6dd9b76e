/*
 * Serializable station record read by Gson that nests a City; every field is nullable and only
 * settable inside the class, so values arrive from JSON.
 */
package app.location

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class Station : Serializable{

    @SerializedName("city")
    var city: City? = null
        private set

    @SerializedName("id")
    var id: String? = null
        private set

    @SerializedName("name")
    var name: String? = null
        private set

    @SerializedName("stationCode")
    var stationCode: String? = null
        private set

    @SerializedName("type")
    var type: String? = null
        private set

}
