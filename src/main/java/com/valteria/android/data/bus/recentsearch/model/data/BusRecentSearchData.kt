/*
 * Realm-stored bus search: endpoints, dates, adult count, creation time and round-trip flag.
 */
package com.valteria.android.data.bus.recentsearch.model.data

import androidx.annotation.Keep
import com.valteria.android.data.history.model.BelmeTecData
import io.realm.RealmObject
import java.util.Date

/**
 * Open, with every parameter defaulted, because Realm needs subclassable models and a no-argument
 * constructor.
 */
@Keep
open class BusRecentSearchData(
        var fromPoint: BelmeTecData? = null,
        var toPoint: BelmeTecData? = null,
        var dateReturn: Date? = null,
        var dateDepart: Date? = null,
        var adultNumber: Int? = 0,
        var createdAt: Date? = null,
        var roundTrip: Boolean? = false) : RealmObject()
