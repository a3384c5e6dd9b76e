/*
 * Shows a non-cancelable confirmation dialog built from a serialized GeneralDialogModelView.
 * Factory.create puts the model into the arguments bundle, and showDialog stores the button
 * callbacks, orientation and spacer width before showing the dialog. When the view is ready,
 * bindModel reads those fields and the argument back to fill the icon, subtitle, HTML body and up
 * to two buttons. Each button's listener runs its stored callback and then dismisses the dialog,
 * ignoring repeat taps within one second. onResume sizes the window to 80% of the screen width and
 * gives it a transparent background.
 */
package app.base

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.SystemClock
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.fragment.app.FragmentManager
import app.core.BaseBindingFragment
import app.databinding.ConfirmationBinding
import app.dialog2.GeneralDialogModelView
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.valteria.android.AppController
import com.valteria.android.R
import com.valteria.android.helpers.DisplayHelper
import com.valteria.android.helpers.HtmlHelper
import com.valteria.android.helpers.intOrZero
import com.valteria.android.helpers.loadImage
import com.valteria.android.helpers.setVisible
import com.valteria.android.presentation.model.common.HypermediaModelView

class TransportationDialog : BaseBindingFragment<ConfirmationBinding>() {

    /**
     * Holds the model read back from the arguments in bindModel. It stays null when the argument
     * is missing, and then no content is bound.
     */
    private var selectedModel: GeneralDialogModelView? = null
    /**
     * Set by showDialog before show. bindModel applies it to the container, and applyButtonLayout
     * uses it to choose the button sizing.
     */
    private var orientation: Int = LinearLayout.VERTICAL
    /**
     * Pixel width from showDialog, truncated with toInt for the spacer. Resources.getDimension in
     * the default value already returns pixels.
     */
    private var dialogWidth: Float = 0f

    /**
     * Any exception from showing is recorded to Crashlytics instead of crashing the app, and the
     * dialog is then not shown.
     */
    override fun show(manager: FragmentManager, tag: String?) {
        try {
            super.show(manager, tag)
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    override fun getLayoutId(): Int = R.layout.dialog_transportation

    /**
     * The callbacks default to no-ops, so a button with no callback still dismisses the dialog.
     * The nested listeners read them when a click happens, not when the listener is attached.
     */
    private var primaryButtonClick: () -> Unit = { }
        private set
    private var secondaryButtonClick: () -> Unit = { }
        private set

    override fun onViewReady() {
        bindModel()
    }

    private fun bindModel() {
        binding.apply {
            container.orientation = orientation
            spacer.layoutParams.width = dialogWidth.toInt()
        }

        // The key is the model class's simple name, which matches what Factory.create writes. The
        // safe cast gives null for a missing or mismatched value.
        selectedModel = (arguments?.getSerializable(GeneralDialogModelView::class.java.simpleName) as? GeneralDialogModelView)
        selectedModel?.let { model ->
            binding.iconImage.loadImage(model.imageUrl)
            setSubtitle(model.title)
            binding.titleText.text = HtmlHelper.fromHtmlSafe(model.content)
            bindButtons(model.hypermedia)
        }
    }

    private fun bindButtons(hypermedia: List<HypermediaModelView>) {
        applyButtonLayout()
        // With an empty list, neither button gets a label or a listener. Only the first and last
        // entries are used: with three entries the first labels the primary button, the third
        // labels the secondary, and the middle one is ignored. The secondary button is made
        // visible only when there are two or more entries.
        if (hypermedia.isNotEmpty()) {
            binding.apply {
                val primary = hypermedia.first()
                primaryButton.text = primary.label
                primaryButton.setOnClickListener(PrimaryClickListener(1000L, this@TransportationDialog))

                if (hypermedia.size > 1) {
                    val secondary = hypermedia.last()
                    secondaryButton.setVisible()
                    secondaryButton.text = secondary.label
                    secondaryButton.setOnClickListener(SecondaryClickListener(1000L, this@TransportationDialog))
                }
            }
        }
    }

    private fun applyButtonLayout() {
        // Only the horizontal layout overrides the params, giving both buttons wrap-content width
        // and a 36dp height. The vertical layout keeps the layout file's params.
        val isHorizontal = orientation == LinearLayout.HORIZONTAL
        if (isHorizontal) {
            val layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                DisplayHelper.dpToPx(requireContext(), 36)
            )
            binding.apply {
                primaryButton.layoutParams = layoutParams
                secondaryButton.layoutParams = layoutParams
            }
        }
    }

    /**
     * Call this on an instance from Factory.create. The callbacks, orientation and width are
     * stored only here and are read when the view is bound after show.
     */
    fun showDialog(
        manager: FragmentManager,
        onPrimaryButtonClick: () -> Unit = { },
        onSecondaryButtonClick: () -> Unit = { },
        orientation: Int = LinearLayout.VERTICAL,
        dialogWidth: Float = AppController.instance.resources.getDimension(R.dimen.dimens_4dp)
    ) {
        this.primaryButtonClick = onPrimaryButtonClick
        this.secondaryButtonClick = onSecondaryButtonClick
        this.orientation = orientation
        this.dialogWidth = dialogWidth
        show(manager, TransportationDialog::class.java.simpleName)
    }

    private fun setSubtitle(text: String) {
        // An empty title leaves the description view with whatever visibility the layout gives it.
        val hasText = text.isEmpty().not()
        if (hasText) {
            binding.descriptionText.apply {
                this.text = text
                visibility = View.VISIBLE
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // The window takes 80% of the screen width, truncated: a 1080 px wide screen gives 864 px.
        val width = (resources.displayMetrics.widthPixels * 0.80).toInt().intOrZero()
        dialog?.window?.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    companion object Factory {
        fun create(modelView: GeneralDialogModelView): TransportationDialog {
            return TransportationDialog().apply {
                // Back presses and outside touches do not close the dialog, so only the buttons
                // dismiss it.
                isCancelable = false
                val bundle = Bundle().apply {
                    putSerializable(GeneralDialogModelView::class.java.simpleName, modelView)
                }
                arguments = bundle
            }
        }
    }

    // Ignores clicks that come within delayMillis of the last handled one
    private class PrimaryClickListener(
        private val delayMillis: Long,
        private val dialog: TransportationDialog,
    ) : View.OnClickListener {
        private var lastClickTime = 0L

        override fun onClick(v: View) {
            // lastClickTime starts at 0 and elapsedRealtime counts from boot, so the first click
            // passes. A second tap within 1000 ms of the last handled one returns early.
            if (SystemClock.elapsedRealtime() - lastClickTime < delayMillis) {
                return
            }

            dialog.primaryButtonClick.invoke()
            dialog.dismiss()
            // The time is taken after the callback and dismiss, so the quiet window starts when
            // handling ends.
            lastClickTime = SystemClock.elapsedRealtime()
        }
    }

    /**
     * Uses the same debounce as PrimaryClickListener but runs the secondary callback before
     * dismissing.
     */
    private class SecondaryClickListener(
        private val delayMillis: Long,
        private val dialog: TransportationDialog,
    ) : View.OnClickListener {
        private var lastClickTime = 0L

        override fun onClick(v: View) {
            if (SystemClock.elapsedRealtime() - lastClickTime < delayMillis) {
                return
            }

            dialog.secondaryButtonClick.invoke()
            dialog.dismiss()
            lastClickTime = SystemClock.elapsedRealtime()
        }
    }
}
