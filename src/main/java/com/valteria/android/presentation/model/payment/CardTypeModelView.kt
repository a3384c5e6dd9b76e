/*
 * Serializable wrapper for one nullable card type string, initially null.
 */
package com.valteria.android.presentation.model.payment

import java.io.Serializable

class CardTypeModelView : Serializable {
    var cardTypeValue: String? = null
}
