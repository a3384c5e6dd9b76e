package com.valteria.android.data.history.model

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import java.util.Date

open class BelmeTecData: RealmObject() {

    var address: String? = ""

    var city: BelmeTecCityData? = null

    var createdAt: Date? = Date()

    /**
     * This is the only non-nullable field here; it is the primary key, as AppRealmMigration lays
     * the class out.
     */
    @PrimaryKey
    var id: String = ""

    var latitude: String? = ""

    var longitude: String? = ""

    var name: String? = ""

    var type: String? = ""

    var isHistory: Boolean? = false

    var isPopular: Boolean? = false
}
