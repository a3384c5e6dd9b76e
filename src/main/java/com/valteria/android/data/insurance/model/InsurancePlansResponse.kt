/*
 * Holds one insurance plan as Gson maps it from snake_case JSON keys, with its codes,
 * per-passenger and total prices, status text and a list of benefits.
 */
package com.valteria.android.data.insurance.model

import com.google.gson.annotations.SerializedName

class InsurancePlansResponse {
   @SerializedName("id")
   var id : String?=null

    @SerializedName("plan_code")
    var planCode : String ?= null

    @SerializedName("price_type")
    var priceType : String ?= null

    /**
     * Prices are Long and stay 0 when the key is absent.
     */
    @SerializedName("price_pax")
    var pricePax : Long = 0

    @SerializedName("price_total")
    var priceTotal : Long = 0

    @SerializedName("toggle_status")
    var toggleStatus : String ?= null

    @SerializedName("client_insurance_title")
    var clientInsuranceTitle : String ?= null

    @SerializedName("name")
    var name : String ?= null

    /**
     * Starts as an empty list, but Gson still assigns null if the JSON sends an explicit null.
     */
    @SerializedName("benefits")
    var benefits : MutableList<InsuranceBenefits> = ArrayList()
}
