/*
 * Gson-read record of one passenger on an order, kept under @Keep and Serializable.
 * @SerializedName maps snake_case keys such as order_id and created_at, and unannotated fields
 * match JSON keys with the same name.
 */
package com.valteria.android.data.flight.booking.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Because every parameter has a default, Kotlin generates a no-argument constructor, so keys
 * missing from the JSON keep these defaults. Baggage and its price are held separately for the
 * outbound and return legs, and the baggagePriceReturn annotation repeats the field name, which
 * leaves its key unchanged.
 */
@Keep
class BookingPassengerInfoResponse(

    var id: Int? = 0,

    @SerializedName("order_id")
    var orderId: Int? = 0,

    @SerializedName("orderdetail_id")
    var orderDetailId: Int? = 0,

    var type: Int? = 0,

    var salutation: Int? = 0,

    var firstName: String? = "",

    var lastName: String? = "",

    var birthDate: String? = "",

    var passportNo: String? = "",

    var passportIssuing: String? = "",

    var passportExpiry: String? = "",

    var nationality: String? = "",

    var baggage: Int? = 0,

    var baggagePrice: Int? = 0,

    @SerializedName("baggage_return")
    var baggageReturn: Int? = 0,

    @SerializedName("baggagePriceReturn")
    var baggagePriceReturn: Int? = 0,

    var guardian: String? = "",

    @SerializedName("created_at")
    var createdAt: String? = "",

    @SerializedName("updated_at")
    var updatedAt: String? = "",

    @SerializedName("deleted_at")
    var deletedAt: String? = ""

) : Serializable
