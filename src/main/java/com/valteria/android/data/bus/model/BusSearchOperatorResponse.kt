/*
 * Maps an operator's JSON code and name through Gson; both may be null.
 */
package com.valteria.android.data.bus.model

import com.google.gson.annotations.SerializedName

data class BusSearchOperatorResponse (@SerializedName ("code") val code:String?,
                                           @SerializedName ("name") val name:String?)
