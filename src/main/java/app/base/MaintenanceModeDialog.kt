/*
 * Non-cancelable fragment dialog with one action button. showDialog wraps the given lambda in an
 * OnButtonClickListener and shows the dialog with its class name as tag. The button, wired in
 * onViewReady, forwards taps to that listener at most once per 1000 ms. The button never dismisses
 * the dialog, so closing it is left to the lambda.
 */
package app.base

import android.os.SystemClock
import androidx.fragment.app.FragmentManager
import app.core.BaseBindingFragment
import app.databinding.ActionRowBinding
import com.valteria.android.R

class MaintenanceModeDialog : BaseBindingFragment<ActionRowBinding>() {
    companion object Factory {
        fun create(): MaintenanceModeDialog {
            val dialog = MaintenanceModeDialog()
            dialog.setCancelable(false)
            return dialog
        }
    }

    /**
     * Stays null until showDialog runs, and taps do nothing while it is null.
     */
    private var listener: OnButtonClickListener? = null

    override fun getLayoutId(): Int = R.layout.dialog_maintenance_mode

    override fun onViewReady() {
        setupBackButton()
    }

    private fun setupBackButton() {
        binding.actionButton.setOnClickListener(object : android.view.View.OnClickListener {
            private var lastClickTime = 0L
            private val debounceTime = 1000L

            override fun onClick(v: android.view.View) {
                if (SystemClock.elapsedRealtime() - lastClickTime < debounceTime) return
                listener?.onClick()
                lastClickTime = SystemClock.elapsedRealtime()
            }
        })
    }

    fun showDialog(
        fragmentManager: FragmentManager,
        onButtonClick: () -> Unit
    ) {
        listener = object : OnButtonClickListener {
            override fun onClick() {
                onButtonClick()
            }
        }
        // Repeated here because a dialog not built through create() would otherwise be cancelable
        // by default.
        this.setCancelable(false)
        this.show(fragmentManager, MaintenanceModeDialog::class.java.name)
    }

    interface OnButtonClickListener {
        fun onClick()
    }
}
