/*
 * Pairs a token with an order code; both are non-null and default to empty.
 */
package com.valteria.android.data.refund.bank.model

import java.io.Serializable

class BankRequest(
    var token: String = "",
    var orderCode: String = ""
): Serializable
