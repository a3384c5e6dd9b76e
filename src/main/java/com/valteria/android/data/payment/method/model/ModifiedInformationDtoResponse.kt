/*
 * Reports whether booking details or the price changed, listing each change as a
 * ModifiedInformationResponse; the flags are strings, not Booleans.
 */
package com.valteria.android.data.payment.method.model

import java.io.Serializable
import java.util.ArrayList

class ModifiedInformationDtoResponse: Serializable {
    var isModifiedFlg: String? = ""
    var isPriceChangeFlg: String? = ""
    var oldPrice: Long? = 0L
    var titleString: String? = ""
    var modifiedInformationList: List<ModifiedInformationResponse>? = ArrayList()
}
