/*
 * Holds an operator's details and booking terms as parsed by Gson, with each property bound to its
 * SerializedName key, and implements Serializable so an instance can be passed on whole.
 */
package com.valteria.android.data.bus.model

import com.valteria.android.data.gallery.PictureInfoResponse
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Missing refundable or reschedulable keys come out false rather than failing; operatorImage is
 * the only property that can be reassigned after parsing.
 */
data class OperatorResponse(
    @SerializedName("code")
    val code: String?,

    @SerializedName("name")
    val name: String?,

    @SerializedName("phone")
    val phone: String?,

    @SerializedName("termsShort")
    val termsShort: String?,

    @SerializedName("termsLong")
    val termsLong: String?,

    @SerializedName("refundable")
    val refundable: Boolean,

    @SerializedName("reschedulable")
    val reschedulable: Boolean,

    @SerializedName("termsRefund")
    val termsRefund: String?,

    @SerializedName("termsReschedule")
    val termsReschedule: String?,

    @SerializedName("logo")
    val logo: String?,

    @SerializedName("operatorImage")
    var operatorImage: List<PictureInfoResponse>?

    ) : Serializable
