/*
 * Realm-persisted facility entry, held in a bus record's facilities list.
 */
package com.valteria.android.data.history.model

import io.realm.RealmObject

open class BusFacilityData : RealmObject() {
    var id: String? = ""
    var name: String? = ""
    var description: String? = ""
    var logo: String? = ""
}
