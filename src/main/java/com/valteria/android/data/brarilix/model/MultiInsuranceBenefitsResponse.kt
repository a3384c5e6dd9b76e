/*
 * Holds one benefit entry as three nullable strings, all null by default.
 */
package com.valteria.android.data.brarilix.model

data class MultiInsuranceBenefitsResponse(
    var title: String? = null,
    var description: String? = null,
    var icon: String? = null
)
