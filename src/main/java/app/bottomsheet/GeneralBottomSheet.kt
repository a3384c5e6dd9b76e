/*
 * Shows a configurable bottom sheet whose content and buttons are driven by a HypermediaPresenter
 * built with this fragment as its HypermediaContract view. newInstance packs the model, a
 * SignFilter and two result keys into the arguments. initView then starts forced expansion and
 * calls readArguments, which hands the cancelable flag, the model and the filter to the presenter.
 * The contract overrides fill the binding's views. A tap on either button label publishes an empty
 * fragment result under the key given for that button, then dismisses the sheet.
 */
package app.bottomsheet

import android.os.Bundle
import android.os.SystemClock
import android.view.View
import android.widget.FrameLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.setFragmentResult
import app.base.BindingBottomSheetFragment
import app.databinding.TwoLabelBinding
import app.dialog.config.HypermediaContract
import app.dialog.config.HypermediaPresenter
import app.dialog2.GeneralDialogModelView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.valteria.android.R
import com.valteria.android.helpers.HtmlHelper
import com.valteria.android.helpers.hide
import com.valteria.android.helpers.roundToPx
import com.valteria.android.helpers.setVisible
import com.valteria.android.presentation.model.common.HypermediaModelView
import imageload.GlideImageLoader

class GeneralBottomSheet : BindingBottomSheetFragment<TwoLabelBinding>(),
    HypermediaContract {

    /**
     * These are the result keys read from the arguments. The click listeners read them when a tap
     * happens, not when the listener is attached.
     */
    private var positiveButton = ""
    private var negativeButton = ""

    /**
     * Built with this fragment as its contract, which the show overrides below implement.
     */
    private val presenter = HypermediaPresenter(this)

    companion object {
        // cancelable is written straight to isCancelable and later passed to the presenter. The
        // button keys default to empty, and each becomes the request key of the result sent when
        // that button is tapped.
        fun newInstance(
            modelView: GeneralDialogModelView,
            buttonType: HypermediaContract.SignFilter,
            cancelable: Boolean = false,
            positiveButtonKey: String = "",
            negativeButtonKey: String = ""
        ): GeneralBottomSheet {
            return GeneralBottomSheet().apply {
                isCancelable = cancelable
                val bundle = Bundle()
                // The model is stored under its class's simple name, the same key readArguments
                // uses to read it back.
                bundle.putSerializable(GeneralDialogModelView::class.java.simpleName, modelView)
                bundle.putSerializable(K_SIGN_FILTER, buttonType)
                bundle.putString(K_POSITIVE_BUTTON, positiveButtonKey)
                bundle.putString(K_NEGATIVE_BUTTON, negativeButtonKey)
                this.arguments = bundle
            }
        }

        private fun expandBottomSheet(it: GeneralBottomSheet) {
            (it.dialog as BottomSheetDialog).run {
                (this.findViewById<View>(R.id.design_bottom_sheet) as FrameLayout)
                    .also {
                        val behavior = BottomSheetBehavior.from(it)
                        behavior.skipCollapsed = true
                        behavior.state = BottomSheetBehavior.STATE_EXPANDED
                    }
            }
        }

        // Argument keys shared by newInstance and readArguments, so both sides must use the same
        // constant.
        private const val K_SIGN_FILTER = "BottomSheetButtonType"
        private const val K_POSITIVE_BUTTON = "POSITIVE_BUTTON"
        private const val K_NEGATIVE_BUTTON = "NEGATIVE_BUTTON_KEY"
    }

    override fun getTheme(): Int = R.style.BottomSheetDialogTheme

    override fun getLayoutId(): Int = R.layout.fragment_general_bottom_sheet

    /**
     * Missing keys fall back to empty strings. The model and filter reach the presenter only when
     * the model deserializes, and a missing or mistyped filter arrives in applyFilter as null.
     */
    private fun readArguments() {
        this.arguments?.run {
            positiveButton = getString(K_POSITIVE_BUTTON) ?: ""
            negativeButton = getString(K_NEGATIVE_BUTTON) ?: ""

            presenter.updateEmptyState(isCancelable)

            (getSerializable(GeneralDialogModelView::class.java.simpleName) as? GeneralDialogModelView)?.let {
                presenter.bind(it)
                val type = getSerializable(K_SIGN_FILTER) as? HypermediaContract.SignFilter
                presenter.applyFilter(type, it.hypermedia)
            }
        }
    }

    private fun observeBottomSheetLayout(view: View) {
        view.viewTreeObserver.addOnGlobalLayoutListener {
            expandBottomSheet(this)
        }
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        observeBottomSheetLayout(view)
        readArguments()
    }

    /**
     * show throws IllegalStateException once the fragment manager has saved its state. Here the
     * exception is recorded in Crashlytics and the sheet is simply not shown.
     */
    fun showSafely(manager: FragmentManager) {
        try {
            show(manager, "GENERAL_BOTTOM_SHEET_TAG")
        } catch (ise: IllegalStateException) {
            FirebaseCrashlytics.getInstance().recordException(ise)
        }
    }

    /**
     * Unlike the positive label, this one is made visible here.
     */
    override fun showNegative(hyperMedia: HypermediaModelView) {
        binding.titleText.let {
            it.setVisible()
            it.text = hyperMedia.label
            it.setOnClickListener(object : View.OnClickListener {
                private var lastClickTime: Long = 0
                override fun onClick(view: View?) {
                    // Same one-second debounce per listener. The result bundle is empty, so the
                    // key itself is the whole message, and dismissAllowingStateLoss lets the
                    // dismissal proceed even after state is saved.
                    if (SystemClock.elapsedRealtime() - lastClickTime < 1000) return
                    setFragmentResult(negativeButton, bundleOf())
                    dismissAllowingStateLoss()
                    lastClickTime = SystemClock.elapsedRealtime()
                }
            })
        }
    }

    override fun showPositive(hyperMedia: HypermediaModelView) {
        binding.subtitleText.let {
            it.text = hyperMedia.label
            it.setOnClickListener(object : View.OnClickListener {
                private var lastClickTime: Long = 0
                override fun onClick(view: View?) {
                    if (SystemClock.elapsedRealtime() - lastClickTime < 1000) return
                    setFragmentResult(positiveButton, bundleOf())
                    dismissAllowingStateLoss()
                    lastClickTime = SystemClock.elapsedRealtime()
                }
            })
        }
    }

    /**
     * Writes to leftIcon, the same view showDescription loads a remote image into, so whichever
     * sets it last decides what shows.
     */
    override fun showCount(iconRes: Int) {
        binding.leftIcon.let {
            it.setVisible()
            it.setImageResource(iconRes)
        }
    }

    override fun showTitle(content: String) {
        binding.leftText.let {
            // content is passed through HtmlHelper.fromHtmlSafe before display rather than set as
            // raw text.
            it.text = HtmlHelper.fromHtmlSafe(content)
            it.setVisible()
        }
    }

    override fun showEmptyState() {
        binding.rightIcon.hide()
        // Sets 28 on top, 16 at the sides and 0 at the bottom, with each value going through
        // roundToPx first.
        binding.leftRow.setPadding(roundToPx(16), roundToPx(28), roundToPx(16), 0)
    }

    override fun showFooter(title: String) {
        binding.rightText.text = title
    }

    override fun showDescription(imageUrl: String) {
        // Makes leftIcon visible before the load starts, and the image fills it whenever
        // GlideImageLoader delivers it.
        binding.leftIcon.setVisible()
        val context = binding.root.context
        GlideImageLoader
            .loadDrawable(imageUrl, context)
            .into(binding.leftIcon)
    }

    /**
     * Hides the whole rightRow, not just one of its children.
     */
    override fun showAll() {
        binding.rightRow.hide()
    }
}
