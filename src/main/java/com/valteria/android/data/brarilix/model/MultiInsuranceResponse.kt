/*
 * Mutable response envelope; unset status stays 0, other fields null.
 */
package com.valteria.android.data.brarilix.model

class MultiInsuranceResponse {

    var data: MultiInsuranceDataResponse? = null

    var message: String? = null

    var status: Int = 0

    var timestamp: String? = null

}
