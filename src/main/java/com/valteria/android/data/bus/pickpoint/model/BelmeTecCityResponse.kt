package com.valteria.android.data.bus.pickpoint.model

import androidx.annotation.Keep
import json.SerializedName

@Keep
class BelmeTecCityResponse {

    @SerializedName("id")
    var id: String = ""

    @SerializedName("name")
    var name: String = ""
}
