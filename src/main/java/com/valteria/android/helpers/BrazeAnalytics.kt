/*
 * Sends user profile fields, an email alias and custom events to the Braze SDK through one shared
 * client. Each flight and hotel method follows the same path: it builds a fresh AppboyProperties,
 * adds one property per argument under fixed keys plus a constant content_type of Flight or Hotel,
 * and then calls logCustomEvent once with a fixed event name. The flight events share one key set
 * that grows from search to detail to checkout and purchase, and the hotel events do the same with
 * their own keys. A key renamed in one method therefore stops matching the same field in its
 * siblings. Nothing here keeps state beyond brazeClient.
 */
package com.valteria.android.helpers

import com.appboy.Appboy
import com.appboy.models.outgoing.AppboyProperties
import com.braze.Braze
import com.valteria.android.AppController
import app.core.LoginSession

/**
 * Because this is a Kotlin object, callers use its methods without an instance, and the whole app
 * shares the single brazeClient below.
 */
object BrazeAnalytics {
    /**
     * Resolved once, when BrazeAnalytics is first touched, from AppController.appContext, so that
     * context must be set before the first call to any method here. The field is never looked up
     * again afterwards.
     */
    private val brazeClient: Braze = Appboy.getInstance(AppController.appContext)

    /**
     * Copies the signed-in name and email from LoginSession onto the current Braze user. The name
     * is split on single spaces and only the first and last pieces are kept: "Ana Maria Cruz"
     * gives first name Ana and last name Cruz, with Maria dropped. A one-word name such as "Ana"
     * sets Ana as both the first and the last name.
     */
    fun updateUserProfile() {
        // apply is used only so that this refers to LoginSession inside the block; its return
        // value is discarded.
        LoginSession.apply {
            // split on a delimiter always returns at least one element, so first() and last()
            // below cannot throw even for an empty name. Double spaces produce empty pieces, so
            // "Ana  Cruz" splits into Ana, an empty piece, and Cruz.
            val nameParts = this.getName().split(" ")
            // currentUser can be null, so every setter uses a safe call, and the whole profile
            // update is skipped without any error when no user is available.
            val currentUser = brazeClient.currentUser
            currentUser?.setFirstName(nameParts.first())
            currentUser?.setLastName(nameParts.last())
            currentUser?.setEmail(this.getEmail())
        }
    }

    /**
     * Attaches the given address to the current user as an alias under the label "email". When
     * currentUser is null nothing happens and no error is raised.
     */
    fun addEmailAlias(email: String) {
        val currentUser = brazeClient.currentUser
        currentUser?.addAlias(email, "email")
    }

    /**
     * Logs a custom event that has a name and no properties; the string goes to Braze exactly as
     * given, with no check for blank names.
     */
    fun logEvent(event: String) {
        brazeClient.logCustomEvent(event)
    }

    /**
     * Flight checkout-start event: it carries the same keys as logFlightDetail plus
     * insurance_price. Nearly every argument is a String, so a positional call that swaps two of
     * them, say a month and a year, still compiles; named arguments keep each value under its
     * intended key.
     */
    fun logInitiatedCheckoutFlight(
        departDate: String,
        departMonth: String,
        departYear: String,
        returnDate: String,
        returnMonth: String,
        returnYear: String,
        tripType: String,
        price: String,
        airportDepartCode: String,
        airportArrivalCode: String,
        cityDepart: String,
        cityArrival: String,
        adultNum: String,
        childrenNum: String,
        infantNum: String,
        roundTrip: Boolean,
        contentIdDepart: String,
        contentIdReturn: String,
        airlineDepart: String,
        airlineReturn: String,
        flightClassDepart: String,
        flightClassReturn: String,
        // Others
        insurancePrice: String
    ) {
        // A new property map is built per call, so nothing from a previous event carries into this
        // one.
        val properties = AppboyProperties()
        // content_type is fixed rather than taken from an argument, which separates flight events
        // from hotel events that reuse keys such as price, num_adults and content_id.
        properties.addProperty("content_type", "Flight")
        // Date, month and year arrive as three separate strings and are stored as given; nothing
        // here parses, checks or pads them.
        properties.addProperty("departing_departure_date", departDate)
        properties.addProperty("departing_departure_month", departMonth)
        properties.addProperty("departing_departure_year", departYear)
        properties.addProperty("returning_departure_date", returnDate)
        properties.addProperty("returning_departure_month", returnMonth)
        properties.addProperty("returning_departure_year", returnYear)
        properties.addProperty("trip_type", tripType)
        // price stays a String in every flight event, while the hotel checkout, detail and
        // purchase events send price as an Int, so the same key can reach Braze with different
        // types.
        properties.addProperty("price", price)
        properties.addProperty("destination_from_airport_code", airportDepartCode)
        properties.addProperty("destination_to_airport_code", airportArrivalCode)
        properties.addProperty("destination_from_city", cityDepart)
        properties.addProperty("destination_to_city", cityArrival)
        // Passenger counts are strings in flight events, whereas num_adults is an Int in the hotel
        // events.
        properties.addProperty("num_adults", adultNum)
        properties.addProperty("num_children", childrenNum)
        properties.addProperty("num_infants", infantNum)
        // round_trip is the only Boolean in the flight events. tripType is sent separately, and
        // nothing here checks that the two agree.
        properties.addProperty("round_trip", roundTrip)
        // The return-leg keys that follow are sent whatever roundTrip says, so callers of a
        // one-way flight must still pass a value for each of them.
        properties.addProperty("content_id", contentIdDepart)
        properties.addProperty("content_id_return", contentIdReturn)
        properties.addProperty("airlines", airlineDepart)
        properties.addProperty("airlines_return", airlineReturn)
        properties.addProperty("class", flightClassDepart)
        properties.addProperty("class_return", flightClassReturn)
        // Others
        properties.addProperty("insurance_price", insurancePrice)
        brazeClient.logCustomEvent("initiated_checkout_flight", properties)
    }

    /**
     * Flight detail event: the search keys plus content id, airline and class for both legs,
     * without insurance_price.
     */
    fun logFlightDetail(
        departDate: String,
        departMonth: String,
        departYear: String,
        returnDate: String,
        returnMonth: String,
        returnYear: String,
        tripType: String,
        price: String,
        airportDepartCode: String,
        airportArrivalCode: String,
        cityDepart: String,
        cityArrival: String,
        adultNum: String,
        childrenNum: String,
        infantNum: String,
        roundTrip: Boolean,
        contentIdDepart: String,
        contentIdReturn: String,
        airlineDepart: String,
        airlineReturn: String,
        flightClassDepart: String,
        flightClassReturn: String
    ) {
        val properties = AppboyProperties()
        properties.addProperty("content_type", "Flight")
        properties.addProperty("departing_departure_date", departDate)
        properties.addProperty("departing_departure_month", departMonth)
        properties.addProperty("departing_departure_year", departYear)
        properties.addProperty("returning_departure_date", returnDate)
        properties.addProperty("returning_departure_month", returnMonth)
        properties.addProperty("returning_departure_year", returnYear)
        properties.addProperty("trip_type", tripType)
        properties.addProperty("price", price)
        properties.addProperty("destination_from_airport_code", airportDepartCode)
        properties.addProperty("destination_to_airport_code", airportArrivalCode)
        properties.addProperty("destination_from_city", cityDepart)
        properties.addProperty("destination_to_city", cityArrival)
        properties.addProperty("num_adults", adultNum)
        properties.addProperty("num_children", childrenNum)
        properties.addProperty("num_infants", infantNum)
        properties.addProperty("round_trip", roundTrip)
        properties.addProperty("content_id", contentIdDepart)
        properties.addProperty("content_id_return", contentIdReturn)
        properties.addProperty("airlines", airlineDepart)
        properties.addProperty("airlines_return", airlineReturn)
        properties.addProperty("class", flightClassDepart)
        properties.addProperty("class_return", flightClassReturn)
        brazeClient.logCustomEvent("flight_detail", properties)
    }

    /**
     * Search-stage flight event with route, dates, price, passenger counts and trip type only; the
     * per-leg content id, airline and class keys first appear at the detail stage.
     */
    fun logFlightSearch(
        departDate: String,
        departMonth: String,
        departYear: String,
        returnDate: String,
        returnMonth: String,
        returnYear: String,
        tripType: String,
        price: String,
        airportDepartCode: String,
        airportArrivalCode: String,
        cityDepart: String,
        cityArrival: String,
        adultNum: String,
        childrenNum: String,
        infantNum: String,
        roundTrip: Boolean
    ) {
        val properties = AppboyProperties()
        properties.addProperty("content_type", "Flight")
        properties.addProperty("departing_departure_date", departDate)
        properties.addProperty("departing_departure_month", departMonth)
        properties.addProperty("departing_departure_year", departYear)
        properties.addProperty("returning_departure_date", returnDate)
        properties.addProperty("returning_departure_month", returnMonth)
        properties.addProperty("returning_departure_year", returnYear)
        properties.addProperty("trip_type", tripType)
        properties.addProperty("price", price)
        properties.addProperty("destination_from_airport_code", airportDepartCode)
        properties.addProperty("destination_to_airport_code", airportArrivalCode)
        properties.addProperty("destination_from_city", cityDepart)
        properties.addProperty("destination_to_city", cityArrival)
        properties.addProperty("num_adults", adultNum)
        properties.addProperty("num_children", childrenNum)
        properties.addProperty("num_infants", infantNum)
        properties.addProperty("round_trip", roundTrip)
        brazeClient.logCustomEvent("flight_search", properties)
    }

    /**
     * Purchase event, logged as purchase_flight: the detail keys plus discount, coupon code,
     * payment method, payment status and order id.
     */
    fun logFlightPurchase(
        departDate: String,
        departMonth: String,
        departYear: String,
        returnDate: String,
        returnMonth: String,
        returnYear: String,
        tripType: String,
        price: String,
        airportDepartCode: String,
        airportArrivalCode: String,
        cityDepart: String,
        cityArrival: String,
        adultNum: String,
        childrenNum: String,
        infantNum: String,
        roundTrip: Boolean,
        contentIdDepart: String,
        contentIdReturn: String,
        airlineDepart: String,
        airlineReturn: String,
        flightClassDepart: String,
        flightClassReturn: String,
        // Others
        insurancePrice: String,
        discountPrice: Int,
        couponCode: String,
        paymentMethod: String,
        paymentStatus: String,
        orderId: String
    ) {
        // discountPrice is the only Int argument among the flight events, so discount reaches
        // Braze as a number while the price values stay strings.
        val properties = AppboyProperties()
        properties.addProperty("content_type", "Flight")
        properties.addProperty("departing_departure_date", departDate)
        properties.addProperty("departing_departure_month", departMonth)
        properties.addProperty("departing_departure_year", departYear)
        properties.addProperty("returning_departure_date", returnDate)
        properties.addProperty("returning_departure_month", returnMonth)
        properties.addProperty("returning_departure_year", returnYear)
        properties.addProperty("trip_type", tripType)
        properties.addProperty("price", price)
        properties.addProperty("destination_from_airport_code", airportDepartCode)
        properties.addProperty("destination_to_airport_code", airportArrivalCode)
        properties.addProperty("destination_from_city", cityDepart)
        properties.addProperty("destination_to_city", cityArrival)
        properties.addProperty("num_adults", adultNum)
        properties.addProperty("num_children", childrenNum)
        properties.addProperty("num_infants", infantNum)
        properties.addProperty("round_trip", roundTrip)
        properties.addProperty("content_id", contentIdDepart)
        properties.addProperty("content_id_return", contentIdReturn)
        properties.addProperty("airlines", airlineDepart)
        properties.addProperty("airlines_return", airlineReturn)
        properties.addProperty("class", flightClassDepart)
        properties.addProperty("class_return", flightClassReturn)
        // Others
        properties.addProperty("discount", discountPrice)
        properties.addProperty("coupon_code", couponCode)
        properties.addProperty("payment_method", paymentMethod)
        properties.addProperty("payment_status", paymentStatus)
        // order_id exists only on this flight purchase event; the hotel purchase event carries no
        // order id.
        properties.addProperty("order_id", orderId)
        brazeClient.logCustomEvent("purchase_flight", properties)
    }

    /**
     * Hotel checkout-start event. The stay arguments come in pairs (check-in date, check-out date,
     * check-in month, check-out month, check-in year, check-out year). The flight methods instead
     * group each leg's date, month and year together, so positional callers must follow this
     * order.
     */
    fun logInitiatedCheckoutHotel(
        checkInDate: String,
        checkOutDate: String,
        checkInMonth: String,
        checkOutMonth: String,
        checkInYear: String,
        checkOutYear: String,
        stayCount: Int,
        city: String,
        region: String,
        country: String,
        hotelId: String,
        price: Int,
        imageUrl: String,
        hotelStar: Int,
        hotelScore: String,
        numAdults: Int,
        hotelName: String,
        urlLink: String
    ) {
        val properties = AppboyProperties()
        properties.addProperty("content_type", "Hotel")
        properties.addProperty("checkin_date", checkInDate)
        properties.addProperty("checkout_date", checkOutDate)
        properties.addProperty("checkin_month", checkInMonth)
        properties.addProperty("checkout_month", checkOutMonth)
        properties.addProperty("checkin_year", checkInYear)
        properties.addProperty("checkout_year", checkOutYear)
        // stay_count, price, hotel_star and num_adults go out as Ints here, while hotel_score
        // stays a String.
        properties.addProperty("stay_count", stayCount)
        properties.addProperty("city", city)
        properties.addProperty("region", region)
        properties.addProperty("country", country)
        properties.addProperty("price", price)
        // hotelId lands under content_id, the same key the flight events use for the departing
        // flight.
        properties.addProperty("content_id", hotelId)
        properties.addProperty("image_url", imageUrl)
        properties.addProperty("hotel_star", hotelStar)
        properties.addProperty("hotel_score", hotelScore)
        properties.addProperty("num_adults", numAdults)
        properties.addProperty("hotel_name", hotelName)
        properties.addProperty("url_link", urlLink)
        brazeClient.logCustomEvent("initiated_checkout_hotel", properties)
    }

    /**
     * Hotel detail event: the checkout keys plus the regionalURL and cityURL values and an
     * inventory_status Boolean.
     */
    fun logHotelDetail(
        regionalUrl: String,
        cityUrl: String,
        checkInDate: String,
        checkOutDate: String,
        checkInMonth: String,
        checkOutMonth: String,
        checkInYear: String,
        checkOutYear: String,
        stayCount: Int,
        city: String,
        region: String,
        country: String,
        hotelId: String,
        price: Int,
        imageUrl: String,
        hotelStar: Int,
        hotelScore: String,
        numAdults: Int,
        hotelName: String,
        inventoryStatus: Boolean,
        urlLink: String
    ) {
        val properties = AppboyProperties()
        properties.addProperty("content_type", "Hotel")
        // These two keys are camelCase, unlike the snake_case keys around them, so anything
        // reading them must use this exact spelling.
        properties.addProperty("regionalURL", regionalUrl)
        properties.addProperty("cityURL", cityUrl)
        properties.addProperty("checkin_date", checkInDate)
        properties.addProperty("checkout_date", checkOutDate)
        properties.addProperty("checkin_month", checkInMonth)
        properties.addProperty("checkout_month", checkOutMonth)
        properties.addProperty("checkin_year", checkInYear)
        properties.addProperty("checkout_year", checkOutYear)
        properties.addProperty("stay_count", stayCount)
        properties.addProperty("city", city)
        properties.addProperty("region", region)
        properties.addProperty("country", country)
        properties.addProperty("price", price)
        properties.addProperty("content_id", hotelId)
        properties.addProperty("image_url", imageUrl)
        properties.addProperty("hotel_star", hotelStar)
        properties.addProperty("hotel_score", hotelScore)
        properties.addProperty("num_adults", numAdults)
        properties.addProperty("hotel_name", hotelName)
        // inventory_status is the only Boolean among the hotel events.
        properties.addProperty("inventory_status", inventoryStatus)
        properties.addProperty("url_link", urlLink)
        brazeClient.logCustomEvent("hotel_detail", properties)
    }

    /**
     * Hotel search event, which has no single hotel: prices and hotelIds arrive as one String each
     * and are sent unchanged.
     */
    fun logHotelSearch(
        regionalUrl: String,
        cityUrl: String,
        checkInDate: String,
        checkOutDate: String,
        checkInMonth: String,
        checkOutMonth: String,
        checkInYear: String,
        checkOutYear: String,
        stayCount: Int,
        city: String,
        region: String,
        country: String,
        prices: String,
        hotelIds: String
    ) {
        val properties = AppboyProperties()
        properties.addProperty("content_type", "Hotel")
        properties.addProperty("regionalURL", regionalUrl)
        properties.addProperty("cityURL", cityUrl)
        properties.addProperty("checkin_date", checkInDate)
        properties.addProperty("checkout_date", checkOutDate)
        properties.addProperty("checkin_month", checkInMonth)
        properties.addProperty("checkout_month", checkOutMonth)
        properties.addProperty("checkin_year", checkInYear)
        properties.addProperty("checkout_year", checkOutYear)
        properties.addProperty("stay_count", stayCount)
        properties.addProperty("city", city)
        properties.addProperty("region", region)
        properties.addProperty("country", country)
        // At the search stage price is a String, under the same key that the other hotel events
        // fill with an Int.
        properties.addProperty("price", prices)
        // The id string goes under content_list instead of content_id, which keeps it apart from
        // the single-hotel key.
        properties.addProperty("content_list", hotelIds)
        brazeClient.logCustomEvent("hotel_search", properties)
    }

    /**
     * Hotel purchase event, logged as purchase_hotel: the checkout keys plus discount, coupon
     * code, payment method and payment status.
     */
    fun logHotelPurchase(
        checkInDate: String,
        checkOutDate: String,
        checkInMonth: String,
        checkOutMonth: String,
        checkInYear: String,
        checkOutYear: String,
        stayCount: Int,
        city: String,
        region: String,
        country: String,
        hotelId: String,
        price: Int,
        imageUrl: String,
        hotelStar: Int,
        hotelScore: String,
        numAdults: Int,
        hotelName: String,
        discountPrice: Int,
        couponCode: String,
        paymentMethod: String,
        paymentStatus: String,
        urlLink: String
    ) {
        val properties = AppboyProperties()
        properties.addProperty("content_type", "Hotel")
        properties.addProperty("checkin_date", checkInDate)
        properties.addProperty("checkout_date", checkOutDate)
        properties.addProperty("checkin_month", checkInMonth)
        properties.addProperty("checkout_month", checkOutMonth)
        properties.addProperty("checkin_year", checkInYear)
        properties.addProperty("checkout_year", checkOutYear)
        properties.addProperty("stay_count", stayCount)
        properties.addProperty("city", city)
        properties.addProperty("region", region)
        properties.addProperty("country", country)
        properties.addProperty("price", price)
        properties.addProperty("content_id", hotelId)
        properties.addProperty("image_url", imageUrl)
        properties.addProperty("hotel_star", hotelStar)
        properties.addProperty("hotel_score", hotelScore)
        properties.addProperty("num_adults", numAdults)
        properties.addProperty("hotel_name", hotelName)
        // discount is an Int here, matching the hotel price, whereas flight prices are strings.
        properties.addProperty("discount", discountPrice)
        properties.addProperty("coupon_code", couponCode)
        properties.addProperty("payment_method", paymentMethod)
        properties.addProperty("payment_status", paymentStatus)
        properties.addProperty("url_link", urlLink)
        brazeClient.logCustomEvent("purchase_hotel", properties)
    }

    /**
     * Logs a fixed event with no properties; because the name is a literal, changing it changes
     * which event Braze records.
     */
    fun logHomepageVisit() {
        brazeClient.logCustomEvent("homepage_peduli_lindungi")
    }
}
