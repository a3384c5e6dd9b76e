/*
 * Describes one payment-method group read by Gson, with its display fields and its nested
 * GroupPaymentResponse list.
 */
package com.valteria.android.data.payment.method.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * isCollapsible is an Int, while isActive and isShown are Booleans. Every parameter has a default,
 * so keys missing from the JSON keep these values.
 */
class PaymentMethodResponse(
    @SerializedName("group_order")
    var groupOrder: Int? = 0,
    @SerializedName("group_type")
    var groupType: String? = "",
    @SerializedName("group_title")
    var groupTitle: String? = "",
    @SerializedName("group_desc")
    var groupDesc: String? = "",
    @SerializedName("group_icon")
    var groupIcon: Array<String>? = emptyArray(),
    @SerializedName("is_active")
    var isActive: Boolean?  = false,
    @SerializedName("is_collapsible")
    var isCollapsible: Int?  = 0,
    @SerializedName("group_payment")
    var groupPayment: List<GroupPaymentResponse>? = ArrayList(),
    @SerializedName("is_shown")
    var isShown: Boolean?  = false
    ) : Serializable
