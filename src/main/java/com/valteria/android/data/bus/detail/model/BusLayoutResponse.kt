/*
 * Describes one seat grid as its row and column counts plus the seats in it, each seat carrying
 * its own row and col.
 */
package com.valteria.android.data.bus.detail.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.io.Serializable

@Keep
class BusLayoutResponse : Serializable {
    @SerializedName("id")
    var id: Int? = 0
    @SerializedName("rows")
    var rows: Int? = 0
    @SerializedName("cols")
    var cols: Int? = 0
    @SerializedName("seats")
    var seats: List<BusSeatsResponse>? = ArrayList()
}
