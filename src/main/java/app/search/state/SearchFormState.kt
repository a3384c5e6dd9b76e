/*
 * Holds flight and hotel search forms with their summaries and filter lists, plus dates and counts
 * as plain strings, in one Serializable object.
 */
package app.search.state

import com.valteria.android.presentation.model.flight.FlightSearchModelView
import com.valteria.android.presentation.model.hotel.HotelSearchModelView
import java.io.Serializable

/**
 * Java serialization of this object succeeds only if the model classes it holds are serializable
 * as well.
 */
class SearchFormState : Serializable {

    var flightSearch: FlightSearchModelView = FlightSearchModelView()
    var flightSummary: String = ""
    var flightFilters: MutableList<String> = mutableListOf()

    var hotelSearch: HotelSearchModelView = HotelSearchModelView()
    var hotelSummary: String = ""
    var hotelFilters: MutableList<String> = mutableListOf()

    /**
     * These values are plain strings with no parsing or validation here, so an empty string is the
     * default.
     */
    var lastQuery: String = ""
    var departDate: String = ""
    var returnDate: String = ""
    var checkInDate: String = ""
    var checkOutDate: String = ""
    var guestCount: String = ""
    var roomCount: String = ""
}
