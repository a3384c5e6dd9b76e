package com.valteria.android.data.history.model

import io.realm.RealmObject

/**
 * Cached baggage allowance of a passenger, as laid out by AppRealmMigration.
 */
open class BaggageAllowanceItemData : RealmObject() {
    var weight: Int? = 0
    var pieces: Int? = 0
    var price: Int? = 0
    var piecesWeight: Int? = 0
}
