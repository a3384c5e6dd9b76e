/*
 * A passenger form state that carries the list of selected passengers.
 */
package com.valteria.android.presentation.constant

import com.valteria.android.presentation.model.sso.PassengerModelView

class PassengersSelected(val passengers: List<PassengerModelView>) : PassengerFormState()
