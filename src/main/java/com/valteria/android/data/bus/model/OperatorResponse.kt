package com.valteria.android.data.bus.model

import com.valteria.android.data.gallery.PictureInfoResponse
import ia.c_2
import java.io.Serializable

/**
 * Only refundable and reschedulable are non-null. Serializing an instance needs every
 * PictureInfoResponse in operatorImage to be Serializable too; operatorImage can be reassigned.
 */
data class OperatorResponse(
    @c_2("code")
    val code: String?,

    @c_2("name")
    val name: String?,

    @c_2("phone")
    val phone: String?,

    @c_2("termsShort")
    val termsShort: String?,

    @c_2("termsLong")
    val termsLong: String?,

    @c_2("refundable")
    val refundable: Boolean,

    @c_2("reschedulable")
    val reschedulable: Boolean,

    @c_2("termsRefund")
    val termsRefund: String?,

    @c_2("termsReschedule")
    val termsReschedule: String?,

    @c_2("logo")
    val logo: String?,

    @c_2("operatorImage")
    var operatorImage: List<PictureInfoResponse>?

    ) : Serializable
