/*
 * A serializable holder of one flag, which stays inactive until isActive is set.
 */
package com.valteria.android.presentation.model.insurance

import java.io.Serializable

class InsuranceConfigModelView : Serializable {

    var isActive: Boolean = false

}
