/*
 * Serializable city record read by Gson from the JSON keys named in each annotation; every field
 * is nullable and has a private setter, so values come only from deserialization.
 */
package app.location

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class City : Serializable {

    @SerializedName("cityCode")
    var cityCode: String? = null
        private set

    @SerializedName("cityName")
    var cityName: String? = null
        private set

    @SerializedName("new")
    var new: Boolean? = null
        private set

    @SerializedName("id")
    var id: String? = null
        private set

    @SerializedName("popular")
    var popular: Boolean? = null
        private set

    @SerializedName("priority")
    var priority: String? = null
        private set

    @SerializedName("province")
    var province: String? = null
        private set

}
