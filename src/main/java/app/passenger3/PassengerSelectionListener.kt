/*
 * A callback that receives adult and child counts, a passenger model and a selected-item string.
 */
package app.passenger3

import com.valteria.android.presentation.model.sso.PassengerModelView

interface PassengerSelectionListener {
    fun onPassengerSelected(
        adultCount: Int,
        childCount: Int,
        passengerModel: PassengerModelView,
        itemSelected: String
    )
}
