package com.valteria.android.presentation.model.insurance

import java.io.Serializable

/**
 * One benefit of an insurance plan: its icon URL and description, both copied from the response
 * and possibly null. Kept in InsurancePlanModelView.benefits, so it stays Serializable.
 */
class InsuranceBenefitsModelView : Serializable {
    var icon: String? = null
    var description: String? = null
}
