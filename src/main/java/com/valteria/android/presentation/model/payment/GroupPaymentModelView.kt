/*
 * Serializable pairing of a description text with an optional card type.
 */
package com.valteria.android.presentation.model.payment

import java.io.Serializable

class GroupPaymentModelView : Serializable {
    var description: String? = null
    var cardType: CardTypeModelView? = null
}
