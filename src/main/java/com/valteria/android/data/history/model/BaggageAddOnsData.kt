package com.valteria.android.data.history.model

import io.realm.RealmList
import io.realm.RealmObject

/**
 * Cached baggage add-on of a passenger: its route and the options bought, as laid out by
 * AppRealmMigration.
 */
open class BaggageAddOnsData : RealmObject() {
    var segment: BaggageAddOnsSegmentData? = null
    var baggageOptions: RealmList<BaggageAddOnsOptionsData>? = null
}
