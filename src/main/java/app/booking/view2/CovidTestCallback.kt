package app.booking.view2

import com.valteria.android.presentation.model.flight.FlightBuyCovidTestModelView

interface CovidTestCallback {
    /**
     * Every depart argument has a return counterpart: a combo id, a test flag, an id map, a text
     * map and a fare model.
     */
    fun showCovidTestSelection(
        passengerComboDepartId: String,
        passengerComboReturnId: String,
        hasCovidTestDepart: Boolean,
        hasCovidTestReturn: Boolean,
        idCitizenTypeDepartPassenger: Map<String, String>,
        citizenTypeDepartPassengerText: Map<String, String>,
        idCitizenTypeReturnPassenger: Map<String, String>,
        citizenTypeReturnPassengerText: Map<String, String>,
        flightFareDetailPageModelViewDepart: FlightBuyCovidTestModelView,
        flightFareDetailPageModelViewReturn: FlightBuyCovidTestModelView
    )

    /**
     * Single-leg form with one passenger id, one text, one flag and one fare model.
     */
    fun showCovidTestChange(
        idCitizenTypePassenger: String,
        citizenTypeText: String,
        hasCovidTest: Boolean,
        idCitizenTypePassengerList: Map<String, String>,
        citizenTypePassengerTextList: Map<String, String>,
        flightFareDetailPageModelView: FlightBuyCovidTestModelView
    )
}
