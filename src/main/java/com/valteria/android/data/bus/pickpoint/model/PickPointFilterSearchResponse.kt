/*
 * Gson envelope pairing a nullable status string with a nullable filter data payload.
 */
package com.valteria.android.data.bus.pickpoint.model

import com.google.gson.annotations.SerializedName

class PickPointFilterSearchResponse(@SerializedName("status") val status: String?,
                                   @SerializedName("data") val data: PickPointFilterDataResponse?)
