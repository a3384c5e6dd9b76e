package com.valteria.android.data.garbenix.detail.model

import androidx.annotation.Keep
import ia.c_2

@Keep
class GarbeNixDetailResponse {
    /**
     * Defaults to null, not an empty list, so check before iterating.
     */
    @c_2("data")
    var data: MutableList<GarbeNixDetailDataResponse>? = null

    @c_2("status")
    var status: Int? = 0

    @c_2("message")
    var message: String? = ""
}
