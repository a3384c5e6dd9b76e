package com.valteria.android.data.bus.detail.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Seat type of one bus seat: the type code (seat, driver, exit, toilet, empty) and its label.
 */
@Keep
class BusSeatTypeResponse : Serializable {
    @SerializedName("type")
    var type: String? = ""
    @SerializedName("name")
    var name: String? = ""
}
