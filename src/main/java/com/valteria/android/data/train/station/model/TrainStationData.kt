/*
 * Persists a station in Realm with the response fields plus a timestamp and history flag.
 */
package com.valteria.android.data.train.station.model

import io.realm.RealmObject
import java.util.Date

open class TrainStationData : RealmObject() {
    var stationCode: String? = ""
    var stationName: String? = ""
    var area: String? = ""
    var areaCode: String? = ""
    var id: String? = ""
    var cityId: String? = ""
    var type: String? = ""
    /**
     * Defaults to the moment the object is built.
     */
    var updatedAt: Date? = Date()
    var isHistory: Boolean? = false
}
