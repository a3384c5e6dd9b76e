/*
 * A serializable insurance offer whose fields are all nullable and start as null, with an
 * InsurancePlanModelView for its plan.
 */
package com.valteria.android.presentation.model.insurance

import java.io.Serializable

class InsuranceModelView : Serializable {

    var description: String? = null
    var id: String? = null
    var name: String? = null
    var plan: InsurancePlanModelView? = null
    var productCode: String? = null
    var providerId: String? = null
    var providerName: String? = null
    var urlDescription: String? = null
}
