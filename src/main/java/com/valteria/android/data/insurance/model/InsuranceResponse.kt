/*
 * Wraps a status envelope with a timestamp, a numeric status, a message and a list of
 * InsuranceResponseData entries.
 */
package com.valteria.android.data.insurance.model

import com.google.gson.annotations.SerializedName

class InsuranceResponse {

    @SerializedName("timestamp")
    var timestamp : String ?= null

    @SerializedName("status")
    var status : Int = 0

    @SerializedName("message")
    var message : String ?= null

    /**
     * Nullable despite the empty default, because a JSON null overwrites it.
     */
    @SerializedName("data")
    var data : MutableList<InsuranceResponseData> ?= ArrayList()


}
