package com.valteria.android.data.insurance.model

import ia.c_2

class InsuranceResponseData {
    @c_2("id")
    var id : String ?= null

    @c_2("name")
    var name : String ?= null

    @c_2("provider_id")
    var providerId : String ?= null

    @c_2("provider_name")
    var providerName : String ?= null

    @c_2("product_code")
    var productCode : String ?= null

    @c_2("description")
    var description : String ?= null

    @c_2("url_description")
    var urlDescription : String ?= null

    /**
     * Non-null and starts empty, so callers can iterate plans without a null check.
     */
    @c_2("plans")
    var plans : MutableList<InsurancePlansResponse> = ArrayList()
}
