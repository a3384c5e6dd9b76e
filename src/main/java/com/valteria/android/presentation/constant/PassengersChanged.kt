/*
 * A passenger form state that carries the passenger list after a change.
 */
package com.valteria.android.presentation.constant

import com.valteria.android.presentation.model.sso.PassengerModelView

class PassengersChanged(val passengers: List<PassengerModelView>) : PassengerFormState()
