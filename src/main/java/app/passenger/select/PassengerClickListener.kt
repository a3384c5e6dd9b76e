/*
 * Callback through which a passenger row reports the clicked passenger.
 */
package app.passenger.select

import com.valteria.android.presentation.model.sso.PassengerModelView

interface PassengerClickListener {
  fun onPassengerClicked(passenger: PassengerModelView)
}
