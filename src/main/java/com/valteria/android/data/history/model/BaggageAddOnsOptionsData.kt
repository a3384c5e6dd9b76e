package com.valteria.android.data.history.model

import io.realm.RealmObject

/**
 * One bought baggage option of a cached add-on, as laid out by AppRealmMigration.
 */
open class BaggageAddOnsOptionsData : RealmObject() {
    var type: String? = ""
    var quantity: String? = ""
    var weight: String? = ""
}
