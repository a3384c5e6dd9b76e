/*
 * Mutable serializable refund reason record, identified by its numeric code rendered as a string.
 */
package com.valteria.android.presentation.model.refund

import util.Identified
import java.io.Serializable

data class ReasonDataModelView (

    var code: Int = 0,

    var name: String = "",

    var isShown: Boolean = false,

    var note : String = ""

): Serializable, Identified {

    override fun getIdentifier(): String = "$code"

}
