/*
 * Holds the body of a flight booking request, serialized by Gson: a first set of flight fields, a
 * parallel set whose JSON keys end in _2, then passenger counts, contact details, device and app
 * identifiers, insurance choices and personalisation data. Where @SerializedName is present, its
 * key replaces the Kotlin property name in the JSON, so renaming a property is safe but changing
 * an annotation changes the wire format. Callers fill the mutable properties directly, and
 * setNetworkProperties writes the two customer network fields together.
 */
package com.valteria.android.data.flight.booking.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.io.Serializable

@Keep
class FlightBookingModelRequest(
    var isReturn: Int? = 0,
    @SerializedName("departure_date_time")
    var departureDateTime: String? = "",
    @SerializedName("departure_date")
    var departureDate: String? = "",
    @SerializedName("arrival_date_time")
    var arrivalDateTime: String? = "",
    @SerializedName("arrival_date")
    var arrivalDate: String? = "",
    var departure: String? = "",
    var arrival: String? = "",
    var airline: String? = "",
    var flightNumber: String? = "",
    @SerializedName("seatClass")
    var seatClassCode: String = "ECONOMY",
    var price: Double? = 0.0,
    var discount: Double? = 0.0,
    var tax: Double? = 0.0,
    var other: Double? = 0.0,
    var total: Double? = 0.0,
    var flightID: String? = "",
    var flightKey: String? = "",
    var crawlUpdated: String? = "",
    var extra: String? = null,
    @SerializedName("departure_2")
    var departure2: String? = "",
    @SerializedName("departure_date_time_2")
    var departureDateTime2: String? = "",
    @SerializedName("arrival_date_time_2")
    var arrivalDateTime2: String? = "",
    @SerializedName("arrival_date_2")
    var arrivalDate2: String? = "",
    @SerializedName("departure_date_2")
    var departureDate2: String? = "",
    @SerializedName("airline_2")
    var airline2: String? = "",
    @SerializedName("arrival_2")
    var arrival2: String? = "",
    @SerializedName("flightNumber_2")
    var flightNumber2: String? = "",
    @SerializedName("seatClass_2")
    var seatClassCode2: String? = null,
    @SerializedName("price_2")
    var price2: Double? = 0.0,
    @SerializedName("discount_2")
    var discount2: Double? = 0.0,
    @SerializedName("tax_2")
    var tax2: Double? = 0.0,
    @SerializedName("other_2")
    var other2: Double? = 0.0,
    @SerializedName("total_2")
    var total2: Double? = 0.0,
    @SerializedName("flightID_2")
    var flightId2: String? = "",
    @SerializedName("flightKey_2")
    var flightKey2: String? = "",
    @SerializedName("crawlUpdated_2")
    var crawlUpdated2: String? = "",
    @SerializedName("extra_2")
    var extra2: String? = null,
    var numAdult: Int? = 0,
    var numChild: Int? = 0,
    var numInfant: Int? = 0,
    var isInternational: Boolean? = false,
    var conSalutation: Long? = 1,
    var conFirstName: String? = "",
    var conLastName: String? = "",
    var conPhone: String? = "",
    var conEmail: String? = "",
    var passenger: BookPassengerRequest? = null,
    var device: String? = "android",
    @SerializedName("appid")
    var appId: String? = "",
    @SerializedName("deviceid")
    var deviceId: String? = "",
    var memberId: String? = "",
    @SerializedName("customer_ip_address")
    var customerIpAddress: String? = "",
    @SerializedName("customer_user_agent")
    var customerUserAgent: String? = "",
    @SerializedName("push_token")
    var pushToken: String? = "",
    @SerializedName("insurance")
    var flightBookingInsuranceModelRequest: List<FlightBookingInsuranceModelRequest?>? = null,
    @SerializedName("available_insurance")
    var flightAvailableMultiInsurance: List<String?>? = null,
    @SerializedName("appinfo")
    var appInfo: HashMap<String, String>? = null,
    @SerializedName("smartReturn")  //tandai ini jika booking pakai smart return
    var smartReturn: Boolean? = false,
    var user: FlightBookingPersonalisationModelRequest? = null,
    var searchUrl: String = "",
    var version : String = "",
    @SerializedName("appsflyerId")
    var appsflyerId : String = "",
    @SerializedName("bundleIdentifier")
    var bundleIdentifier : String = "com.valteria.android",
    @SerializedName("firebase_ab_testing")
    var pricingRuleTag: String? = null
) : Serializable {

    // Overwrites both fields as given, with no check, so an empty argument replaces any earlier
    // value.
    fun setNetworkProperties(customerIpAddress: String, customerUserAgent: String) {
        this.customerIpAddress = customerIpAddress
        this.customerUserAgent = customerUserAgent
    }

}
