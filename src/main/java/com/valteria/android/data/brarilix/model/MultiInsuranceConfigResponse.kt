/*
 * Carries a single active flag that stays false unless parsed data sets it.
 */
package com.valteria.android.data.brarilix.model

class MultiInsuranceConfigResponse {
    var isActive: Boolean = false
}
