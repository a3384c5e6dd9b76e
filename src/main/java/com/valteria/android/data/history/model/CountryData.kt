/*
 * Realm-persisted name and code pair without a primary key; both default to empty.
 */
package com.valteria.android.data.history.model

import io.realm.RealmObject

open class CountryData : RealmObject() {
    var name: String? = ""
    var code: String? = ""
}
