/*
 * Realm-persisted train class with code, name, a RealmList of sub-type strings, and one subType
 * string.
 */
package com.valteria.android.data.history.model

import io.realm.RealmList
import io.realm.RealmObject

open class TrainClassTypeData : RealmObject() {
    var code: String? = null
    var name: String? = null
    var subTypes: RealmList<String>? = null
    var subType: String? = null
}
