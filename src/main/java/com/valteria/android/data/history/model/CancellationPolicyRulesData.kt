/*
 * Holds one cancellation rule as text fields; refundable is stored as a String, not a Boolean.
 */
package com.valteria.android.data.history.model

import io.realm.RealmObject

open class CancellationPolicyRulesData : RealmObject() {

    var cancellationFeeDescription: String? = null

    var cancellationNote: String? = null

    var policy: String? = null

    var refundable: String? = null

    var tagFlag: String? = null

}
