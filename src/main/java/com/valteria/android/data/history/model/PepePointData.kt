/*
 * Realm-persisted record pairing a message with point text and a numeric value.
 */
package com.valteria.android.data.history.model

import io.realm.RealmObject

open class PepePointData : RealmObject() {
    var message: String? = null
    var point: String? = null
    var value: Double? = null
}
