/*
 * Holds the payment state of a flight order as Gson reads it: amounts, payment code, bank, card
 * and discount fields and the server time.
 */
package com.valteria.android.data.history.model.flight

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Amounts use mixed types: totalAmount is a string, paymentAmount and discountAmount are Double,
 * and uniqueAmount is an Int. paymentMethodNameDesc is the only var, so it can be changed after
 * parsing.
 */
class HistoryFlightDetailPaymentResponse(
    @SerializedName("expiredDate") val expiredDate: String = "",
    @SerializedName("amount_before_unique") val amountBeforeUnique: Double = 0.0,
    @SerializedName("total_amount") val totalAmount: String = "",
    @SerializedName("payment_amount") val paymentAmount: Double? = 0.0,
    @SerializedName("payment_code") val paymentCode: Int? = 0,
    @SerializedName("payment_method_name_desc") var paymentMethodNameDesc: String = "",
    @SerializedName("bank") val bank: String = "",
    @SerializedName("branch") val branch: String = "",
    @SerializedName("serverTime") val serverTime: String = "",
    @SerializedName("card_type") val cardType: String = "",
    @SerializedName("unique_discount") val uniqueDiscount: Int? = 0,
    @SerializedName("unique_amount") val uniqueAmount: Int? = 0,
    @SerializedName("handling_fee") val handligFee: Double? = 0.0,
    @SerializedName("discount_amount") val discountAmount: Double? = 0.0
) : Serializable
