/*
 * Holds operator flags and identity in mutable properties mapped by Gson.
 */
package com.valteria.android.data.bus.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class OperatorRequest : Serializable {
    /**
     * Flags start null, which Gson omits from output by default.
     */
    @SerializedName("operatorIsRefundable")
    var operatorIsRefundable: Boolean? = null
    @SerializedName("operatorIsReschedulable")
    var operatorIsReschedulable: Boolean? = null
    @SerializedName("refundable")
    var refundable: Boolean? = null
    @SerializedName("reschedulable")
    var reschedulable: Boolean? = null
    /**
     * Strings default to empty, so Gson writes them even when unset.
     */
    @SerializedName("operatorCode")
    var operatorCode: String = ""
    @SerializedName("operatorName")
    var operatorName: String = ""
    @SerializedName("operatorLogo")
    var operatorLogo: String = ""
}
