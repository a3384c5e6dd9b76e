/*
 * Holds one inbox message for display and can be tracked by an identifier.
 */
package com.valteria.android.presentation.model.inbox

import util.Identified
import java.util.Date

data class InboxModelView(
    val id: Int,
    val title: String,
    val description: String,
    val iconUrl: String,
    val url: String?,
    val category: String,
    val publishDate: Date,
    var isSeen: Boolean = false,
    var isClicked: Boolean = false
) : Identified {

    /**
     * The identifier is the Int id as text, so id 42 gives "42".
     */
    override fun getIdentifier(): String {
        return id.toString()
    }
}
