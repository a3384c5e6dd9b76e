/*
 * Serializable holder of a passenger entry list, empty by default.
 */
package com.valteria.android.data.refund.submit.model

import java.io.Serializable

class RefundItemSubmitRequest : Serializable {
    var passanger: List<PassengerSubmitRequest> = ArrayList()}
