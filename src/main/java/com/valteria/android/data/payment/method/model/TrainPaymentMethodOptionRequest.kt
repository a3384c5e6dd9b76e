/*
 * Request body carrying one total amount, which Gson writes under the key total_amount.
 */
package com.valteria.android.data.payment.method.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class TrainPaymentMethodOptionRequest(
    @SerializedName("total_amount")
    var totalAmount: Int? = 0
) : Serializable
