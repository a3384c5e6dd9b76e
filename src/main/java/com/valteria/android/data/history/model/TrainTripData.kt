/*
 * Holds the depart and return booking codes and segment lists of a train order; both lists are
 * null until set.
 */
package com.valteria.android.data.history.model

import io.realm.RealmList
import io.realm.RealmObject

/**
 * Model for trip of [TRAIN] purchase.
 */
open class TrainTripData : RealmObject() {

    var roundTrip: Boolean? = false

    var bookingDepartCode: String? = null

    var bookingReturnCode: String? = null

    var departs: RealmList<TrainTripDetailData>? = null

    var returns: RealmList<TrainTripDetailData>? = null
}
