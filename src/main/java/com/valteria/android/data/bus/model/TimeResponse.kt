package com.valteria.android.data.bus.model

import ia.c_2
import java.io.Serializable

/**
 * No range check; nothing here keeps hour, minute or second bounded.
 */
data class TimeResponse (
    @c_2("hour")
    val hour: Int,

    @c_2("minute")
    val minute: Int,

    @c_2("second")
    val second: Int
) : Serializable
