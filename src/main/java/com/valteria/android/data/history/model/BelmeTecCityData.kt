/*
 * Realm-persisted city record holding id, name and short name strings.
 */
package com.valteria.android.data.history.model

import io.realm.RealmObject

open class BelmeTecCityData: RealmObject() {

    var id: String? = ""

    var name: String? = ""

    var shortName: String? = ""
}
