/*
 * Builds Facebook App Events parameter bundles for hotel, product, one-way flight and round-trip
 * flight funnels (search, content view, add to cart, checkout, purchase) and sends them through
 * the SDK's AppEventsLogger. Non-purchase events go through the private logFacebookEvent, which
 * switches on SDK debug logging and creates a fresh logger for each call. Purchase events call
 * logPurchase directly, with the price as a BigDecimal and a java.util.Currency. The object holds
 * no state, so its methods can be called in any order. Two airport-code resolvers and formatRoute
 * build route strings from flight models, preferring an area code over the airport code when one
 * is present.
 */
package com.valteria.android.helpers

import android.content.Context
import android.os.Bundle
import app.flight.pricealert.FlightSegmentDetail
import com.facebook.FacebookSdk
import com.facebook.LoggingBehavior
import com.facebook.appevents.AppEventsConstants
import com.facebook.appevents.AppEventsLogger
import com.valteria.android.presentation.model.flight.FlightTripDetailModelView
import java.math.BigDecimal
import java.util.Currency

object FacebookEvents {

    /**
     * Every call turns SDK debug mode on again and adds the APP_EVENTS logging behavior before
     * logging, so these global SDK settings are reset for each event. A new AppEventsLogger is
     * also built from the given context each time. The purchase methods below do not pass through
     * here.
     */
    private fun logFacebookEvent(context: Context, action: String, parameters: Bundle?) {
        FacebookSdk.setIsDebugEnabled(true)
        FacebookSdk.addLoggingBehavior(LoggingBehavior.APP_EVENTS)
        val logger = AppEventsLogger.newLogger(context)
        logger.logEvent(action, parameters)
    }

    /**
     * Picks the departure side when isDepart is true, otherwise the arrival side, and returns that
     * airport's areaCode if it is non-null and non-empty, else its code. A null trip gives an
     * empty string. A trip whose chosen airport is null gives null, because areaCode and code then
     * both read as null. Example: areaCode "" and code "CGK" yields "CGK".
     */
    fun resolveAirportCode(isDepart: Boolean, flightTripDetail: FlightTripDetailModelView?): String? {
        flightTripDetail?.let { trip ->
            return if (isDepart) {
                if (trip.departAirport?.areaCode.isNullOrEmpty()) {
                    trip.departAirport?.code
                } else {
                    trip.departAirport?.areaCode
                }
            } else {
                if (trip.arrivalAirport?.areaCode.isNullOrEmpty()) {
                    trip.arrivalAirport?.code
                } else {
                    trip.arrivalAirport?.areaCode
                }
            }
        }
        // Reached only when flightTripDetail is null, because both branches inside let return from
        // the function.
        return ""
    }

    /**
     * Uses the same area-code-first rule as resolveAirportCode, but for a FlightSegmentDetail. The
     * fallback to departCode or arriveCode happens only when the area code equals the empty string
     * exactly, so a string of spaces is returned as the area code.
     */
    fun resolveTripName(isDepart: Boolean, trip: FlightSegmentDetail): String {
        return if (isDepart) {
            if (trip.departureAirportAreaCode == "") {
                trip.departCode
            } else {
                trip.departureAirportAreaCode
            }
        } else {
            if (trip.arrivalAirportAreaCode == "") {
                trip.arriveCode
            } else {
                trip.arrivalAirportAreaCode
            }
        }
    }

    /**
     * Plain concatenation with no separator after the prefix, so formatRoute("Trip ", "CGK",
     * "DPS") gives "Trip CGK-DPS". A prefix needs its own trailing space if one is wanted.
     */
    fun formatRoute(prefix: String, origin: String, destination: String): String {
        return prefix + origin + "-" + destination
    }

    /**
     * Logs an initiated-checkout event for a hotel. The argument named valueToSum is sent under
     * fb_content_type. Null strings are still put into the Bundle as keys mapped to null, and
     * numAdults goes in as an int.
     */
    fun logHotelCheckout(
        context: Context,
        valueToSum: String?,
        checkinDate: String?,
        checkoutDate: String?,
        contentId: String?,
        region: String?,
        city: String?,
        country: String?,
        numAdults: Int
    ) {
        val params = Bundle()
        params.putString("fb_content_type", valueToSum)
        params.putString("fb_content_id", contentId)
        params.putString("fb_checkin_date", checkinDate)
        params.putString("fb_checkout_date", checkoutDate)
        params.putString("fb_city", city)
        params.putString("fb_region", region)
        params.putString("fb_country", country)
        params.putInt("fb_num_adults", numAdults)
        logFacebookEvent(context, AppEventsConstants.EVENT_NAME_INITIATED_CHECKOUT, params)
    }

    /**
     * Records a hotel purchase through logPurchase instead of logFacebookEvent, so the debug
     * settings are not touched here. The price is widened to long and wrapped in a BigDecimal; for
     * example, 1500000 becomes BigDecimal 1500000 with no fractional digits. Currency.getInstance
     * needs an ISO 4217 code. A null currency throws NullPointerException and an unknown code
     * throws IllegalArgumentException, both before anything is logged.
     */
    fun logHotelPurchase(
        context: Context,
        valueToSum: String?,
        checkinDate: String?,
        checkoutDate: String?,
        contentId: String?,
        region: String?,
        city: String?,
        country: String?,
        numAdults: Int,
        price: Int,
        currency: String?
    ) {
        val params = Bundle()
        params.putString("fb_content_type", valueToSum)
        params.putString("fb_content_id", contentId)
        params.putString("fb_checkin_date", checkinDate)
        params.putString("fb_checkout_date", checkoutDate)
        params.putString("fb_city", city)
        params.putString("fb_region", region)
        params.putString("fb_country", country)
        params.putInt("fb_num_adults", numAdults)
        AppEventsLogger.newLogger(context).logPurchase(BigDecimal.valueOf(price.toLong()), Currency.getInstance(currency), params)
    }

    /**
     * Unlike the other hotel events, the search event sends no fb_content_id. Its parameters also
     * put city before region, so positional callers must follow this order.
     */
    fun logHotelSearch(
        context: Context,
        valueToSum: String?,
        checkinDate: String?,
        checkoutDate: String?,
        city: String?,
        region: String?,
        country: String?,
        numAdults: Int
    ) {
        val params = Bundle()
        params.putString("fb_content_type", valueToSum)
        params.putString("fb_checkin_date", checkinDate)
        params.putString("fb_checkout_date", checkoutDate)
        params.putString("fb_city", city)
        params.putString("fb_region", region)
        params.putString("fb_country", country)
        params.putInt("fb_num_adults", numAdults)
        logFacebookEvent(context, AppEventsConstants.EVENT_NAME_SEARCHED, params)
    }

    /**
     * Takes the same parameter set, in the same order, as logHotelCheckout and logs it as a
     * viewed-content event instead.
     */
    fun logHotelContentView(
        context: Context,
        valueToSum: String?,
        checkinDate: String?,
        checkoutDate: String?,
        contentId: String?,
        region: String?,
        city: String?,
        country: String?,
        numAdults: Int
    ) {
        val params = Bundle()
        params.putString("fb_content_type", valueToSum)
        params.putString("fb_content_id", contentId)
        params.putString("fb_checkin_date", checkinDate)
        params.putString("fb_checkout_date", checkoutDate)
        params.putString("fb_city", city)
        params.putString("fb_region", region)
        params.putString("fb_country", country)
        params.putInt("fb_num_adults", numAdults)
        logFacebookEvent(context, AppEventsConstants.EVENT_NAME_VIEWED_CONTENT, params)
    }

    /**
     * Product events put the amount under the _valueToSum key as an int. The content type is
     * always "product" and fb_currency is always IDR, whatever the caller passes; only the amount
     * and content id vary.
     */
    fun logAddToCart(
        context: Context,
        valueToSum: Int,
        id: String?
    ) {
        val params = Bundle()
        params.putString("fb_content_type", "product")
        params.putInt("_valueToSum", valueToSum)
        params.putString("fb_content_id", id)
        params.putString("fb_currency", "IDR")
        logFacebookEvent(context, AppEventsConstants.EVENT_NAME_ADDED_TO_CART, params)
    }

    /**
     * Builds the same bundle as logAddToCart and logs it as a purchased event through
     * logFacebookEvent rather than logPurchase, so no BigDecimal amount or Currency lookup is
     * involved.
     */
    fun logProductPurchase(
        context: Context,
        valueToSum: Int,
        id: String?
    ) {
        val params = Bundle()
        params.putString("fb_content_type", "product")
        params.putInt("_valueToSum", valueToSum)
        params.putString("fb_content_id", id)
        params.putString("fb_currency", "IDR")
        logFacebookEvent(context, AppEventsConstants.EVENT_NAME_PURCHASED, params)
    }

    /**
     * Takes id before valueToSum, the reverse of the other two product methods, so positional
     * callers must follow this order. The Int and String types stop a swapped call from compiling.
     */
    fun logProductView(
        context: Context,
        id: String?,
        valueToSum: Int,
    ) {
        val params = Bundle()
        params.putString("fb_content_type", "product")
        params.putInt("_valueToSum", valueToSum)
        params.putString("fb_content_id", id)
        params.putString("fb_currency", "IDR")
        logFacebookEvent(context, AppEventsConstants.EVENT_NAME_VIEWED_CONTENT, params)
    }

    /**
     * One-way flight checkout sends only the departing dates and the three passenger counts, with
     * no price or currency.
     */
    fun logFlightCheckout(
        context: Context,
        valueToSum: String?,
        originAirport: String?,
        destinationAirport: String?,
        departingDepartureDate: String?,
        departingArrivalDate: String?,
        numAdults: Int,
        numInfants: Int,
        numChildren: Int
    ) {
        val params = Bundle()
        params.putString("fb_content_type", valueToSum)
        params.putString("fb_origin_airport", originAirport)
        params.putString("fb_destination_airport", destinationAirport)
        params.putString("fb_departing_departure_date", departingDepartureDate)
        params.putString("fb_departing_arrival_date", departingArrivalDate)
        params.putInt("fb_num_adults", numAdults)
        params.putInt("fb_num_infants", numInfants)
        params.putInt("fb_num_children", numChildren)
        logFacebookEvent(context, AppEventsConstants.EVENT_NAME_INITIATED_CHECKOUT, params)
    }

    /**
     * Like logHotelPurchase, it passes price and currency as logPurchase arguments rather than as
     * bundle keys. It fails the same way in Currency.getInstance on a null or unknown code.
     */
    fun logFlightPurchase(
        context: Context,
        valueToSum: String?,
        originAirport: String?,
        destinationAirport: String?,
        departingDepartureDate: String?,
        departingArrivalDate: String?,
        price: Int,
        currency: String?,
        numAdults: Int,
        numInfants: Int,
        numChildren: Int
    ) {
        val params = Bundle()
        params.putString("fb_content_type", valueToSum)
        params.putString("fb_origin_airport", originAirport)
        params.putString("fb_destination_airport", destinationAirport)
        params.putString("fb_departing_departure_date", departingDepartureDate)
        params.putString("fb_departing_arrival_date", departingArrivalDate)
        params.putInt("fb_num_adults", numAdults)
        params.putInt("fb_num_infants", numInfants)
        params.putInt("fb_num_children", numChildren)
        AppEventsLogger.newLogger(context).logPurchase(BigDecimal.valueOf(price.toLong()), Currency.getInstance(currency), params)
    }

    /**
     * Unlike the flight checkout and view events, search puts the price under fb_price and the
     * currency string under fb_currency inside the bundle, then logs through logFacebookEvent. No
     * Currency lookup happens, so any string is accepted.
     */
    fun logFlightSearch(
        context: Context,
        valueToSum: String?,
        originAirport: String?,
        destinationAirport: String?,
        departingDepartureDate: String?,
        departingArrivalDate: String?,
        price: Int,
        currency: String?,
        numAdults: Int,
        numInfants: Int,
        numChildren: Int
    ) {
        val params = Bundle()
        params.putString("fb_content_type", valueToSum)
        params.putString("fb_origin_airport", originAirport)
        params.putString("fb_destination_airport", destinationAirport)
        params.putString("fb_departing_departure_date", departingDepartureDate)
        params.putString("fb_departing_arrival_date", departingArrivalDate)
        params.putInt("fb_price", price)
        params.putString("fb_currency", currency)
        params.putInt("fb_num_adults", numAdults)
        params.putInt("fb_num_infants", numInfants)
        params.putInt("fb_num_children", numChildren)
        logFacebookEvent(context, AppEventsConstants.EVENT_NAME_SEARCHED, params)
    }

    /**
     * Sends the same keys as logFlightCheckout, logged as viewed content.
     */
    fun logFlightContentView(
        context: Context,
        valueToSum: String?,
        originAirport: String?,
        destinationAirport: String?,
        departingDepartureDate: String?,
        departingArrivalDate: String?,
        numAdults: Int,
        numInfants: Int,
        numChildren: Int
    ) {
        val params = Bundle()
        params.putString("fb_content_type", valueToSum)
        params.putString("fb_origin_airport", originAirport)
        params.putString("fb_destination_airport", destinationAirport)
        params.putString("fb_departing_departure_date", departingDepartureDate)
        params.putString("fb_departing_arrival_date", departingArrivalDate)
        params.putInt("fb_num_adults", numAdults)
        params.putInt("fb_num_infants", numInfants)
        params.putInt("fb_num_children", numChildren)
        logFacebookEvent(context, AppEventsConstants.EVENT_NAME_VIEWED_CONTENT, params)
    }

    /**
     * Round-trip checkout adds fb_returning_departure_date and fb_returning_arrival_date to the
     * one-way flight keys.
     */
    fun logRoundTripCheckout(
        context: Context,
        valueToSum: String?,
        originAirport: String?,
        destinationAirport: String?,
        departingDepartureDate: String?,
        departingArrivalDate: String?,
        returningDepartureDate: String?,
        returningArrivalDate: String?,
        numAdults: Int,
        numInfants: Int,
        numChildren: Int
    ) {
        val params = Bundle()
        params.putString("fb_content_type", valueToSum)
        params.putString("fb_origin_airport", originAirport)
        params.putString("fb_destination_airport", destinationAirport)
        params.putString("fb_departing_departure_date", departingDepartureDate)
        params.putString("fb_departing_arrival_date", departingArrivalDate)
        params.putString("fb_returning_departure_date", returningDepartureDate)
        params.putString("fb_returning_arrival_date", returningArrivalDate)
        params.putInt("fb_num_adults", numAdults)
        params.putInt("fb_num_infants", numInfants)
        params.putInt("fb_num_children", numChildren)
        logFacebookEvent(context, AppEventsConstants.EVENT_NAME_INITIATED_CHECKOUT, params)
    }

    /**
     * Round-trip purchase is built like logFlightPurchase, plus the two returning dates in the
     * bundle.
     */
    fun logRoundTripPurchase(
        context: Context,
        valueToSum: String?,
        originAirport: String?,
        destinationAirport: String?,
        departingDepartureDate: String?,
        departingArrivalDate: String?,
        returningDepartureDate: String?,
        returningArrivalDate: String?,
        price: Int,
        currency: String?,
        numAdults: Int,
        numInfants: Int,
        numChildren: Int
    ) {
        val params = Bundle()
        params.putString("fb_content_type", valueToSum)
        params.putString("fb_origin_airport", originAirport)
        params.putString("fb_destination_airport", destinationAirport)
        params.putString("fb_departing_departure_date", departingDepartureDate)
        params.putString("fb_departing_arrival_date", departingArrivalDate)
        params.putString("fb_returning_departure_date", returningDepartureDate)
        params.putString("fb_returning_arrival_date", returningArrivalDate)
        params.putInt("fb_num_adults", numAdults)
        params.putInt("fb_num_infants", numInfants)
        params.putInt("fb_num_children", numChildren)
        AppEventsLogger.newLogger(context).logPurchase(BigDecimal.valueOf(price.toLong()), Currency.getInstance(currency), params)
    }

    /**
     * Round-trip search sends the logFlightSearch bundle plus the returning dates, with fb_price
     * and fb_currency as plain bundle entries.
     */
    fun logRoundTripSearch(
        context: Context,
        valueToSum: String?,
        originAirport: String?,
        destinationAirport: String?,
        departingDepartureDate: String?,
        departingArrivalDate: String?,
        returningDepartureDate: String?,
        returningArrivalDate: String?,
        price: Int,
        currency: String?,
        numAdults: Int,
        numInfants: Int,
        numChildren: Int
    ) {
        val params = Bundle()
        params.putString("fb_content_type", valueToSum)
        params.putString("fb_origin_airport", originAirport)
        params.putString("fb_destination_airport", destinationAirport)
        params.putString("fb_departing_departure_date", departingDepartureDate)
        params.putString("fb_departing_arrival_date", departingArrivalDate)
        params.putString("fb_returning_departure_date", returningDepartureDate)
        params.putString("fb_returning_arrival_date", returningArrivalDate)
        params.putInt("fb_price", price)
        params.putString("fb_currency", currency)
        params.putInt("fb_num_adults", numAdults)
        params.putInt("fb_num_infants", numInfants)
        params.putInt("fb_num_children", numChildren)
        logFacebookEvent(context, AppEventsConstants.EVENT_NAME_SEARCHED, params)
    }

    /**
     * Round-trip content view sends the same keys as logRoundTripCheckout.
     */
    fun logRoundTripContentView(
        context: Context,
        valueToSum: String?,
        originAirport: String?,
        destinationAirport: String?,
        departingDepartureDate: String?,
        departingArrivalDate: String?,
        returningDepartureDate: String?,
        returningArrivalDate: String?,
        numAdults: Int,
        numInfants: Int,
        numChildren: Int
    ) {
        val params = Bundle()
        params.putString("fb_content_type", valueToSum)
        params.putString("fb_origin_airport", originAirport)
        params.putString("fb_destination_airport", destinationAirport)
        params.putString("fb_departing_departure_date", departingDepartureDate)
        params.putString("fb_departing_arrival_date", departingArrivalDate)
        params.putString("fb_returning_departure_date", returningDepartureDate)
        params.putString("fb_returning_arrival_date", returningArrivalDate)
        params.putInt("fb_num_adults", numAdults)
        params.putInt("fb_num_infants", numInfants)
        params.putInt("fb_num_children", numChildren)
        logFacebookEvent(context, AppEventsConstants.EVENT_NAME_VIEWED_CONTENT, params)
    }
}
