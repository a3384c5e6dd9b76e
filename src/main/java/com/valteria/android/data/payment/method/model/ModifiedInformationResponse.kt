/*
 * Holds one changed detail as an icon URL with before and after text.
 */
package com.valteria.android.data.payment.method.model

import java.io.Serializable

class ModifiedInformationResponse: Serializable {

    var iconUrl: String? = ""
    var beforeChanges: String? = ""
    var afterChanges: String? = ""
}
