/*
 * A serializable insurance plan whose fields start as null, zero or false and are set after
 * construction.
 */
package com.valteria.android.presentation.model.insurance

import java.io.Serializable

class InsurancePlanModelView : Serializable {

    var id: String? = null
    var name: String? = null
    var planCode: String? = null
    var priceType: String? = null
    var priceTotal: Long = 0
    var pricePax: Long = 0
    var clientInsuranceTitle: String? = null
    var toggleStatus: Boolean? = false

    /**
     * This starts as an empty mutable list, so benefits can be added without a null check.
     */
    var benefits: MutableList<InsuranceBenefitsModelView>
            = mutableListOf()
}
