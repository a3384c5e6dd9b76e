/*
 * Mutable, non-serializable holder of departure and return dates, null until set, and origin and
 * destination codes and cities, empty by default.
 */
package com.valteria.android.presentation.model.flight

import java.util.Date

class FlightHomePageModelView {
  var departureDate: Date? = null

  var returnDate: Date? = null

  var originFlightCode = ""

  var originFlightCity = ""

  var destinationFlightCode = ""

  var destinationFlightCity = ""
}
