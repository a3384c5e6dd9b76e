/*
 * Shows a cancelable prompt asking the user to log in for the named feature, and runs a
 * caller-supplied action only when the confirm button is tapped. showWithConfirm stores the action
 * and then shows the dialog. The layout is inflated and bound in onCreate, so the binding exists
 * only once the dialog is first shown.
 */
package app.ui

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import androidx.databinding.DataBindingUtil
import app.databinding.ButtonPairBinding
import com.valteria.android.R

class AskToLoginDialog(context: Context, private val featureName: String) : Dialog(context) {
    private lateinit var binding: ButtonPairBinding
    /**
     * Defaults to a no-op, so a plain show() just dismisses on either button.
     */
    private var onConfirm: () -> Unit = {}

    companion object Factory {
        fun create(context: Context, featureName: String): AskToLoginDialog {
            val dialog = AskToLoginDialog(context, featureName)
            dialog.setCancelable(true)
            return dialog
        }
    }

    private fun bindClickListeners() {
        // The secondary button confirms and the primary button cancels.
        binding.secondaryButton.setOnClickListener(this::onConfirmClicked)
        binding.primaryButton.setOnClickListener(this::onCancelClicked)
    }

    private fun onConfirmClicked(v: View) {
        onConfirm()
        dismiss()
    }

    private fun onCancelClicked(v: View) = dismiss()


    private fun bindContent() {
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        binding.titleText.text = this.context.getString(R.string.user_account_ask_to_login_dsc_tmpl, featureName)
    }

    fun showWithConfirm(onNext: () -> Unit) {
        onConfirm = onNext
        show()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Requesting the no-title feature has to happen before setContentView, or Android throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE)

        val inflater = LayoutInflater.from(context)
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_ask_to_login, null, false)
        setContentView(binding.root)


        bindContent()
        bindClickListeners()
    }
}
