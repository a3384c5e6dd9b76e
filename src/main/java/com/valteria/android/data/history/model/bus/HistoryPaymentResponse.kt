/*
 * Holds the payment details of a past bus order: a method code and description, a payment type,
 * and nullable Long amounts for the payment, handling fee, unique amount and discount.
 */
package com.valteria.android.data.history.model.bus

import androidx.annotation.Keep

import java.io.Serializable

@Keep
data class HistoryPaymentResponse(

        var paymentMethodCode: Int?,
        var paymentMethodNameDesc: String?,
        var paymentAmount: Long?,
        var userPaidHandlingFee: Long?,
        var uniqueAmount: Long?,
        val discountAmount: Long?,
        var paymentType: String?

) : Serializable
