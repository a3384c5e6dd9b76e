/*
 * Describes online check-in for a flight: eligibility, visibility, a message, a URL, and how
 * check-in is opened, which defaults to REDIRECT.
 */
package com.valteria.android.presentation.model.flight

import java.io.Serializable

class OnlineCheckInModelView : Serializable {

    var isEligible: Boolean = false
    var isShow: Boolean = false
    var message: String = ""
    var url: String = ""
    var type: Type = Type.REDIRECT

    enum class Type {
        WEB_VIEW,
        NATIVE,
        REDIRECT
    }
}
