/*
 * Realm-persisted payment group with display and flag fields; groupPayment lists GroupPaymentData
 * entries as linked Realm objects.
 */
package com.valteria.android.data.history.model

import io.realm.RealmList
import io.realm.RealmObject

open class PaymentMethodData : RealmObject() {
    var groupDescription: String? = ""
    var groupIcon: RealmList<String>? = null
    var groupOrder: Int? = 0
    var groupPayment: RealmList<GroupPaymentData>? = null
    var groupTitle: String? = ""
    var isActive: Boolean? = false
    var isCollapsible: Boolean? = false
    var isShown: Boolean? = false
    var promo: Boolean? = false
    var groupPaymentType: String? = ""
    /**
     * A separate single GroupPaymentData link, stored apart from the groupPayment list.
     */
    var selectedGroupPayment: GroupPaymentData? = null
}
