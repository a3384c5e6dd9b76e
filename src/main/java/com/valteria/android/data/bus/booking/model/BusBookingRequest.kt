/*
 * Gson request body for a bus booking: the contact, the depart trips and optional return trips,
 * plus device and session details that the caller fills in before sending. @Keep keeps the class
 * under code shrinking so that reflective serialization still finds it.
 */
package com.valteria.android.data.bus.booking.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.valteria.android.data.bus.model.ContactRequest
import java.io.Serializable

@Keep
class BusBookingRequest : Serializable {
    @SerializedName("contact")
    var contact: ContactRequest? = null

    @SerializedName("return")
    var returnTrip: List<BusTripModelRequest>? = null

    @SerializedName("depart")
    var departTrip: List<BusTripModelRequest> = emptyList()

    /**
     * Serialized as "ANDROID", while device_origin below keeps the lowercase "android".
     */
    @SerializedName("platform")
    var platform: String = "android".toUpperCase()

    @SerializedName("token")
    var token: String = ""

    var memberCode: String = ""

    @SerializedName("deviceId")
    var deviceId: String = ""

    @SerializedName("device_origin")
    var deviceOrigin: String = "android"

    @SerializedName("appVersion")
    var appVersion: String = ""

    @SerializedName("timezone")
    var timezone: String = ""

    @SerializedName("appsflyerId")
    var appsflyerId: String = ""

    @SerializedName("bundleIdentifier")
    var bundleIdentifier: String = "com.valteria.android"

    /**
     * Defaults to the same text as bundleIdentifier.
     */
    @SerializedName("os")
    var os: String = "com.valteria.android"
}
