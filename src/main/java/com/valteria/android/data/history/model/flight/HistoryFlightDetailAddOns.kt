/*
 * Groups a booking's paid add-ons by kind (baggage, rapid tests and seats), with each list null
 * when absent. @Keep stops code shrinking from removing or renaming the class.
 */
package com.valteria.android.data.history.model.flight

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.io.Serializable

@Keep
class HistoryFlightDetailAddOns(
    val baggages: List<HistoryFlightDetailAddOnsBaggage>? = null,
    @SerializedName("rapidtests")
    val rapidTest: List<HistoryFlightDetailAddOnsCovidTest>? = null,
    val seats: List<HistoryFlightDetailAddOnsBuySeat>? = null,
) : Serializable
