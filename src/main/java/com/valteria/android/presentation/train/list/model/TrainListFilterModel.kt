/*
 * Serializable filter for a train list: train entries, origin and destination city ids, and a
 * departure date that defaults to creation time.
 */
package com.valteria.android.presentation.train.list.model

import androidx.annotation.Keep
import java.io.Serializable
import java.util.Date

@Keep
class TrainListFilterModel : Serializable {
    var trains: List<String> = mutableListOf()
    var fromCityId: String = ""
    var toCityId: String = ""
    var departure = Date()
}
