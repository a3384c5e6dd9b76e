/*
 * Immutable, serializable event row for the home list; its id doubles as the Identified
 * identifier.
 */
package com.valteria.android.presentation.main.home.model

import androidx.annotation.Keep
import util.Identified
import java.io.Serializable

@Keep
data class EventItemModelView(
    val id: String,
    val name: String,
    val photo: String,
    val date: String
) : Serializable, Identified {

    override fun getIdentifier(): String = id

    companion object
}
