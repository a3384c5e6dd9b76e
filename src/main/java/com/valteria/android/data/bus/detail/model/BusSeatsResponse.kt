/*
 * Decodes one seat of a layout: its row and col position, its label from "no", its type and its
 * availability flag.
 */
package com.valteria.android.data.bus.detail.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.io.Serializable

@Keep
class BusSeatsResponse : Serializable {
    @SerializedName("seatType")
    var seatType: BusSeatTypeResponse? = null
    @SerializedName("row")
    var row: Int? = 0
    @SerializedName("col")
    var col: Int? = 0
    @SerializedName("no")
    var no: String? = ""
    /**
     * A JSON null replaces the false default, so this can be null as well as true or false.
     */
    @SerializedName("isAvailable")
    var isAvailable: Boolean? = false
}
