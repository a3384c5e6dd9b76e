/*
 * Realm-persisted station record whose area, code and name all default to null.
 */
package com.valteria.android.data.history.model

import io.realm.RealmObject

open class StationData : RealmObject() {
    var area: String? = null

    var code: String? = null

    var name: String? = null
}
