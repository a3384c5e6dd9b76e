/*
 * Carries a cancellation policy as a non-null admin fee plus its rule list, with no JSON key
 * mapping.
 */
package com.valteria.android.data.hotel.detail.model

import com.valteria.android.presentation.model.hotel.CancellationPolicyRulesModelView
import java.io.Serializable

class CancellationPolicyModelView : Serializable {
    var administrationFee: Double = 0.0
    var cancellationPolicyRules: List<CancellationPolicyRulesModelView>? = ArrayList()
}
