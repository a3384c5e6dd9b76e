/*
 * Serializable passenger entry with nullable id, reason and note, initially null.
 */
package com.valteria.android.data.refund.submit.model

import java.io.Serializable

class PassengerSubmitRequest : Serializable {

    var id: Int? = null

    var reason: Int? = null

    var note: String? = null
}
