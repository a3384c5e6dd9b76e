package com.valteria.android.presentation.model.common

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.util.Date

open class TripSearchModelView : Serializable {
    var adultNumber: Int = 0
    var childNumber: Int = 0
    // The bus recent search is stored as roundTrip (BusRecentSearchData) and read back through Gson.
    @SerializedName("isRoundTrip", alternate = ["roundTrip"])
    var isRoundTrip: Boolean = false
    var infantNumber: Int = 0
    /**
     * Both dates default to construction time, so dateReturn holds a value even when isRoundTrip
     * is false.
     */
    var dateDepart = Date()
    var dateReturn = Date()
}
