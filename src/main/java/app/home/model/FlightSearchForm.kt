/*
 * Mutable holder for flight search inputs: places, dates, trip type, class, airline and cabin
 * lists, and passenger options.
 */
package app.home.model

import com.valteria.android.presentation.model.flight.FlightSearchModelView

class FlightSearchForm {
    var origin: String? = ""
    var destination: String? = ""
    var airlines = mutableListOf<String>()
    var cabinClasses = mutableListOf<String>()
    var passengers = mutableListOf<FilterOption>()
    /**
     * A new FlightSearchModelView is built for each form.
     */
    var searchModel = FlightSearchModelView()
    var departureDate: String? = ""
    var returnDate: String? = ""
    var tripType: String? = ""
    var travelClass: String? = ""
}
