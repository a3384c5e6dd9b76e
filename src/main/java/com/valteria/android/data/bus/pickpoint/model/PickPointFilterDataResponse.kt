/*
 * Gson-mapped bus pick-point filter data: the "available" number and a list of pick points.
 */
package com.valteria.android.data.bus.pickpoint.model

import com.google.gson.annotations.SerializedName

class PickPointFilterDataResponse(@SerializedName("available") val available: Int,
                                 @SerializedName("points") val points: List<PickPointFilterResponse> = emptyList())
