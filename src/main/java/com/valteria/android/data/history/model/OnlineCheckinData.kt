/*
 * Realm-persisted online check-in state; init sets both flags to false, while type, url and
 * message stay null until assigned.
 */
package com.valteria.android.data.history.model

import io.realm.RealmObject

open class OnlineCheckinData : RealmObject() {
    var type         : String? = null
    var url          : String? = null
    var message      : String? = null
    var isShown      : Boolean? = null
    var isEligible   : Boolean? = null

    init {
        isShown   = false
        isEligible = false
    }
}
