/*
 * Serializable submit payload with token, order, contact and bank details, plus nested passenger
 * entries.
 */
package com.valteria.android.data.refund.submit.model

import java.io.Serializable

class RefundSubmitRequest : Serializable {

    var token: String? = null

    var orderCode: String? = null

    var isInternational: Boolean = false

    var clientType: String? = null

    var contactName: String? = null

    var contactPhone: String? = null

    var bankName: String? = null

    var accountNumber: String? = null

    var accountHolderName: String? = null

    var bankId: String? = null

    /**
     * Two-level map of string keys to passenger entries; null until assigned.
     */
    var refund: MutableMap<String, MutableMap<String, PassengerSubmitRequest>>? = null

}
