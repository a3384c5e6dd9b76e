/*
 * Mutable result of a refund submission: success flag and optional message.
 */
package com.valteria.android.presentation.model.refund

import java.io.Serializable

class RefundSubmitModelView : Serializable {

    var isSuccess = false
    var message: String? = null

}
