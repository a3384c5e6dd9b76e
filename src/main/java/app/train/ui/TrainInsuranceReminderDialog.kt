/*
 * Shows a reminder dialog whose two choices each run a caller-supplied callback and then dismiss
 * it. Callers build it with create() and then call showWithCallbacks, which stores the callbacks
 * before showing. Click listeners are attached once the view is ready.
 */
package app.train.ui

import android.app.Dialog
import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentManager
import app.core.BaseBindingFragment
import app.databinding.DialogTrainInsuranceReminderBinding
import com.valteria.android.R

class TrainInsuranceReminderDialog : BaseBindingFragment<DialogTrainInsuranceReminderBinding>() {

    /**
     * These empty defaults stay in place until showWithCallbacks replaces them.
     */
    private var onPositiveButtonClick: () -> Unit = {}
    private var onNegativeButtonClick: () -> Unit = {}

    private fun bindClickListeners() {
        binding.actionButton.setOnClickListener(::onPositiveClicked)
        // The title text, not a second button, triggers the negative path.
        binding.titleText.setOnClickListener(::onNegativeClicked)
    }

    private fun onPositiveClicked(view: View) {
        onPositiveButtonClick()
        dismiss()
    }

    private fun onNegativeClicked(view: View) {
        onNegativeButtonClick()
        dismiss()
    }

    fun showWithCallbacks(
        childFragmentManager: FragmentManager,
        onPositiveButtonClick: () -> Unit,
        onNegativeButtonClick: () -> Unit
    ) {
        // The callbacks are assigned before show, so they are in place by the time the view binds
        // its listeners.
        this.onPositiveButtonClick = onPositiveButtonClick
        this.onNegativeButtonClick = onNegativeButtonClick
        show(
            childFragmentManager,
            TrainInsuranceReminderDialog::class.java.name
        )
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Without an attached activity, this falls back to the default dialog, which lacks the
        // back-press hook.
        return activity?.let {
            // Back press counts as the negative choice
            object : Dialog(it, theme) {
                override fun onBackPressed() {
                    // When the dialog is built via create(), cancel is off, so this base call does
                    // not close the dialog; the dismiss below does.
                    super.onBackPressed()
                    onNegativeButtonClick()
                    dismiss()
                }
            }
        } ?: super.onCreateDialog(savedInstanceState)
    }

    override fun getLayoutId(): Int = R.layout.dialog_train_insurance_reminder

    override fun onViewReady() {
        bindClickListeners()
    }

    companion object {
        fun create() =
            TrainInsuranceReminderDialog().apply {
                isCancelable = false
            }
    }
}
