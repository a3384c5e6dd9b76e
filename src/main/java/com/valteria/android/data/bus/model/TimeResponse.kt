/*
 * Holds a time as hour, minute and second integers parsed by Gson; any absent key becomes 0.
 */
package com.valteria.android.data.bus.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class TimeResponse (
    @SerializedName("hour")
    val hour: Int,

    @SerializedName("minute")
    val minute: Int,

    @SerializedName("second")
    val second: Int
) : Serializable
