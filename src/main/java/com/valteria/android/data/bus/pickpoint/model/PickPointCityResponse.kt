/*
 * City nested in PickPointResponse and PickPointFilterResponse; id and name start as empty
 * strings.
 */
package com.valteria.android.data.bus.pickpoint.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
class PickPointCityResponse {

    @SerializedName("id")
    var id: String = ""

    @SerializedName("name")
    var name: String = ""
}
