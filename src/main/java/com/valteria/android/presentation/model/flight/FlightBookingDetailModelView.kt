/*
 * Serializable booking detail with an order number, a PromptType alert with its warning text and
 * image, and optional price, schedule and add-on change details.
 */
package com.valteria.android.presentation.model.flight

import com.valteria.android.presentation.model.flight.flightbooking.AddOnsChangeDetailModelView
import com.valteria.android.presentation.model.flight.flightbooking.PriceChangeDetailModelView
import com.valteria.android.presentation.model.flight.flightbooking.ScheduleChangeDetailModelView

import app.core.PromptType

import java.io.Serializable

/**
 * addOnsChangeDetail is the only val and has no default, so every construction must pass it
 * explicitly.
 */
class FlightBookingDetailModelView(
        var orderNumber: String = "",
        var alertType: PromptType = PromptType.NONE,
        var warning: String = "",
        var image: String = "",
        var priceChangeDetail: PriceChangeDetailModelView? = null,
        var scheduleChangeDetail: List<ScheduleChangeDetailModelView>? = null,
        val addOnsChangeDetail: AddOnsChangeDetailModelView?
): Serializable
