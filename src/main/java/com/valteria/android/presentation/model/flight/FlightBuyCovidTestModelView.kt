/*
 * Immutable test add-on for one flight leg; unlike the string-priced options, its price is a
 * Double that defaults to 0.0.
 */
package com.valteria.android.presentation.model.flight

import java.io.Serializable

class FlightBuyCovidTestModelView(
    val flightNumber: String = "",
    val departureAirportCode: String = "",
    val arrivalAirportCode: String = "",
    val price: Double = 0.0,
    val covidTestName: String = "",
    val emd: String = ""
) : Serializable
