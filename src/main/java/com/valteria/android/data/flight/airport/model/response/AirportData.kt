/*
 * Realm persists this mutable airport record; the open class and no-argument constructor let Realm
 * subclass and instantiate it.
 */
package com.valteria.android.data.flight.airport.model.response

import androidx.annotation.Keep
import io.realm.RealmObject
import java.util.Date

@Keep
open class AirportData() : RealmObject() {
    var airport_code: String? = null
    var airport_name: String? = null
    var area_name: String? = null
    var country_name: String? = null
    var timezone: String? = null
    var international: Boolean? = false
    var group: String? = null
    var type: String? = null
    var all_airport: String? = null
    var history: Boolean? = false
    /**
     * Defaults to the moment the object is constructed, not when it is saved.
     */
    var updated_at: Date? = Date()
}
