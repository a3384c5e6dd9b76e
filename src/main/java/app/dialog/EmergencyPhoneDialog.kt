/*
 * Shows a non-cancelable emergency dialog with a call button and a cancel button. The caller
 * passes a callback to showWithCallback, which stores it before showing. The call button's
 * listener dismisses the dialog and then runs that callback, while the cancel button only
 * dismisses. Each button has its own listener with a one-second guard against repeat taps.
 */
package app.dialog

import android.os.SystemClock
import android.view.View
import androidx.fragment.app.FragmentManager
import app.core.BaseBindingFragment
import app.databinding.ThreeTextBinding
import com.valteria.android.R

class EmergencyPhoneDialog : BaseBindingFragment<ThreeTextBinding>() {
    companion object Factory {
        fun create(): EmergencyPhoneDialog {
            return EmergencyPhoneDialog().apply {
                // With isCancelable false, back presses and outside touches do not close the
                // dialog, so only the two buttons can dismiss it.
                isCancelable = false
            }
        }
    }

    /**
     * This stays null unless showWithCallback was used; if the dialog is shown any other way, a
     * call tap just dismisses.
     */
    private var onCallCallback: (() -> Unit)? = null

    private fun bindButtons() {
        with(binding) {
            // Each listener keeps its own lastClickTime, so a call tap does not block a cancel tap
            // within the same second.
            text1.setOnClickListener(CallClickListener(1_000L, this@EmergencyPhoneDialog))
            text2.setOnClickListener(CancelClickListener(1_000L, this@EmergencyPhoneDialog))
        }
    }

    fun showWithCallback(
        fragmentManager: FragmentManager,
        onCallEmergencyPhone: () -> Unit
    ) {
        onCallCallback = onCallEmergencyPhone
        // The callback is assigned before show, so it is already set when the buttons are bound in
        // onViewReady.
        show(fragmentManager, EmergencyPhoneDialog::class.java.name)
    }

    override fun getLayoutId() = R.layout.dialog_emergency_phone

    override fun onViewReady() {
        binding.text3.text = getText(R.string.user_history_support_immediate_assistance_dsc)
        bindButtons()
    }

    /**
     * Dismisses the dialog and runs the call callback, ignoring clicks within [delay] ms of the last handled one.
     */
    private class CallClickListener(
        private val delay: Long,
        private val dialog: EmergencyPhoneDialog
    ) : View.OnClickListener {
        private var lastClickTime = 0L

        override fun onClick(v: View) {
            if (SystemClock.elapsedRealtime() - lastClickTime < delay) {
                return
            }
            dialog.dismiss()
            // The callback runs after dismiss. It is read from the field at tap time, so a null
            // callback is skipped.
            dialog.onCallCallback?.invoke()
            // The guard window starts after both dismiss and the callback have returned.
            lastClickTime = SystemClock.elapsedRealtime()
        }
    }

    /**
     * Dismisses the dialog, ignoring clicks within [delay] ms of the last handled one.
     */
    private class CancelClickListener(
        private val delay: Long,
        private val dialog: EmergencyPhoneDialog
    ) : View.OnClickListener {
        private var lastClickTime = 0L

        override fun onClick(v: View) {
            if (SystemClock.elapsedRealtime() - lastClickTime < delay) {
                return
            }
            dialog.dismiss()
            lastClickTime = SystemClock.elapsedRealtime()
        }
    }
}
