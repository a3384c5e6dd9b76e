/*
 * Mutable serializable bank record whose fields default to zero or an empty string.
 */
package com.valteria.android.presentation.model.refund

import java.io.Serializable

class RefundBankModelView : Serializable {

    var id: Int = 0

    var shortName: String = ""

    var name: String = ""

    var bankAccountHolderName: String = ""

    var bankAccountNumber: String = ""

}
