/*
 * Envelope for the destination list; its status is a string, unlike the integer status of
 * InternationalFlightDetailResponse.
 */
package com.valteria.android.data.garbenix.list.model

import androidx.annotation.Keep

@Keep
class InternationalFlightResponse {
    var status: String? = ""
    var message: String? = ""
    var data: MutableList<InternationalFlightDataResponse>? = mutableListOf()
}
