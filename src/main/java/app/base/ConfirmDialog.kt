/*
 * Plain Dialog that shows a message with one or two buttons. The show methods store the texts, the
 * listener and the layout flag in fields and then call show. onCreate reads those fields once
 * while it inflates and binds the layout, so every field must be set before show runs.
 */
package app.base

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import app.databinding.DialogMessageBinding
import com.valteria.android.R
import com.valteria.android.helpers.HtmlHelper
import com.valteria.android.helpers.applyText
import com.valteria.android.helpers.hide

class ConfirmDialog(context: Context) : Dialog(context) {
    companion object {
        /** Convenience creation of ConfirmDialog. */
        fun create(context: Context) = ConfirmDialog(context)
    }
    /**
     * Written to footerText, not to titleText.
     */
    private var title = ""
    private var message = ""
    /**
     * Shown in the titleText view, which serves as the cancel button.
     */
    private var negativeText = ""
    private var positiveText = ""
    private var listener: ConfirmDialogListener? = null
    /**
     * Set only by showSingleButton and never reset.
     */
    private var singleButton = false
    private  lateinit var binding: DialogMessageBinding

    /**
     * Populate message texts and decide whether to show single or dual buttons.
     */
    private fun bindContent() {
        // The message is parsed as HTML through HtmlHelper.
        binding.messageText.text = HtmlHelper.fromHtmlSafe(message)
        binding.footerText.applyText(title)
        // Single mode stretches the OK button to full width and hides the cancel view.
        if (singleButton) {
            binding.okButton.layoutParams =
                LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            binding.okButton.text = this.positiveText
            binding.titleText.hide()
        } else {
            binding.okButton.text = this.positiveText
            binding.titleText.text = this.negativeText
        }
    }

    /**
     * Wire click handlers to notify the listener and dismiss the dialog.
     */
    private fun bindButtons() {
        // Each button uses a 1000 ms debounce, notifies the listener first and then dismisses.
        binding.titleText.setOnClickListener(object : View.OnClickListener {
            private var lastClickTime: Long = 0
            override fun onClick(v: View) {
                if (SystemClock.elapsedRealtime() - lastClickTime < 1000) return
                listener?.onCancel()
                dismiss()
                lastClickTime = SystemClock.elapsedRealtime()
            }
        })
        binding.okButton.setOnClickListener(object : View.OnClickListener {
            private var lastClickTime: Long = 0
            override fun onClick(v: View) {
                if (SystemClock.elapsedRealtime() - lastClickTime < 1000) return
                listener?.onConfirm()
                dismiss()
                lastClickTime = SystemClock.elapsedRealtime()
            }
        })
    }

    /** Show the dialog with provided content and listener. */
    fun showDialog(title: String?, message: String, listener: ConfirmDialogListener?) {
        // A null title becomes an empty string before it is bound.
        this.title = title ?: ""
        this.message = message
        this.listener = listener
        super.show()
    }

    /** Show a two-button confirm dialog. */
    fun showWithButtons(title: String, message: String, positiveButton: String, negativeButton: String, listener: ConfirmDialogListener?) {
        // Button texts are stored before showDialog, because show triggers onCreate, which binds
        // them.
        this.negativeText = negativeButton
        this.positiveText = positiveButton
        showDialog(title, message, listener)
    }

    /** Show a single-button informative dialog. */
    fun showSingleButton(title: String?, message: String, positiveButton: String, listener: ConfirmDialogListener?) {
        // The negative text is not set here, because its view is hidden in single mode.
        this.singleButton = true
        this.positiveText = positiveButton
        showDialog(title, message, listener)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must come before setContentView, since window features cannot be requested after content
        // is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_custom_dialog, null, false)
        setContentView(binding.root)
        // Back presses do not close it, so it closes only through one of the buttons.
        setCancelable(false)
        bindContent()
        bindButtons()
    }

    /** Simple callbacks for confirm dialog actions. */
    interface ConfirmDialogListener {
        /**
         * Called before dismiss when OK is pressed.
         */
        fun onConfirm()
        /**
         * Called before dismiss when the cancel view is pressed.
         */
        fun onCancel()
    }
}
