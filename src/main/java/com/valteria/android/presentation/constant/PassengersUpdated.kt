/*
 * A passenger form state that carries the list of updated passengers.
 */
package com.valteria.android.presentation.constant

import com.valteria.android.presentation.model.sso.PassengerModelView

class PassengersUpdated(val passengers: List<PassengerModelView>) : PassengerFormState()
