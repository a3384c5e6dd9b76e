/*
 * Form data for one passenger's booking, written to JSON by Gson with snake_case keys where
 * @SerializedName gives them, and Java-serializable.
 */
package com.valteria.android.data.flight.booking.model

import com.google.gson.annotations.SerializedName
import com.valteria.android.data.flight.booking.model.addons.BookAddOnsRequest
import java.io.Serializable

/**
 * Defaults describe an adult with salutation 1 and "ID" for passport issuing, issuing name,
 * nationality and nationality name, while other strings start empty and position starts at 0.
 * addOns gets a new empty list for each instance, so add-ons added to one passenger are not shared
 * with another.
 */
class BookPassengerDetailRequest(

    var salutation: Int? = 1,

    var first: String? = "",

    var last: String? = "",

    var day: String? = "",

    var month: String? = "",

    var year: String? = "",

    var nik: String? = "",

    @SerializedName("passport_year")
    var passportYear: String? = "",

    @SerializedName("passport_month")
    var passportMonth: String? = "",

    @SerializedName("passport_day")
    var passportDay: String? = "",

    @SerializedName("passport_no")
    var passportNo: String? = "",

    @SerializedName("passport_issuing")
    var passportIssuing: String? = "ID",

    @SerializedName("passport_issuing_name")
    var passportIssuingName: String? = "ID",

    var nationality: String? = "ID",

    @SerializedName("nationality_name")
    var nationalityName: String? = "ID",

    var guardian: String? = "",

    var position: Int? = 0,

    var isAdult: Boolean? = true,


    var addOns: MutableList<BookAddOnsRequest> = mutableListOf()

) : Serializable
