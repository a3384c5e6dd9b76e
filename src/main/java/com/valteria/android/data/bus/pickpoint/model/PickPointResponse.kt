/*
 * Gson model of one pick point; its no-argument constructor lets absent JSON keys keep these
 * initial values.
 */
package com.valteria.android.data.bus.pickpoint.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
class PickPointResponse {

    @SerializedName("city") var city: PickPointCityResponse? = null

    @SerializedName("id") var id: String = ""

    @SerializedName("name") var name: String = ""

    @SerializedName("address") var address: String = ""

    /**
     * Latitude and longitude stay strings and need parsing before numeric use.
     */
    @SerializedName("locationLat") var locationLat: String = ""

    @SerializedName("locationLong") var locationLong: String = ""

    @SerializedName("station") var station: String = ""
    
    @SerializedName("type") var type: String = ""
}
