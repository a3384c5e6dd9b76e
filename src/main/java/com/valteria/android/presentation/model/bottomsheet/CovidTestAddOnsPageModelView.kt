/*
 * Serializable add-on row of test name, passenger count and price, all defaulted.
 */
package com.valteria.android.presentation.model.bottomsheet

import java.io.Serializable

class
CovidTestAddOnsPageModelView(
    val covidTestName: String = "",
    val countPassenger: Int = 0,
    val price: Double = 0.0
) : Serializable
