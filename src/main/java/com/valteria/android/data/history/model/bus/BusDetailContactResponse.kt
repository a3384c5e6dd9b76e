/*
 * Serializable contact details from a bus history response; all six fields are non-null strings
 * defaulting to empty, and @Keep stops shrinking from removing or renaming the class.
 */
package com.valteria.android.data.history.model.bus

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class BusDetailContactResponse(
        var salutation: String = "",
        var firstName: String = "",
        var lastName: String = "",
        var email: String = "",
        var phoneCode: String = "",
        var phoneNumber: String = ""
) : Serializable
