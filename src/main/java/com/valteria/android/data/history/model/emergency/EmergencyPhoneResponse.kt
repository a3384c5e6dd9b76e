/*
 * Gson envelope for an emergency phone reply, carrying request metadata with the
 * EmergencyPhoneDataResponse payload under "data" and a BaseErrorResponse under "error".
 */
package com.valteria.android.data.history.model.emergency

import com.valteria.android.data.base.model.response.BaseErrorResponse
import com.google.gson.annotations.SerializedName

class EmergencyPhoneResponse(
    @SerializedName("transactionId")
    val transactionId: String?,
    @SerializedName("program")
    val program: String?,
    @SerializedName("datetime")
    val datetime: String?,
    @SerializedName("serviceVersion")
    val serviceVersion: String?,
    @SerializedName("data")
    val data: EmergencyPhoneDataResponse?,
    @SerializedName("error")
    val error: BaseErrorResponse?,
)
