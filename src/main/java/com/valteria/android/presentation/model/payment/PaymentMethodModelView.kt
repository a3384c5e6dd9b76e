/*
 * Serializable pairing of a payment method type with its selected group payment; both start null.
 */
package com.valteria.android.presentation.model.payment

import com.valteria.android.presentation.constant.PaymentMethod

import java.io.Serializable

class PaymentMethodModelView : Serializable {
    var groupPaymentType: PaymentMethod? = null
    var selectedGroupPayment: GroupPaymentModelView? = null
}
