/*
 * Describes one card type a payment method accepts, as listed in GroupPaymentResponse.cardType;
 * both fields default to empty strings.
 */
package com.valteria.android.data.payment.method.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class CardTypeResponse(@SerializedName("card_type_value") var cardTypeValue: String? = "",
                       @SerializedName("card_type_description") var cardTypeDescription: String? = ""
): Serializable
