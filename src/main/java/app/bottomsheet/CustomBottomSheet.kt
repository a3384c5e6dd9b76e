/*
 * Shows a bottom sheet for one page model: an image, a title, a description and two labelled
 * buttons, with a caller's callback run on a button tap. newInstance puts the model into the
 * arguments bundle, keyed by the model class's simple name, and sets whether the sheet can be
 * cancelled. showWithCallbacks keeps the two callbacks in fields before showing, and initView then
 * binds the page and wires the clicks. onCreateDialog applies the sheet theme and, once shown,
 * expands the sheet to its content height.
 */
package app.bottomsheet

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.os.SystemClock
import android.view.View
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.valteria.android.R
import com.valteria.android.helpers.DisplayHelper
import com.valteria.android.helpers.hide
import com.valteria.android.helpers.loadImage
import com.valteria.android.helpers.setButtonLabel
import app.base.BindingBottomSheetFragment
import app.databinding.GuidedButtonsBinding
import app.dialog2.CustomBottomSheetPageModelView

class CustomBottomSheet() : BindingBottomSheetFragment<GuidedButtonsBinding>() {

    /**
     * The callbacks live only in fields, not in the arguments, so they start as these no-ops and
     * stay so on an instance the system recreates; invoking them then does nothing.
     */
    private var positiveCallback: () -> Unit = NoOpPositiveCallback
    private object NoOpPositiveCallback : (() -> Unit){override fun invoke() {}}
    private var negativeCallback: () -> Unit = NoOpNegativeCallback
    private object NoOpNegativeCallback : (() -> Unit){override fun invoke() {}}
    override fun getLayoutId(): Int = R.layout.fragment_custom_bottom_sheet
    override fun initView(view: View, savedInstanceState: Bundle?) {
        bindPage()
        setupButtons()
    }
    fun showWithCallbacks(
        manager: FragmentManager,
        tag: String,
        onPositiveClick: () -> Unit,
        onNegativeClick: () -> Unit
    ) {


        positiveCallback = onPositiveClick
        negativeCallback = onNegativeClick
        // showNow commits at once and throws once the manager's state is saved, so in that case
        // the sheet is simply not shown, though the callbacks are already stored.
        if (!manager.isStateSaved) {
            showNow(manager, tag)
        }
    }

    private fun bindPage() {
        // The key must match the one written in newInstance; a missing or differently typed value
        // gives null, and the layout keeps its defaults.
        val page = arguments?.getSerializable(CustomBottomSheetPageModelView::class.java.simpleName) as? CustomBottomSheetPageModelView
        page?.also {
            binding.centerIcon.loadImage(it.imageUrl)
            binding.subtitleText.text = it.title
            binding.titleText.text = it.description
            binding.rightButton.setButtonLabel(it.positiveLabel)
            binding.leftButton.setButtonLabel(it.negativeLabel)
            // Visibility is read after loadImage has run: a visible centre icon hides the right
            // icon and drops the subtitle's start margin, otherwise the left icon is hidden, so
            // one of the two icons remains.
            if(binding.centerIcon.visibility == View.VISIBLE) {
                binding.rightIcon.hide()
                binding.subtitleText.layoutParams = (binding.subtitleText.layoutParams as ConstraintLayout.LayoutParams).apply {
                    marginStart = 0
                }
            } else {
                binding.leftIcon.hide()
            }

            // Only when both buttons end up GONE does the root, cast to ConstraintLayout, get 26dp
            // of bottom padding in place of them.
            if(binding.rightButton.visibility == View.GONE && binding.leftButton.visibility == View.GONE) {
                (binding.root as ConstraintLayout).setPadding(0,0,0,DisplayHelper.dpToPx(requireContext(), 26))
            }

        }


    }


    private fun setupButtons() {
        // Each listener holds its own lastClickTime, so the one-second window applies per view,
        // not across the sheet.
        binding.leftButton.setOnClickListener(object : View.OnClickListener {
            private var lastClickTime: Long = 0

            override fun onClick(v: View?) {
                // Ignore all clicks if current click is less than 1 second after previous
                // accepted click.
                if (SystemClock.elapsedRealtime() - lastClickTime < 1000) {
                    return
                }

                // The callback runs before the dismiss is requested, still while the sheet is
                // attached.
                negativeCallback.invoke()
                dismiss()


                // Set the accepted click time of this click.
                lastClickTime = SystemClock.elapsedRealtime()
            }
        })
        binding.rightButton.setOnClickListener(object : View.OnClickListener {
            private var lastClickTime: Long = 0

            override fun onClick(v: View?) {
                // Ignore all clicks if current click is less than 1 second after previous
                // accepted click.
                if (SystemClock.elapsedRealtime() - lastClickTime < 1000) {
                    return
                }

                positiveCallback.invoke()
                dismiss()


                // Set the accepted click time of this click.
                lastClickTime = SystemClock.elapsedRealtime()
            }
        })
        // The icons only close the sheet and call neither callback.
        binding.leftIcon.setOnClickListener(object : View.OnClickListener {
            private var lastClickTime: Long = 0

            override fun onClick(v: View?) {
                // Ignore all clicks if current click is less than 1 second after previous
                // accepted click.
                if (SystemClock.elapsedRealtime() - lastClickTime < 1000) {
                    return
                }

                dismiss()


                // Set the accepted click time of this click.
                lastClickTime = SystemClock.elapsedRealtime()
            }
        })
        binding.rightIcon.setOnClickListener(object : View.OnClickListener {
            private var lastClickTime: Long = 0

            override fun onClick(v: View?) {
                // Ignore all clicks if current click is less than 1 second after previous
                // accepted click.
                if (SystemClock.elapsedRealtime() - lastClickTime < 1000) {
                    return
                }

                dismiss()


                // Set the accepted click time of this click.
                lastClickTime = SystemClock.elapsedRealtime()
            }
        })
    }


    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = BottomSheetDialog(requireContext(),R.style.BottomSheetDialogTheme)
        // The sheet view exists only once the dialog is shown, so behaviour is set up from the
        // show listener rather than here.
        dialog.setOnShowListener { x -> setupBottomSheet(x) }

        return dialog

    }

    private fun setupBottomSheet(dialogInterface: DialogInterface) {
        val designBottomSheet =
            (dialogInterface as BottomSheetDialog).findViewById<FrameLayout>(R.id.design_bottom_sheet)
        // If the Material container id is not found, the sheet keeps its default state.
        if (designBottomSheet != null) {

            val behavior = BottomSheetBehavior.from(designBottomSheet)

            // Set the isFitToContents property to true
            behavior.isFitToContents = true

            behavior.state = BottomSheetBehavior.STATE_EXPANDED

        }
    }


    companion object {
        /**
         * cancellable defaults to false, so back presses and outside taps leave the sheet open
         * unless the caller asks otherwise.
         */
        fun newInstance(
            customBottomSheetPageModelView: CustomBottomSheetPageModelView,
            cancellable: Boolean = false
        ): CustomBottomSheet {
            val fragment = CustomBottomSheet()
            val arguments = Bundle().apply {
                this.putSerializable(
                    CustomBottomSheetPageModelView::class.java.simpleName,
                    customBottomSheetPageModelView
                )
            }
            fragment.arguments = arguments
            fragment.isCancelable = cancellable
            return fragment
        }
    }
}
