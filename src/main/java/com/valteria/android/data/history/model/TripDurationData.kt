/*
 * Realm record of a duration split into hour and minute; each starts at zero but may be set to
 * null.
 */
package com.valteria.android.data.history.model

import io.realm.RealmObject

open class TripDurationData : RealmObject() {
        var hour: Int? = 0
        var minute: Int? = 0
}
