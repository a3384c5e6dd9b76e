/*
 * A passenger form state that carries the list of loaded passengers.
 */
package com.valteria.android.presentation.constant

import com.valteria.android.presentation.model.sso.PassengerModelView

class PassengersLoaded(val passengers: List<PassengerModelView>) : PassengerFormState()
