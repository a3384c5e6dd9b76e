/*
 * Wraps a list of policy sections; Gson reads the JSON key "value" into valueContent, defaulting
 * to an empty list.
 */
package com.valteria.android.data.train.detailpolicy.model.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class TrainPolicyResponse(
    @SerializedName("value")
    val valueContent: List<TrainListPolicyResponse>? = arrayListOf()
) : Serializable
