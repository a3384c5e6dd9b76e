package com.valteria.android.data.history.model.flight

import ia.c_2
import java.io.Serializable

/**
 * Amounts use mixed types: totalAmount is text, the unique amounts are Int, and the rest are
 * Double. Only paymentMethodNameDesc can be changed after construction. Nullable amounts can still
 * be null despite their zero defaults.
 */
class HistoryFlightDetailPaymentResponse(
    @c_2("expiredDate") val expiredDate: String = "",
    @c_2("amount_before_unique") val amountBeforeUnique: Double = 0.0,
    @c_2("total_amount") val totalAmount: String = "",
    @c_2("payment_amount") val paymentAmount: Double? = 0.0,
    @c_2("payment_code") val paymentCode: Int? = 0,
    @c_2("payment_method_name_desc") var paymentMethodNameDesc: String = "",
    @c_2("bank") val bank: String = "",
    @c_2("branch") val branch: String = "",
    @c_2("serverTime") val serverTime: String = "",
    @c_2("card_type") val cardType: String = "",
    @c_2("unique_discount") val uniqueDiscount: Int? = 0,
    @c_2("unique_amount") val uniqueAmount: Int? = 0,
    @c_2("handling_fee") val handligFee: Double? = 0.0,
    @c_2("discount_amount") val discountAmount: Double? = 0.0
) : Serializable
