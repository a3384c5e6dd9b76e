/*
 * Booking payload mapped to JSON keys through Gson's SerializedName. Unannotated fields such as
 * org, des and seat use their property names as keys, and @Keep stops code shrinking from renaming
 * them. Outgoing and return leg details, passenger counts, contact data, insurance choice and
 * device and app metadata all sit in one flat object. Flags such as is_roundtrip and is_insured
 * are integers that default to 0, and several string fields start with fixed values rather than
 * empty strings.
 */
package com.valteria.android.presentation.train.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
class TrainBookingDetailModelView {
    @SerializedName("return_schedule_id")
    var returnScheduleId: String? = null
    /**
     * Nullable fields that are set to null are omitted from the output under Gson's default
     * settings.
     */
    @SerializedName("is_roundtrip")
    var roundTrip: Int? = 0
    /**
     * No annotation here, so the JSON keys are literally "org" and "des".
     */
    var org: String? = ""
    var des: String? = ""
    @SerializedName("dep_date")
    var depDate: String? = ""
    @SerializedName("class")
    var mainClass: String? = ""
    @SerializedName("subclass")
    var subClass: String? = ""
    var seat: String? = ""
    @SerializedName("train_no")
    var trainNo: String? = ""
    @SerializedName("wagon_no")
    var wagonNo: String? = ""
    @SerializedName("train_name")
    var trainName: String? = ""
    @SerializedName("round_org")
    var roundOrg: String? = ""
    @SerializedName("round_des")
    var roundDes: String? = ""
    @SerializedName("round_date")
    var roundDate: String? = ""

    @SerializedName("round_class")
    var roundClass: String? = ""
    @SerializedName("round_subclass")
    var roundSubclass: String? = ""
    @SerializedName("round_seat")
    var roundSeat: String? = ""
    @SerializedName("round_train_no")
    var roundTrainNo: String? = ""
    @SerializedName("round_wagon_no")
    var roundWagonNo: String? = ""
    @SerializedName("round_train_name")
    var roundTrainName: String? = ""
    @SerializedName("num_pax_adult")
    var numPaxAdult: Int? = 0
    @SerializedName("num_pax_infant")
    var numPaxInfant: Int? = 0
    @SerializedName("num_pax_child")
    var numPaxChild: Int? = 0
    @SerializedName("order_code")
    var orderCode: String? = ""
    /**
     * These non-empty defaults are sent as they are unless the caller overwrites them.
     */
    @SerializedName("order_description")
    var orderDescription: String? = "Booking Default Train"
    @SerializedName("device")
    var device: String? = "android new"
    @SerializedName("device_id")
    var deviceId: String? = ""
    @SerializedName("merchant_code")
    var merchantCode: String? = "M00000000TRAIN"
    @SerializedName("con_email")
    var conEmail: String? = ""
    @SerializedName("con_fullname")
    var conFullName: String? = ""
    @SerializedName("caller")
    var caller: String? = ""
    @SerializedName("con_firstname")
    var conFirstName: String? = ""
    @SerializedName("con_lastname")
    var conLastName: String? = ""
    @SerializedName("member_id")
    var memberId: String? = ""
    @SerializedName("push_token")
    var pushToken: String? = ""
    @SerializedName("con_salutation")
    var conSalutation: String? = ""
    /**
     * The key is_wallstreet is bound to paymentWebView; the key, not the property name, appears in
     * the JSON.
     */
    @SerializedName("is_wallstreet")
    var paymentWebView:Int? = 0
    @SerializedName("is_insured")
    var isInsured:Int? = 0
    /**
     * The JSON keys carry an insurance_ prefix that the property names lack.
     */
    @SerializedName("insurance_product_id")
    var productId:String? = ""
    @SerializedName("insurance_plan_id")
    var planId:String? = ""

    /**
     * From here on the fields are non-nullable, so they are written even when they are left empty.
     */
    @SerializedName("appsflyerId")
    var appsflyerId: String = ""
    @SerializedName("bundleIdentifier")
    var bundleIdentifier = "com.valteria.android"
    @SerializedName("app_version")
    var appVersion: String = ""
    @SerializedName("device_origin")
    var deviceOrigin: String = "android"
    @SerializedName("os")
    var os :String = ""
    @SerializedName("depart_schedule_id")
    var departScheduleId: String = ""
}
