/*
 * Serializable bottom sheet page content; image URL and button labels are nullable.
 */
package app.dialog2

import java.io.Serializable

data class CustomBottomSheetPageModelView(
	val imageUrl: String?,
	val title: String,
	val description: String,
	val positiveLabel: String?,
	val negativeLabel: String?
) : Serializable
