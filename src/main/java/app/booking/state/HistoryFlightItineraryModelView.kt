/*
 * Serializable, read-only grouping of one itinerary's price, buyers, seat and medical-kit details,
 * each nullable and null by default.
 */
package app.booking.state

import java.io.Serializable

class HistoryFlightItineraryModelView
    (
        val priceInfo: HistoryFlightPriceModelView? = null,
        val buyers: List<HistoryFlightBuyerModelView>? = null,
        val seatInfo: HistoryFlightBuySeatModelView? = null,
        val medicalKits: List<HistoryFlightMedicalKitModelView>? = null
    ) : Serializable
