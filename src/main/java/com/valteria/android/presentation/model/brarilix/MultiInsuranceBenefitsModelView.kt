package com.valteria.android.presentation.model.brarilix

import java.io.Serializable

/**
 * Held in MultiInsurancePlanModelView.benefits, so it must stay Serializable. Fields mirror
 * MultiInsuranceBenefitsResponse and may be null.
 */
data class MultiInsuranceBenefitsModelView(
    var title: String? = null,
    var icon: String? = null,
    var description: String? = null
) : Serializable
