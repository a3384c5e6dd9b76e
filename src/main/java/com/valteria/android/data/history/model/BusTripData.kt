/*
 * Holds the outbound and return legs of a bus trip as Realm lists of BusTripDetailData.
 */
package com.valteria.android.data.history.model

import io.realm.RealmList
import io.realm.RealmObject

open class BusTripData: RealmObject() {

    var departs: RealmList<BusTripDetailData>? = null

    var returns: RealmList<BusTripDetailData>? = null

}
