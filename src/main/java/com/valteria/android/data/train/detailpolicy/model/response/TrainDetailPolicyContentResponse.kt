/*
 * Holds one policy text entry, whose content defaults to an empty string.
 */
package com.valteria.android.data.train.detailpolicy.model.response

import java.io.Serializable

class TrainDetailPolicyContentResponse(
    val content: String? = ""
) : Serializable
