/*
 * Immutable serializable refund summary whose identity is its id, with passenger names and route
 * each kept as one string.
 */
package com.valteria.android.presentation.model.refund

import util.Identified
import java.io.Serializable

data class RefundModelView(

    val id: String,

    val status: String,

    val statusIndicator: Int,

    val date: String,

    val time: String,

    val passengerNames: String,

    val route: String

) : Serializable, Identified {

    override fun getIdentifier(): String = id

}
