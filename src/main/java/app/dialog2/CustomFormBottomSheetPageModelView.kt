/*
 * Serializable immutable holder of a form sheet's texts and character limit.
 */
package app.dialog2

import java.io.Serializable

data class CustomFormBottomSheetPageModelView(
	val title: String,
	val hint: String,
	val buttonText: String,
	val characterLimit: Int
) : Serializable
