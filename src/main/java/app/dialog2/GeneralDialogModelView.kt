/*
 * Builds preset dialog descriptions as plain mutable data. Every factory in the companion starts
 * from a default instance, fills the title, content, an optional drawable and a list of labelled
 * actions, then returns it. Fixed presets read their texts from string resources through
 * AppController.instance when they are called. Parameterised presets copy the caller's strings as
 * given. Fields that a factory does not assign keep their constructor defaults.
 */
package app.dialog2

import androidx.annotation.DrawableRes
import com.valteria.android.AppController
import com.valteria.android.R
import com.valteria.android.helpers.DateHelper
import com.valteria.android.presentation.model.common.HypermediaModelView
import java.io.Serializable

/**
 * Fields are var with defaults so a factory can construct an empty instance and assign only what
 * each preset needs; no factory here ever assigns imageUrl.
 */
data class GeneralDialogModelView(
	var imageUrl: String = "",
	var imageRes: Int? = null,
	var title: String = "",
	var content: String = "",
	var hypermedia: List<HypermediaModelView> = emptyList()
) : Serializable {

	/**
	 * The companion is named, so these builders can be reached through either the class name or
	 * GeneralDialogFactory.
	 */
	companion object GeneralDialogFactory {

		/**
		 * One action labelled retry; the title, content and error illustration all come from
		 * resources.
		 */
		fun buildRetryDialog(): GeneralDialogModelView {
			val dialog = GeneralDialogModelView()
			dialog.hypermedia = listOf(
				HypermediaModelView().apply {
					this.label = AppController.instance.getString(R.string.common_action_retry_v1_tc)
				}
			)
			dialog.title = AppController.instance.getString(R.string.common_error_no_internet_error_v9)
			dialog.content = AppController.instance.getString(R.string.common_error_api)
			dialog.imageRes = R.drawable.ic_api_error_gareth

			return dialog
		}

		fun buildMaintenanceDialog(): GeneralDialogModelView {
			val dialog = GeneralDialogModelView()
			dialog.hypermedia = listOf(
				HypermediaModelView().apply {
					this.label = AppController.instance.getString(R.string.go_to_home_2)
				}
			)
			dialog.title = AppController.instance.getString(R.string.common_message_under_maintenance_2)
			dialog.content = AppController.instance.getString(R.string.common_message_under_maintenance_dsc_2)
			dialog.imageRes = R.drawable.maintenance_illustration

			return dialog
		}

		/**
		 * A single-action dialog with caller texts and a drawable; buildPositiveDialog is the same
		 * without an icon, so there imageRes stays null.
		 */
		fun buildPositiveDialogWithIcon(
			title: String,
			content: String,
			positiveOption: String,
			@DrawableRes iconRes: Int
		): GeneralDialogModelView {
			val dialog = GeneralDialogModelView()
			dialog.hypermedia = listOf(
				HypermediaModelView().apply {
					this.label = positiveOption
				}
			)
			dialog.title = title
			dialog.content = content
			dialog.imageRes = iconRes

			return dialog
		}

		fun buildPositiveDialog(
			title: String,
			content: String,
			positiveOption: String
		): GeneralDialogModelView {
			val dialog = GeneralDialogModelView()
			dialog.hypermedia = listOf(
				HypermediaModelView().apply {
					this.label = positiveOption
				}
			)
			dialog.title = title
			dialog.content = content

			return dialog
		}

		/**
		 * Two actions, with now at index 0 and later at index 1. The content fills the description
		 * resource's two format arguments with yesterday's date and then today's, each in pattern
		 * "d MMM yyyy".
		 */
		fun buildBackdateDialog(): GeneralDialogModelView {
			val dialog = GeneralDialogModelView()
			dialog.hypermedia = arrayListOf(
				HypermediaModelView().apply {
					this.label = AppController.instance.getString(R.string.hotel_search_backdate_action_now)
				},
				HypermediaModelView().apply {
					this.label = AppController.instance.getString(R.string.hotel_search_backdate_action_later)
				}
			)
			dialog.title = AppController.instance.getString(R.string.hotel_search_backdate_ask_when_to_stay)
			dialog.content =
				AppController.instance.getString(
					R.string.hotel_search_backdate_ask_description,
					DateHelper.dateParseToString(DateHelper.getYesterdayCalendar().time, "d MMM yyyy"),
					DateHelper.dateParseToString(DateHelper.getTodayCalendar().time, "d MMM yyyy"),
				)

			return dialog
		}

		fun buildChoiceDialog(
			title: String,
			firstOption: String,
			secondOption: String
		): GeneralDialogModelView {
			val dialog = GeneralDialogModelView()
			dialog.hypermedia = arrayListOf(
				HypermediaModelView().apply {
					this.label = firstOption
				},
				HypermediaModelView().apply {
					this.label = secondOption
				}
			)
			dialog.content = title

			return dialog
		}

		/**
		 * Like buildChoiceDialog, but with separate title and content; labels keep argument order,
		 * with the first option at index 0.
		 */
		fun buildChoiceDialogWithContent(
			title: String,
			content: String,
			firstOption: String,
			secondOption: String
		): GeneralDialogModelView {
			val dialog = GeneralDialogModelView()
			dialog.hypermedia = arrayListOf(
				HypermediaModelView().apply {
					this.label = firstOption
				},
				HypermediaModelView().apply {
					this.label = secondOption
				}
			)
			dialog.title = title
			dialog.content = content

			return dialog
		}

		/**
		 * Hypermedia follows parameter order, with negative at index 0 and positive at index 1;
		 * only the title is set, so content stays empty and imageRes stays null.
		 */
		fun buildConfirmDialog(
			title: String,
			negativeOption: String,
			positiveOption: String
		): GeneralDialogModelView {
			val dialog = GeneralDialogModelView()
			dialog.hypermedia = arrayListOf(
					HypermediaModelView().apply {
						this.label = negativeOption
					},
					HypermediaModelView().apply {
						this.label = positiveOption
					}
			)
			dialog.title = title

			return dialog
		}

		/**
		 * Same action order as buildConfirmDialog, with content and an icon drawable added.
		 */
		fun buildConfirmDialogWithIcon(
			title: String,
			content: String,
			negativeOption: String,
			positiveOption: String,
			@DrawableRes iconRes: Int
		): GeneralDialogModelView {
			val dialog = GeneralDialogModelView()
			dialog.hypermedia = arrayListOf(
					HypermediaModelView().apply {
						this.label = negativeOption
					},
					HypermediaModelView().apply {
						this.label = positiveOption
					}
			)
			dialog.title = title
			dialog.content = content
			dialog.imageRes = iconRes

			return dialog
		}

	}
}
