package app.flight.baggage2

import com.valteria.android.presentation.model.sso.PassengerModelView

/**
 * Callbacks for picking passengers and submitting baggage changes; nearly every argument is
 * nullable.
 */
interface BaggagePassengerListener {
    fun selectPassenger(passengerModelView: PassengerModelView?, position: Int)
    fun submitPassengers(codeList: List<String?>?, passengerModelList: PassengerModelView?, passengerTotal: Int, passengerCount: Int, slRsChange: String?, slRmChange: String?, xRsChange: String?)
    fun submitBaggage(baggageRsChange: String?, baggageRmChange: String?, slRsChange: String?, slRmChange: String?, xRsChange: String?)
}
