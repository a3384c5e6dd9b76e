/*
 * Immutable, serializable information update with order, active flag, texts and links.
 */
package app.home.model

import java.io.Serializable

data class InfoUpdateModelView(
    val id: String,
    val isActive: Boolean,
    val orderId: Int,
    val title: String,
    val description: String,
    val imageUrl: String,
    val url: String
) : Serializable
