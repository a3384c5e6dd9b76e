/*
 * Describes one payment method option as Gson reads it from JSON, nesting the card types it
 * accepts as CardTypeResponse entries. Every field has a default, so a key missing from the
 * payload leaves that default in place.
 */
package com.valteria.android.data.payment.method.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class GroupPaymentResponse(@SerializedName("payment_method_id") var paymentMethodId: Int? = 0,
                           @SerializedName("is_active") var isActive: Boolean? = false,
                           @SerializedName("payment_method_code") var paymentMethodCode: Int? = 0,
                           @SerializedName("card_type") var cardType: List<CardTypeResponse>? = null,
                           @SerializedName("payment_method_name") var paymentMethodName: String? = "",
                           @SerializedName("payment_method_title") var paymentMethodTitle: String? = "",
                           @SerializedName("payment_method_desc") var paymentMethodDesc: String? = "",
                           var isSecure: Boolean? = false,
                           var icon: String? = null,
                           @SerializedName("discount_rule") var discountRule: Int? = 0,
                           @SerializedName("voucher_allowed") var isVoucherAllowed: Boolean = false,
                           var isPromo: Boolean? = false,
                           var script: String? = "",
                           @SerializedName("client_key") var clientKey: String? = ""
): Serializable
