/*
 * Opens the passenger-name suggestions on a click, at most once per interval. It sets
 * instantField's threshold to 0, focuses the field and shows its dropdown.
 */
package com.valteria.android.presentation.bus.passenger.view

import android.os.SystemClock
import android.view.View
import app.databinding.TrainPassengerBinding

class DropdownClickListener(
        private val interval: Long,
        private val binding: TrainPassengerBinding
) : View.OnClickListener {

    private var lastClickTime = 0L

    override fun onClick(v: View?) {
        // Ignores repeated clicks within the interval
        if (SystemClock.elapsedRealtime() - lastClickTime < interval) return

        binding.let {
            it.instantField.apply {
                threshold = 0
                // If the field was not focused before, this also fires the focus listener from
                // showPassengerNames, which opens the dropdown as well.
                requestFocus()
                showDropDown()
            }
        }

        lastClickTime = SystemClock.elapsedRealtime()
    }

}
