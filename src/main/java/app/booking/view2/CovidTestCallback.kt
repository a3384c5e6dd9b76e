package app.booking.view2

import com.valteria.android.presentation.model.flight.FlightBuyCovidTestModelView

interface CovidTestCallback {
    /**
     * Every depart argument has a return counterpart: a multi-segment flag, a baggage map, a seat
     * map and a rapid test model.
     */
    fun showCovidTestSelection(
        name: String,
        passengerTypeStr: String,
        isMultipleSegmentFlightDepart: Boolean,
        isMultipleSegmentFlightReturn: Boolean,
        baggageAddOnsDepartMap: Map<String, String>,
        baggageAddOnsReturnMap: Map<String, String>,
        selectedSeatsDepartMap: Map<String, String>,
        selectedSeatsReturnMap: Map<String, String>,
        flightBuyRapidTestDepartModelView: FlightBuyCovidTestModelView?,
        flightBuyRapidTestReturnModelView: FlightBuyCovidTestModelView?
    )

    /**
     * Single-leg form with one flag, one baggage map, one seat map and one rapid test model.
     */
    fun showCovidTestChange(
        name: String,
        passengerTypeStr: String,
        isMultipleSegmentFlight: Boolean,
        baggageAddOnsMap: Map<String, String>,
        seatMap: Map<String, String>,
        rapidTestModelView: FlightBuyCovidTestModelView?
    )
}
