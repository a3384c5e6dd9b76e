/*
 * Realm-persisted train record whose trainClassType field links to a TrainClassTypeData object.
 */
package com.valteria.android.data.history.model

import io.realm.RealmObject

open class TrainData : RealmObject() {
    var logo: String? = null
    var name: String? = null
    var number: String? = null
    var trainClassType: TrainClassTypeData? = null
}
