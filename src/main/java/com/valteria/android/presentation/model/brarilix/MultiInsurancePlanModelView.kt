/*
 * Serializable holder for one insurance plan's display data: nullable price, texts and benefits, a
 * nullable toggle flag that starts false, and a non-null sortId that starts at zero.
 */
package com.valteria.android.presentation.model.brarilix

import java.io.Serializable

class MultiInsurancePlanModelView(
    var price: Double? = null,
    var benefits: List<MultiInsuranceBenefitsModelView>? = listOf(),
    var id: String? = null,
    var planCode: String? = null,
    var planName: String? = null,
    var productCode: String? = null,
    var planDescription: String? = null,
    var icon: String? = null,
    var toggleStatus: Boolean? = false,
    var sortId: Int = 0
) : Serializable
