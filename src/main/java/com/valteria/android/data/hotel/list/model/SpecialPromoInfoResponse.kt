/*
 * Serializable promo settings held as five mutable strings, all empty except isActive's "0".
 */
package com.valteria.android.data.hotel.list.model

import androidx.annotation.Keep
import java.io.Serializable

@Keep
class SpecialPromoInfoResponse : Serializable {
    var isActive: String = "0"
    var title: String = ""
    var image: String = ""
    var badgeColor: String = ""
    var fontColor: String = ""
}
