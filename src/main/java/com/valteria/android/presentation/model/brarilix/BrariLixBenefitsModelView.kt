package com.valteria.android.presentation.model.brarilix

import java.io.Serializable

/**
 * Held in BrariLixPlanModelView.benefits, so it must stay Serializable. Fields mirror
 * BrariLixBenefitsResponse and may be null.
 */
data class BrariLixBenefitsModelView(
    var title: String? = null,
    var icon: String? = null,
    var description: String? = null
) : Serializable
