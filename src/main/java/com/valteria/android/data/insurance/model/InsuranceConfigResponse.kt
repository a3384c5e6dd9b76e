/*
 * Holds one isActive flag; @Keep stops code shrinking from removing or renaming the class.
 */
package com.valteria.android.data.insurance.model

import androidx.annotation.Keep

@Keep
class InsuranceConfigResponse {
    var isActive: Boolean = false
}
