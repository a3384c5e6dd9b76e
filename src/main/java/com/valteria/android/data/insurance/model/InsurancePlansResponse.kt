package com.valteria.android.data.insurance.model

import ia.c_2

class InsurancePlansResponse {
   @c_2("id")
   var id : String?=null

    @c_2("plan_code")
    var planCode : String ?= null

    @c_2("price_type")
    var priceType : String ?= null

    /**
     * Prices default to 0 rather than null, so an unset price reads as zero.
     */
    @c_2("price_pax")
    var pricePax : Long = 0

    @c_2("price_total")
    var priceTotal : Long = 0

    @c_2("toggle_status")
    var toggleStatus : String ?= null

    @c_2("client_insurance_title")
    var clientInsuranceTitle : String ?= null

    @c_2("name")
    var name : String ?= null

    /**
     * Starts as an empty list.
     */
    @c_2("benefits")
    var benefits : MutableList<InsuranceBenefits> = ArrayList()
}
