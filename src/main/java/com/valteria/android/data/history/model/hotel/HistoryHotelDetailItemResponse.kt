/*
 * Describes the JSON body of one hotel booking's history detail for Gson: guest, booking, status
 * and cancellation sections as nested objects, a flat set of price parts, and a group of URL
 * strings. Every constructor parameter has a default, so Kotlin emits a no-arg constructor; keys
 * missing from the JSON keep these defaults, while an explicit JSON null sets the field to null.
 */
package com.valteria.android.data.history.model.hotel

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * The field: target puts each SerializedName on the backing field, which is what Gson reads.
 * uniqueAmount has no annotation, so it binds only to a key spelled exactly uniqueAmount. tokenUrl
 * accepts token_url or payment_instruction_url, and if both appear the later one wins. basePrice
 * and taxAndServiceAmount are Int and total is Long, so a fractional value such as 1500.5 in one
 * of them makes Gson fail the whole parse, while the Double fields accept it.
 */
class HistoryHotelDetailItemResponse(

        @field:SerializedName("guest_info")
        val guestInfo: HistoryGuestInfoResponse? = null,

        @field:SerializedName("booking_detail")
        val bookingDetail: HistoryHotelBookingResponse? = null,

        @field:SerializedName("booking_status")
        val bookingStatus: HistoryBookingStatusResponse? = null,

        @field:SerializedName("user_request")
        val userRequest: List<String?> = ArrayList(),

        @field:SerializedName("cancel_info")
        val cancelInfo: CancellationInfoResponse? = null,

        @field:SerializedName("base_price")
        val basePrice: Int? = 0,

        @field:SerializedName("tax")
        val tax: Double? = 0.toDouble(),

        @field:SerializedName("service_charge")
        val serviceCharge: Double? = 0.toDouble(),

        @field:SerializedName("handling_fee")
        val handlingFee: Double? = 0.toDouble(),

        @field:SerializedName("tax_and_service_amount")
        val taxAndServiceAmount: Int? = 0,

        @field:SerializedName("discount_amount")
        val discountAmount: Double? = 0.toDouble(),

        @field:SerializedName("discount_pepe_point")
        val discountPepePoint: Double? = 0.toDouble(),

        @field:SerializedName("payUSD")
        val payUSD: Double? = 0.0,

        @field:SerializedName("mark_up_flg")
        val markUpFlag: Int? = 0,

        @field:SerializedName("mark_up_amount")
        val markUpAmount: Double? = 0.toDouble(),

        val uniqueAmount: Long? = 0,

        @field:SerializedName("total_amount")
        val total: Long? = 0,

        @field:SerializedName("customer_price")
        val customerPrice: HistoryHotelAdjustedPriceResponse? = null,

        @field:SerializedName(value = "token_url", alternate = ["payment_instruction_url"])
        val tokenUrl: String? = "",

        @field:SerializedName("payment_list_url")
        val paymentListUrl: String? = "",

        @field:SerializedName("invoice")
        val invoiceUrl: String? = "",

        @field:SerializedName("voucher")
        val voucherUrl: String? = "",

        @field:SerializedName("unique_review_url")
        val reviewUrl: String? = "",

        @field:SerializedName("refund_url")
        val refundUrl: String? = ""

) : Serializable
