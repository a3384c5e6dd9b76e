/*
 * Immutable news entry whose title serves as its identifier.
 */
package app.home.model

import util.Identified

data class NewsItemModelView(
    val orderId: Int,
    val imageUrl: String,
    val title: String,
    val content: String,
    val actionUrl: String
) : Identified {

    override fun getIdentifier(): String = title

}
