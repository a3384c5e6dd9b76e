/*
 * Groups modification and price-change flags, the previous price, a title and a mutable list of
 * changed items.
 */
package com.valteria.android.presentation.model.hotel

import java.io.Serializable

class ModifiedInformationModelView : Serializable {
    var isModifiedFlg: Boolean = false
    var isPriceChangeFlg: Boolean = false
    var oldPrice: Long? = 0
    var titleString: String? = ""
    var modifiedInformationDetailList: MutableList<ModifiedInformationDetailModelView> = ArrayList()
}
