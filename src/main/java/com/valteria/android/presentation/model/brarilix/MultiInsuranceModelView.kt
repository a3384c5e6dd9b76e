/*
 * Serializable insurance scheme with a nullable id, a nullable name and a nullable list of plans.
 */
package com.valteria.android.presentation.model.brarilix

import java.io.Serializable

class MultiInsuranceModelView(
    var id: String? = null,
    var schemeName: String? = null,
    var plan: List<MultiInsurancePlanModelView>? = emptyList()
) : Serializable
