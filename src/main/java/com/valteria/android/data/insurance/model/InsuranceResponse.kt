package com.valteria.android.data.insurance.model

import ia.c_2

class InsuranceResponse {

    @c_2("timestamp")
    var timestamp : String ?= null

    @c_2("status")
    var status : Int = 0

    @c_2("message")
    var message : String ?= null

    /**
     * Starts empty but is nullable, so it can still be null.
     */
    @c_2("data")
    var data : MutableList<InsuranceResponseData> ?= ArrayList()


}
