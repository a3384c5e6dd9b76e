/*
 * Serializable bus history timestamp that pairs a separate date part and time part with a timezone
 * string; each of the three defaults to null.
 */
package com.valteria.android.data.history.model.bus

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class HistoryBusDateResponse(
        var date: BusDetailDateResponse? = null,
        var time: BusDetailTimeResponse? = null,
        var timezone: String? = null
) : Serializable
