package com.valteria.android.data.history.model

import io.realm.RealmObject

/**
 * Cached bank of a payment group, as laid out by AppRealmMigration.
 */
open class BankData : RealmObject() {
    var bankCode: String? = ""
    var bankName: String? = ""
    var branchName: String? = ""
    var accountName: String? = ""
    var accountNumber: String? = ""
    var logo: String? = ""
}
