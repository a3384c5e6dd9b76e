/*
 * Shows a train policy in a Material bottom sheet dialog. newInstance stores the model in the
 * fragment arguments, and initView reads it back and passes it to the presenter's bind. The
 * presenter holds this fragment as its listener, and the show overrides write the title, body text
 * and bulleted policy rows into the binding. When the dialog appears, the sheet is sized from its
 * parent and opened fully expanded. onDestroyView detaches the presenter.
 */
package misatix

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.FragmentManager
import app.base.BindingBottomSheetFragment
import app.databinding.RowSymbolTextBodyStyleBinding
import app.databinding.ScrollHeaderBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.valteria.android.R
import com.valteria.android.helpers.DisplayHelper
import com.valteria.android.helpers.HtmlHelper
import com.valteria.android.helpers.applyText
import com.valteria.android.presentation.model.train.TrainPolicyModelView
import zenvatec.TrainPolicyListener
import zenvatec.TrainPolicyPresenter

class TrainPolicyBottomSheet: TrainPolicyListener, BindingBottomSheetFragment<ScrollHeaderBinding>() {

	/**
	 * Receives this fragment as its TrainPolicyListener; showTitle, showBody and showListItem are
	 * the overrides that fill the view.
	 */
	private val presenter = TrainPolicyPresenter(this)

	companion object {
		fun newInstance(trainPolicyModelView: TrainPolicyModelView): TrainPolicyBottomSheet {
			val bottomSheet = TrainPolicyBottomSheet()
			val bundle = Bundle()
			// initView reads the model back under this same key, so the two strings must match or
			// the model arrives as null.
			bundle.putSerializable("ZenvaTecModelView", trainPolicyModelView)
			bottomSheet.arguments = bundle
			return bottomSheet
		}
	}

	override fun getLayoutId(): Int = R.layout.fragment_train_policy_bottom_sheet

	override fun initView(view: View, savedInstanceState: Bundle?) {

		// Clears the footer before bind, so it holds only rows appended by showListItem
		// afterwards.
		binding.footerLayout.removeAllViews()

		// The safe cast yields null for a missing argument or a value of another type, and that
		// null is still passed to bind.
		val trainPolicy = arguments?.getSerializable("ZenvaTecModelView") as? TrainPolicyModelView
		presenter.bind(trainPolicy)

		bindCloseButton()
	}

	override fun showBody(subtitle: String) {
		binding.titleText.applyText(subtitle)
	}

	fun showSheet(manager: FragmentManager) {
		show(manager, TrainPolicyBottomSheet::class.java.simpleName)
	}

	override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
		val dialog = BottomSheetDialog(
				requireContext(),
				R.style.BottomSheetDialogTheme)
		// The listener runs once the dialog is shown, when the sheet has been laid out and has a
		// real height to size from.
		dialog.setOnShowListener { onDialogShow(it) }
		return dialog
	}

	override fun onDestroyView() {
		super.onDestroyView()
		// Detaching here pairs with bind in initView, ending the presenter's link when the view is
		// destroyed.
		presenter.detach()
	}

	private fun onDialogShow(di: DialogInterface?) {
		// Initialize bottom sheet properties
		val dialog = di as BottomSheetDialog
		val bottomSheet = dialog.findViewById<FrameLayout>(R.id.design_bottom_sheet)

		if (bottomSheet != null) {
			val sheetBehavior = BottomSheetBehavior.from(bottomSheet)
			// Skipping the collapsed state means a drag down from expanded goes straight to
			// hidden.
			sheetBehavior.skipCollapsed = true

			// Size the sheet from its own height and its parent's height
			val sheetHeight = bottomSheet.height
			// This assumes the sheet's parent is a CoordinatorLayout; any other parent type makes
			// the cast throw.
			val rootHeight = (bottomSheet.parent as CoordinatorLayout).measuredHeight
			val matchedSheetHeight = DisplayHelper.calculateSheetHeight(sheetHeight, rootHeight, activity)
			bottomSheet.layoutParams.height = matchedSheetHeight

			// The peek height equals the sheet height, so the collapsed and expanded states show
			// the same size.
			sheetBehavior.peekHeight = bottomSheet.layoutParams.height

			// Expand sheet by default
			sheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
		}
	}

	override fun showListItem(policyString: String) {
		// When the fragment has no context, the row is skipped without error.
		context?.let { ctx ->
			val rowBinding = RowSymbolTextBodyStyleBinding.inflate(LayoutInflater.from(ctx), binding.footerLayout, false)
			// Policy text is parsed as HTML, so markup in policyString is rendered rather than
			// shown literally.
			rowBinding.body.text = HtmlHelper.fromHtmlSafe(policyString)
			rowBinding.symbol.text = "•"
			binding.footerLayout.addView(rowBinding.root)
		}
	}

	override fun showTitle(title: String) {
		binding.subtitleText.text = title
	}

	private fun bindCloseButton() {
		// Ignore taps that come within a second of the last handled one
		binding.iconImage.setOnClickListener(object : View.OnClickListener {
			private var lastClickTime = 0L

			override fun onClick(view: View?) {
				// Example: a tap handled at 5000 ms sets lastClickTime to 5000. A tap at 5600 ms
				// is ignored (600 < 1000), and one at 6200 ms dismisses again. Because
				// lastClickTime starts at 0, the first tap passes.
				if (SystemClock.elapsedRealtime() - lastClickTime < 1000L) {
					return
				}
				dismiss()
				lastClickTime = SystemClock.elapsedRealtime()
			}
		})
	}
}
