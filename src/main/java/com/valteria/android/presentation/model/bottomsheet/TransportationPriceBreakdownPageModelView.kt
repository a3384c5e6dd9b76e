/*
 * Builds the serializable price-breakdown model for a bus or train booking from a
 * TripBookingDraft. Each factory counts the adults among the draft's passengers and takes the
 * first depart and first return trip, cast to the bus or train detail type. It then fills one
 * PassengerBreakdownPageModelView per leg. The return leg, its label and isRoundTrip depend only
 * on whether that first return entry has the expected type. Both factories copy the same draft
 * values into the same amount fields through longOrZero.
 */
package com.valteria.android.presentation.model.bottomsheet

import com.valteria.android.helpers.intOrZero
import com.valteria.android.helpers.isNotNull
import com.valteria.android.helpers.longOrZero
import com.valteria.android.presentation.model.bus.BusTripDetailModelView
import com.valteria.android.presentation.model.train.TrainTripDetailModelView
import app.booking.state.TripBookingDraft
import java.io.Serializable

/**
 * Open so that TrainPriceBreakDownPageModelView can extend it; the companion factories build a
 * fresh instance on each call.
 */
open class TransportationPriceBreakdownPageModelView : Serializable {
    var departTransportationName = ""
    var departPassenger: PassengerBreakdownPageModelView? = null
    var returnTransportationName = ""
    /**
     * Left null, with returnTransportationName left empty, when the draft has no return of the
     * expected type.
     */
    var returnPassenger: PassengerBreakdownPageModelView? = null

    var isRoundTrip = false

    var totalPrice: Long = 0
    var handlingFee: Long = 0
    var convenienceFee: Long = 0
    var discount: Long = 0
    var insurancePrice: Long = 0
    var uniqueAmount: Long = 0

    companion object {

        /**
         * A null draft, null passengers or a first trip of another type pass through the safe
         * calls and the OrZero helpers instead of throwing.
         */
        fun fromBusOrderDetail(response: TripBookingDraft?): TransportationPriceBreakdownPageModelView {
            // Example: three passengers, two of them adults, give adultCount 2 and infantCount 1.
            val adultCount = response?.passengers?.count { it.isAdult }.intOrZero()
            // every passenger who is not an adult counts as an infant
            val infantCount = response?.passengers?.size.intOrZero() - adultCount

            // as? yields null when the first depart is not a BusTripDetailModelView, so the name
            // falls back to empty and the price goes through intOrZero.
            val quoteDepart = response?.trip?.departs?.firstOrNull() as? BusTripDetailModelView
            val quoteReturn = response?.trip?.returns?.firstOrNull() as? BusTripDetailModelView

            return TransportationPriceBreakdownPageModelView()
                .apply {
                    departPassenger = PassengerBreakdownPageModelView().apply {
                        this.adultNum = adultCount
                        this.infantNum = infantCount
                        // Only adultPrice comes from the quote, so on the bus path infantPrice and
                        // the child fields keep their default 0.
                        this.adultPrice = quoteDepart?.price?.toInt().intOrZero()
                    }
                    departTransportationName = quoteDepart?.bus?.busOperator?.name.orEmpty()

                    if (quoteReturn.isNotNull()) {
                        returnPassenger = PassengerBreakdownPageModelView().apply {
                            this.adultNum = adultCount
                            this.infantNum = infantCount
                            this.adultPrice = quoteReturn?.price?.toInt().intOrZero()
                        }
                        returnTransportationName = quoteReturn?.bus?.busOperator?.name.orEmpty()
                    }
                    // Same check as the if above, so isRoundTrip is true exactly when
                    // returnPassenger is set.
                    isRoundTrip = quoteReturn.isNotNull()

                    totalPrice = response?.adultCount.longOrZero()
                    handlingFee = response?.seatCount.longOrZero()
                    convenienceFee = response?.totalAmount.longOrZero()
                    discount = response?.infantCount.longOrZero()
                    insurancePrice = response?.insurance?.plan?.priceTotal.longOrZero()
                    uniqueAmount = response?.childCount.longOrZero()
                }
        }

        /**
         * Mirrors the bus factory but casts to TrainTripDetailModelView and reads separate adult
         * and infant prices from the train.
         */
        fun fromTrainOrderDetail(response: TripBookingDraft?): TransportationPriceBreakdownPageModelView {
            val adultCount = response?.passengers?.count { it.isAdult }.intOrZero()
            // every passenger who is not an adult counts as an infant
            val infantCount = response?.passengers?.size.intOrZero() - adultCount

            val quoteDepart = response?.trip?.departs?.firstOrNull() as? TrainTripDetailModelView
            val quoteReturn = response?.trip?.returns?.firstOrNull() as? TrainTripDetailModelView

            return TransportationPriceBreakdownPageModelView()
                .apply {
                    departPassenger = PassengerBreakdownPageModelView().apply {
                        this.adultNum = adultCount
                        this.infantNum = infantCount
                        this.adultPrice = quoteDepart?.train?.priceAdult?.toInt().intOrZero()
                        this.infantPrice = quoteDepart?.train?.priceInfant?.toInt().intOrZero()
                    }
                    // Joined with one space, e.g. name "Express" and number "7" give "Express 7";
                    // with both missing the label is a single space.
                    departTransportationName = "${quoteDepart?.train?.name.orEmpty()} ${quoteDepart?.train?.number
                            .orEmpty()}"

                    if (quoteReturn.isNotNull()) {
                        returnPassenger = PassengerBreakdownPageModelView().apply {
                            this.adultNum = adultCount
                            this.infantNum = infantCount
                            this.adultPrice = quoteReturn?.train?.priceAdult?.toInt().intOrZero()
                            this.infantPrice = quoteReturn?.train?.priceInfant?.toInt().intOrZero()
                        }
                        // The return label is the train name, a space and the train id.
                        returnTransportationName =
                            "${quoteReturn?.train?.name.orEmpty()} ${quoteReturn?.train?.id.orEmpty()}"
                    }
                    isRoundTrip = quoteReturn.isNotNull()

                    totalPrice = response?.adultCount.longOrZero()
                    handlingFee = response?.seatCount.longOrZero()
                    discount = response?.infantCount.longOrZero()
                    convenienceFee = response?.totalAmount.longOrZero()
                    uniqueAmount = response?.childCount.longOrZero()
                    insurancePrice = response?.insurance?.plan?.priceTotal.longOrZero()
                }
        }
    }
}
