package com.valteria.android.data.bus.detail.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Seat type of one bus seat: the type code (seat, driver, exit, toilet, empty) and its label.
 */
@Keep
class BusSeatTypeResponse {
    @SerializedName("type")
    var type: String? = ""
    @SerializedName("name")
    var name: String? = ""
}
