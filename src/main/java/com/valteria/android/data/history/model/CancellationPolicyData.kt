/*
 * Stores a cancellation policy in Realm: one administration fee plus an ordered list of rule
 * entries.
 */
package com.valteria.android.data.history.model

import io.realm.RealmList
import io.realm.RealmObject

open class CancellationPolicyData : RealmObject() {

    var administrationFee: Double? = 0.0

    var cancellationPolicyRules: RealmList<CancellationPolicyRulesData>? = null

}
