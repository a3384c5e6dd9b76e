package com.valteria.android.data.history.model

import io.realm.RealmObject

/**
 * Cached airport of a flight trip detail, as laid out by AppRealmMigration.
 */
open class AirportViewData : RealmObject() {
    var code: String? = ""
    var name: String? = ""
    var area: String? = ""
    var terminal: String? = ""
}
