/*
 * Realm-persisted installment amounts whose init block replaces each null initializer with zero,
 * so new instances hold numbers.
 */
package com.valteria.android.data.history.model

import io.realm.RealmObject

open class InstallmentData : RealmObject() {
    var installmentValue : Int? = null
    var handlingFee      : Double? = null
    var discountAmount   : Double? = null

    init {
        installmentValue = 0
        handlingFee      = 0.0
        discountAmount   = 0.0
    }
}
