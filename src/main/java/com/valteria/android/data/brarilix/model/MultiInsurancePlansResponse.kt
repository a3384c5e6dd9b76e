/*
 * One insurance plan read from JSON: price, benefits, codes, name, description, icon and toggle
 * flag; snake_case keys bind through SerializedName and the rest bind by property name.
 */
package com.valteria.android.data.brarilix.model

import com.google.gson.annotations.SerializedName

/**
 * Every field is a nullable var with a default, so a missing key keeps that default.
 */
data class MultiInsurancePlansResponse(
    var price: Double? = null,

    var benefits: List<MultiInsuranceBenefitsResponse>? = emptyList(),

    var id: String? = null,

    @SerializedName("plan_code")
    var planCode: String? = null,

    @SerializedName("plan_name")
    var planName: String? = null,

    @SerializedName("product_code")
    var productCode: String? = null,

    @SerializedName("plan_description")
    var planDescription: String? = null,

    var icon: String? = null,

    @SerializedName("toggle_status")
    var toggleStatus: Boolean? = false
)
