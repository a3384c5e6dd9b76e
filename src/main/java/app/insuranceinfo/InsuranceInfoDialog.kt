package app.insuranceinfo

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.valteria.android.R

/**
 * Asks whether a deselected insurance plan is kept. The first action keeps it, the second drops
 * it; each closes the dialog.
 */
class InsuranceInfoDialog : DialogFragment() {

    private var onKeep: () -> Unit = {}
    private var onRemove: () -> Unit = {}

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireContext())
            .setTitle(R.string.multi_insurance_insurance)
            .setMessage(R.string.multi_insurance_popup_by)
            .setPositiveButton(R.string.common_action_confirm) { _, _ -> onKeep() }
            .setNegativeButton(R.string.common_action_cancel_abrv_tc) { _, _ -> onRemove() }
            .create()

    fun showDialog(manager: FragmentManager, onKeep: () -> Unit, onRemove: () -> Unit) {
        this.onKeep = onKeep
        this.onRemove = onRemove
        show(manager, InsuranceInfoDialog::class.java.name)
    }

    companion object {
        fun newInstance() = InsuranceInfoDialog().apply {
            // Each close goes through one of the two actions.
            isCancelable = false
        }
    }
}
