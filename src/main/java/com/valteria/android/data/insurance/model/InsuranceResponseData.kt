/*
 * Holds one insurance product with its provider and description fields, and nests the product's
 * plans. InsuranceResponse lists these products, and each product lists its InsurancePlansResponse
 * plans.
 */
package com.valteria.android.data.insurance.model

import com.google.gson.annotations.SerializedName

class InsuranceResponseData {
    @SerializedName("id")
    var id : String ?= null

    @SerializedName("name")
    var name : String ?= null

    @SerializedName("provider_id")
    var providerId : String ?= null

    @SerializedName("provider_name")
    var providerName : String ?= null

    @SerializedName("product_code")
    var productCode : String ?= null

    @SerializedName("description")
    var description : String ?= null

    @SerializedName("url_description")
    var urlDescription : String ?= null

    /**
     * Non-null in Kotlin's type, but Gson can still store null here from an explicit JSON null.
     */
    @SerializedName("plans")
    var plans : MutableList<InsurancePlansResponse> = ArrayList()
}
