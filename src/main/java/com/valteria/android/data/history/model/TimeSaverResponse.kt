/*
 * @Keep stops shrinking tools removing this serializable order-code and date holder.
 */
package com.valteria.android.data.history.model

import androidx.annotation.Keep
import java.io.Serializable

@Keep
class TimeSaverResponse(
    var orderCode : String = "",
    var currentDate: String = ""
) : Serializable
