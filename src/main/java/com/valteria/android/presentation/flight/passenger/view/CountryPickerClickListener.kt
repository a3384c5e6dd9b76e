/*
 * Opens the country picker from the passenger form, dropping any click that arrives less than
 * waitMillis after the last accepted one, so rapid taps start only one picker.
 */
package com.valteria.android.presentation.flight.passenger.view

import android.os.SystemClock
import android.view.View

import com.valteria.android.presentation.sso.passenger.countrypicker.CountryPickerActivity

class CountryPickerClickListener(
        private val waitMillis: Long, private val activity: FlightPassengerFormActivity
) : View.OnClickListener {

    private var lastTimeClicked: Long = 0L

    override fun onClick(v: View?) {
        // Ignores clicks that come within waitMillis of the previous one
        if (SystemClock.elapsedRealtime() - lastTimeClicked < waitMillis) {
            return
        }

        CountryPickerActivity.startPicker(activity)

        // Stamped only after a launch, so dropped clicks never extend the wait.
        lastTimeClicked = SystemClock.elapsedRealtime()
    }

}
