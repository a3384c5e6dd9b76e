/*
 * Open Serializable base holding a merchant's identity, logo and Long prices, defaulting to zero
 * or empty.
 */
package com.valteria.android.presentation.model.common

import java.io.Serializable

open class MerchantModelView : Serializable {
    var discountPrice: Long = 0

    var priceAdult: Long = 0

    var id: String = ""

    var number: String = ""

    var name: String = ""

    var logo: String = ""
}
