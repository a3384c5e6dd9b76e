/*
 * Holds one payment method's settings as a Realm object, nesting bank, card type and installment
 * records and a list of instruction strings; every field is nullable and has a default.
 */
package com.valteria.android.data.history.model

import io.realm.RealmList
import io.realm.RealmObject

/**
 * Declared open because Realm subclasses its model classes at runtime to create the proxies that
 * persist them.
 */
open class GroupPaymentData : RealmObject() {

    var accountName: String?  = ""
    var bank: BankData?  = null
    var cardType: CardTypeData?  = null
    var clientKey: String?  = ""
    var installment: RealmList<InstallmentData?>?  = null
    var isActive: Boolean?  = false
    var paymentInstruction: RealmList<String?>?  = null
    var paymentInstructionURL: String?  = ""
    var paymentMethodCode: Int?  = 0
    var paymentMethodDescription: String?  = ""
    var paymentMethodId: Int?  = 0
    var paymentMethodName: String?  = ""
    var paymentMethodTitle: String?  = ""
    var pepePointAllowed: Boolean?  = false
    var script: String?  = ""
    var secure: Boolean?  = false
    var uniqueDiscount: Double?  = 0.0
    var voucherAllowed: Boolean?  = false
}
