/*
 * Realm-stored record of one train leg, holding departure and arrival dates as strings, linked
 * station objects and the train, all nullable.
 */
package com.valteria.android.data.history.model

import io.realm.RealmObject

open class TrainTripDetailData : RealmObject() {
        var departDate: String? = null
        var arriveDate: String? = null
        var departStation: StationData? = null
        var arrivalStation: StationData? = null
        var train: TrainData? = null
}
