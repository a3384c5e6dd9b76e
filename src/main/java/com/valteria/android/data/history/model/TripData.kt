/*
 * Realm record holding outbound and return legs as two separate lists of TripDetailData, either of
 * which may be null.
 */
package com.valteria.android.data.history.model

import io.realm.RealmList
import io.realm.RealmObject

open class TripData : RealmObject() {
        var departs: RealmList<TripDetailData>? = null
        var returns: RealmList<TripDetailData>? = null
}
