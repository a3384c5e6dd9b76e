/*
 * Realm record of one leg's departure and arrival dates, kept as unparsed nullable strings.
 */
package com.valteria.android.data.history.model

import io.realm.RealmObject

open class TripDetailData : RealmObject() {
        var departDate: String? = null
        var arriveDate: String? = null
}
