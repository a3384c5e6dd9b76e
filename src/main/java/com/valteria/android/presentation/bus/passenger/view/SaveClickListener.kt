/*
 * Sends the current name and ID text to the presenter's submitPassenger when save is clicked.
 * Clicks within interval milliseconds of the last one sent are dropped. The private presenter is
 * reached through BusPassengerActivity.getPresenter.
 */
package com.valteria.android.presentation.bus.passenger.view

import android.os.SystemClock
import android.view.View
import app.databinding.TrainPassengerBinding

class SaveClickListener(
        private val interval: Long,
        private val binding: TrainPassengerBinding,
        private val activity: BusPassengerActivity
) : View.OnClickListener {

    private var lastClickTime = 0L

    override fun onClick(v: View?) {
        // Ignores repeated clicks within the interval
        if (SystemClock.elapsedRealtime() - lastClickTime < interval) return

        binding.let {
            with(BusPassengerActivity.getPresenter(activity)) {
                // Both fields are read at click time, so the text as it stands then is what gets
                // submitted.
                submitPassenger(
                        binding.instantField.text.toString(),
                        binding.autoCompleteField.text.toString()
                )
            }
        }

        lastClickTime = SystemClock.elapsedRealtime()
    }

}
