/*
 * One reason entry with a numeric code, optional name and status flag.
 */
package com.valteria.android.data.refund.reason.model

class ReasonItemDataResponse {

    var code: Int = 0
        private set

    val name: String? = ""

    var status: Boolean = false
        private set
}
