/*
 * Groups a policy section's title and body with its content entries, all defaulting to empty.
 */
package com.valteria.android.data.train.detailpolicy.model.response

import java.io.Serializable

class TrainListPolicyResponse(
    val title: String? = "",
    val body: String? = "",
    val list: List<TrainDetailPolicyContentResponse>? = arrayListOf()
) : Serializable
