/*
 * Realm-persisted operator details referenced by a bus record, pairing refund and reschedule flags
 * with their terms text.
 */
package com.valteria.android.data.history.model

import io.realm.RealmObject

open class BusOperatorData : RealmObject() {
    var code: String? = ""
    var name: String? = ""
    var phone: String? = ""
    var refundable: Boolean? = false
    var reschedulable: Boolean? = false
    var logo: String? = ""
    var termsRefundable: String? = ""
    var termsReschedulable: String? = ""
}
