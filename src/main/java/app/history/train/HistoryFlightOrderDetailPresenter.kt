/*
 * Turns a flight order-detail response from the history API into the HistoryFlightViewModel that
 * the trip screen observes. A caller registers a SingleObserver, then calls fetchOrderDetail; the
 * repository answers through the private callback, which maps the response with toOrderModel and
 * hands the result on. A SessionExpiredException starts a session refresh instead, and
 * onTokenRefreshed repeats the request with the saved order code. The private build helpers each
 * map one nested response object to its view model, and each one tolerates null input by leaving
 * fields empty, zero or unset.
 */
package app.history.train

import com.valteria.android.AppController
import com.valteria.android.R
import com.valteria.android.data.flight.list.model.FlightStopOverResponse
import com.valteria.android.data.history.model.flight.HistoryFlightBaggageResponse
import com.valteria.android.data.history.model.flight.HistoryFlightBuyMedicalKitResponse
import com.valteria.android.data.history.model.flight.HistoryFlightBuySeatResponse
import com.valteria.android.data.history.model.flight.HistoryFlightDetailAddOnsBaggage
import com.valteria.android.data.history.model.flight.HistoryFlightDetailAddOnsBuySeat
import com.valteria.android.data.history.model.flight.HistoryFlightDetailAddOnsCovidTest
import com.valteria.android.data.history.model.flight.HistoryFlightDetailFreeAddOnsAntigen
import com.valteria.android.data.history.model.flight.HistoryFlightDetailHeaderResponse
import com.valteria.android.data.history.model.flight.HistoryFlightDetailInfoResponse
import com.valteria.android.data.history.model.flight.HistoryFlightDetailItemResponse
import com.valteria.android.data.history.model.flight.HistoryFlightDetailPassengerResponse
import com.valteria.android.data.history.model.flight.HistoryFlightDetailTravelInfoResponse
import com.valteria.android.data.history.model.flight.HistoryFlightJourneyResponse
import com.valteria.android.data.history.model.flight.HistoryFlightOrderDetailResponse
import com.valteria.android.data.history.model.flight.HistoryFlightPassengerResponse
import com.valteria.android.data.history.model.flight.HistoryFlightPriceDetailResponse
import com.valteria.android.data.history.model.flight.HistoryFlightSegmentResponse
import com.valteria.android.data.history.model.flight.HistoryPassengerListResponse
import com.valteria.android.helpers.DateHelper
import com.valteria.android.helpers.Helper
import com.valteria.android.helpers.TextFormatter
import com.valteria.android.helpers.dateOrNow
import com.valteria.android.helpers.doubleOrZero
import com.valteria.android.helpers.intOrZero
import com.valteria.android.helpers.listOrEmpty
import com.valteria.android.helpers.longOrZero
import com.valteria.android.helpers.orNull
import com.valteria.android.helpers.exceptions.SessionExpiredException
import com.valteria.android.presentation.model.flight.AirlineModelView
import com.valteria.android.presentation.model.flight.AirportModelView
import com.valteria.android.presentation.model.flight.FlightBuyAddOnsSegmentModelView
import com.valteria.android.presentation.model.flight.FlightBuyBaggageDataAddOnsModelView
import com.valteria.android.presentation.model.flight.FlightBuyBaggageOptionsModelView
import com.valteria.android.presentation.model.flight.FlightBuyCovidTestModelView
import com.valteria.android.presentation.model.flight.FlightBuySeatOptionsModelView
import com.valteria.android.presentation.model.flight.FlightFreeAntigenAddOnsModelView
import com.valteria.android.presentation.model.flight.FlightInfoFacilityModelView
import com.valteria.android.presentation.model.flight.FlightStopOverModelView
import com.valteria.android.presentation.model.flight.FlightTravelInfoModelView
import com.valteria.android.presentation.model.flight.FlightTripDetailModelView
import com.valteria.android.presentation.model.flight.FlightTripModelView
import com.valteria.android.presentation.model.flight.OnlineCheckInModelView
import com.valteria.android.presentation.model.flight.OnlineCheckInModelView.Type
import com.valteria.android.presentation.model.payment.GroupPaymentModelView
import com.valteria.android.presentation.model.sso.ContactModelView
import com.valteria.android.presentation.model.sso.PassengerModelView

import app.booking.state.HistoryFlightBuyerModelView
import app.booking.state.HistoryFlightBuySeatModelView
import app.booking.state.HistoryFlightContactModelView
import app.booking.state.HistoryFlightItineraryModelView
import app.booking.state.HistoryFlightIssuanceDelayInfoModelView
import app.booking.state.HistoryFlightListMultiInsuranceModelView
import app.booking.state.HistoryFlightMedicalKitModelView
import app.booking.state.HistoryFlightMultiInsuranceModelView
import app.booking.state.HistoryFlightPriceAmountModelView
import app.booking.state.HistoryFlightPriceModelView
import app.booking.state.HistoryFlightTripModelView
import app.booking.state.HistoryFlightViewModel
import app.booking.state.PaymentDraft

import app.orderdetail.FlightOrderDetailRepository

import io.reactivex.Single
import io.reactivex.SingleObserver
import io.reactivex.disposables.Disposable
import java.util.Date

class HistoryFlightOrderDetailPresenter(private val historyFlightOrderDetailServiceAPI: FlightOrderDetailRepository) : TripDetailContract, BaseMapper() {

    /**
     * Saved by fetchOrderDetail so that onTokenRefreshed can repeat the same request; it stays
     * null until the first fetch.
     */
    private var orderCode: String? = null
    /**
     * The receiver of mapped results and errors. Every use is a safe call, so once clear runs, any
     * late response or error is dropped.
     */
    private var observer: SingleObserver<HistoryFlightViewModel>? = null

    /**
     * Receives repository results. Success is mapped and forwarded, an expired session triggers a
     * refresh, and any other error goes straight to the observer.
     */
    private val callback = object : io.reactivex.rxjava3.core.SingleObserver<HistoryFlightOrderDetailResponse> {
        // The subscription handle is not kept, so this presenter has no way to cancel a request in
        // flight.
        override fun onSubscribe(d: io.reactivex.rxjava3.disposables.Disposable) {}

        override fun onSuccess(response: HistoryFlightOrderDetailResponse) {
            // Mapping runs here, on whatever thread the repository delivers on, before the result
            // reaches the observer.
            observer?.onSuccess(response.toOrderModel())
        }
        override fun onError(e: Throwable) {
            // This error does not reach the observer; the flow continues in onTokenRefreshed or
            // onRefreshError.
            if (e is SessionExpiredException) {
                refreshSession()
            } else {
                observer?.onError(e)
            }
        }
    }

    /**
     * Must be called before fetchOrderDetail, or the result of that fetch is lost.
     */
    override fun setObserver(observer: SingleObserver<HistoryFlightViewModel>) {
        this.observer = observer
    }

    fun getObserver(): SingleObserver<HistoryFlightViewModel>? {
        return observer
    }

    override fun fetchOrderDetail(token: String, orderCode: String) {
        // Stored before the call so that a session-expired retry can send the same order code.
        this.orderCode = orderCode
        historyFlightOrderDetailServiceAPI.getFlightOrderDetail(token, orderCode, callback)
    }

    /**
     * Removes the refresh listener first so that a later refresh does not trigger this retry
     * again. An expired session on the retry goes through the same callback and can start another
     * refresh.
     */
    override fun onTokenRefreshed(newToken: String) {
        // Unregisters the listener here as well, so a failed refresh is reported once.
        serviceApi.removeObserver(refreshObserver)
        historyFlightOrderDetailServiceAPI.getFlightOrderDetail(newToken, orderCode.orEmpty(), callback)
    }

    override fun onRefreshError(error: Throwable) {
        serviceApi.removeObserver(refreshObserver)
        observer?.onError(error)
    }

    /**
     * Only drops the observer; a request already in flight still completes but its result is
     * ignored.
     */
    override fun clear() {
        observer = null
    }

    override fun observeOrderDetail(orderCode: String): Single<HistoryFlightViewModel> {
        return Single
            .create<HistoryFlightOrderDetailResponse> {
                it.onError(NullPointerException())
            }
            .map { it.toOrderModel() }
    }

    private fun HistoryFlightOrderDetailResponse.toOrderModel(): HistoryFlightViewModel {
        // A status of "error" in any letter case gives an otherwise empty model that carries only
        // the error message.
        return if (status.orEmpty().equals("error", true)) {
            HistoryFlightViewModel().apply {
                // lastName stays at its default when the response has a status of error but no
                // error object.
                error?.let { lastName = it.message }
            }
        } else {
            // data may be null, so every field below is read with a safe call and stays null,
            // empty or zero in that case.
            data.let {
                HistoryFlightViewModel().apply {
                    tripData = buildPriceDetail(it?.priceDetail)
                    firstName = it?.orderID.orEmpty()
                    contact = buildContact(it)
                    payment = buildBookingInfo(it)
                    email = it?.eticket
                    phone = it?.invoice
                    insuranceIncluded = hasReturnFlight(it?.flightDetails)
                    passengers = buildPassengers(it)
                    // totalAmount is parsed as text, so a value that is not a number gives null
                    // here, not zero.
                    adultCount = it?.paymentDetails?.totalAmount?.toLongOrNull()
                    // These amounts fall back to 0 when paymentDetails or the field is missing;
                    // handligFee ends up in seatCount.
                    paymentAmount = it?.paymentDetails?.paymentAmount?.toLong().longOrZero()
                    childCount = it?.paymentDetails?.uniqueAmount?.toLong().longOrZero()
                    infantCount = it?.paymentDetails?.discountAmount?.toLong().longOrZero()
                    seatCount = it?.paymentDetails?.handligFee?.toLong().longOrZero()

                    available = it?.isRefundable
                    refreshing = it?.isRefunded
                    specialRequest = it?.orderStatusMessage
                    couponCode = it?.orderStatusDescription
                    // A missing header leaves trip null rather than an empty trip.
                    trip = it?.let { header -> buildFlightTrip(header) }
                    memberCode = it?.memberCode
                    multiInsuranceList = buildMultiInsurance(it)

                    // The response object is passed as is, null included, to the view model's own
                    // factory.
                    issuanceDelayInfo = HistoryFlightIssuanceDelayInfoModelView.fromResponse(it?.issuanceDelayInfo)
                }
            }
        }
    }

    /**
     * Adds one entry per insurance plan, in response order; with no header or no plans the list
     * keeps its default.
     */
    private fun buildMultiInsurance(orderDetailResponse: HistoryFlightDetailHeaderResponse?): HistoryFlightListMultiInsuranceModelView {
        return HistoryFlightListMultiInsuranceModelView().apply {
            orderDetailResponse?.flightMultiInsuranceResponse?.forEach {
                // Each step builds a new list from the old one plus the new entry, so the property
                // is reassigned on every item.
                listMultiInsuranceModelView = listMultiInsuranceModelView + HistoryFlightMultiInsuranceModelView(it.planName, it.providerName, it.urlDescription, it.totalPrice)
            }
        }
    }

    /**
     * Copies the totals and maps each journey; insurancePrice is stored in totalPassengers.
     */
    private fun buildPriceDetail(response: HistoryFlightPriceDetailResponse?): HistoryFlightTripModelView {
        return HistoryFlightTripModelView().apply {
            totalCount = response?.totalPrice
            totalPassengers = response?.insurancePrice
            trips = buildJourneys(response?.journeys)
        }
    }

    /**
     * A null journey list gives an empty list, so callers never see null.
     */
    private fun buildJourneys(response: List<HistoryFlightJourneyResponse>?): List<HistoryFlightItineraryModelView> {
        return response?.map {
            buildJourney(it)
        }.listOrEmpty()
    }

    /**
     * Builds one itinerary from its passenger counts, baggage, seat and medical-kit parts; each
     * part copes with a null input on its own.
     */
    private fun buildJourney(response: HistoryFlightJourneyResponse): HistoryFlightItineraryModelView {
        return HistoryFlightItineraryModelView(buildPassengerCounts(response.passengers), buildBaggages(response.baggages), buildSeat(response.seat), buildMedicalKits(response.medicalKit))
    }

    /**
     * Builds one summary for each passenger type; a missing group gives a summary whose fields are
     * null.
     */
    private fun buildPassengerCounts(response: HistoryPassengerListResponse?): HistoryFlightPriceModelView {
        return HistoryFlightPriceModelView().apply {
            adultPrice = buildPassengerSummary(response?.adult)
            childPrice = buildPassengerSummary(response?.child)
            infantPrice = buildPassengerSummary(response?.infant)
        }
    }

    /**
     * Copies the passenger count into amount and the price total into total.
     */
    private fun buildPassengerSummary(response: HistoryFlightPassengerResponse?): HistoryFlightPriceAmountModelView {
        return HistoryFlightPriceAmountModelView().apply {
            amount = response?.totalPax
            total = response?.totalPrice
        }
    }

    /**
     * Maps each baggage purchase; a null list becomes an empty one.
     */
    private fun buildBaggages(response: List<HistoryFlightBaggageResponse>?): List<HistoryFlightBuyerModelView> {
        return response?.map {
            buildBaggage(it)
        }.listOrEmpty()
    }


    /**
     * The baggage price goes into count and its route into contact.
     */
    private fun buildBaggage(response: HistoryFlightBaggageResponse): HistoryFlightBuyerModelView {
        return HistoryFlightBuyerModelView().apply {
            count = response.price
            contact = buildSegment(response.segment)
        }
    }

    /**
     * Departure code goes into phoneNumber and arrival code into fullName, so the route lives in
     * that pair of fields.
     */
    private fun buildSegment(response: HistoryFlightSegmentResponse?): HistoryFlightContactModelView {
        return HistoryFlightContactModelView().apply {
            phoneNumber = response?.departureAirportCode
            fullName = response?.arrivalAirportCode
        }
    }

    /**
     * Gives null when no seat purchase exists, rather than an object with empty fields.
     */
    private fun buildSeat(response: HistoryFlightBuySeatResponse?): HistoryFlightBuySeatModelView? {
        return response?.let {
            HistoryFlightBuySeatModelView(it.price, it.totalSeat)
        }
    }

    /**
     * Maps each medical kit purchase; a null list gives an empty list.
     */
    private fun buildMedicalKits(response: List<HistoryFlightBuyMedicalKitResponse>?): List<HistoryFlightMedicalKitModelView> {
        return response?.map {
            buildMedicalKit(it)
        }.listOrEmpty()
    }

    private fun buildMedicalKit(response: HistoryFlightBuyMedicalKitResponse): HistoryFlightMedicalKitModelView {
        // Missing values become defaults: no name gives "", no price gives 0.0 (15000 becomes
        // 15000.0), no quantity gives 0.
        return HistoryFlightMedicalKitModelView(response.name.orEmpty(), response.price.longOrZero().toDouble(), response.quantity.intOrZero())
    }

    /**
     * The first flight detail is always the outbound trip. The second is read only for a round
     * trip, and any further entries are ignored.
     */
    private fun buildFlightTrip(response: HistoryFlightDetailHeaderResponse) = FlightTripModelView().apply {
        isRoundTrip = hasReturnFlight(response.flightDetails)

        if (!response.flightDetails.isNullOrEmpty()) {
            // getOrNull keeps this safe even though the list was just checked as non-empty.
            val depart = response.flightDetails.getOrNull(0)
            pnrCodeDepart = depart?.pnrCode.orEmpty()
            departDuration = depart?.duration.orEmpty()
            rapidTestInfoUrlDepart = depart?.rapidTestInfo.orEmpty()
            departs = buildTripDetails(depart)
            flightFreeAntigenAddOnsModelViewDepart = buildFreeAntigen(depart?.freeAddOns?.antigen)
            flightTravelModelViewDepart = buildTravelInfo(depart?.travelInfo)

            // Return fields stay at their defaults on a one-way trip.
            if (isRoundTrip) {
                val ret = response.flightDetails.getOrNull(1)
                pnrCodeReturn = ret?.pnrCode.orEmpty()
                returnDuration = ret?.duration.orEmpty()
                rapidTestInfoUrlReturn = ret?.rapidTestInfo.orEmpty()
                returns = buildTripDetails(ret)
                flightFreeAntigenAddOnsModelViewReturn = buildFreeAntigen(ret?.freeAddOns?.antigen)
                flightTravelModelViewReturn = buildTravelInfo(ret?.travelInfo)
            }
        }
    }

    // A trip is round trip when the order holds more than one flight detail (depart and return).
    private fun hasReturnFlight(flightDetails: List<HistoryFlightDetailItemResponse>?): Boolean {
        return !flightDetails.isNullOrEmpty() && flightDetails.size > 1
    }

    private fun buildFreeAntigen(antigenResponse: HistoryFlightDetailFreeAddOnsAntigen?)
            = antigenResponse?.let { FlightFreeAntigenAddOnsModelView(it.title, it.description, it.link) }

    private fun buildTravelInfo(response: HistoryFlightDetailTravelInfoResponse?): FlightTravelInfoModelView? {
        return response?.let {
            FlightTravelInfoModelView(it.title.orEmpty(), it.url.orEmpty())
        }
    }

    /**
     * Each flight leg of one direction becomes one trip detail row; a null detail or a null leg
     * list gives an empty list.
     */
    private fun buildTripDetails(response: HistoryFlightDetailItemResponse?): List<FlightTripDetailModelView> {
        return response?.flightInfo?.map {
            FlightTripDetailModelView().apply {
                airline = buildAirline(it)
                departAirport = buildDepartAirport(it)
                departTerminal = it.departureTerminal.orEmpty()
                arrivalAirport = buildArrivalAirport(it)
                arrivalTerminal = it.arrivalTerminal.orEmpty()
                // Date and time strings are joined with the "yyyy-MM-dd HH:mm" pattern; missing
                // parts are passed as empty strings.
                departDate = DateHelper.convertDateAndTime(it.departureDate.orEmpty(), it.departureTime.orEmpty(), APP_OLD_DATETIME_FORMAT)
                arriveDate = DateHelper.convertDateAndTime(it.arrivalDate.orEmpty(), it.arrivalTime.orEmpty(), APP_OLD_DATETIME_FORMAT)
                departTime = it.departureTime
                arriveTime = it.arrivalTime
                // Cabin names pass through localizeCabinClass, so for example "ECONOMY" is shown
                // as "Ekonomi".
                flightClass = it.classFlight.orEmpty().localizeCabinClass()
                flightClassName = TextFormatter.toTitleCase(it.classFlightName)
                airlineClass = it.airlineClass.orEmpty().localizeCabinClass()
                subClass = it.cabinClass.orEmpty()
                duration = TextFormatter.formatDurationText(it.duration)
                transitDuration = TextFormatter.formatDurationText(it.transitDuration)
                isMeal = it.facilities?.meal.orNull()
                isTax = it.facilities?.airportTax.orNull()
                // Luggage goes through Double and is then cut to Int, so 20.0 becomes 20 and a
                // missing value becomes 0.
                baggage = it.facilities?.luggage?.toDouble().doubleOrZero().toInt()
                // Online check-in, the international flag and transit come from the whole
                // direction, so every leg of that direction gets the same values.
                onlineCheckin = buildOnlineCheckIn(response)

                // Only the exact text "true" counts as international; "TRUE" or a missing value
                // gives false.
                isInternational = response.isInternational.orEmpty() == "true"
                flightNumber = it.flightNumber.orEmpty()
                // A transit count that is not a number, or is missing, becomes 0.
                transit = response.transit?.toIntOrNull().intOrZero()
                stopOver = it.stopOver.orNull()
                stopInfo = buildStopOver(it.stopInfo)
            }
        }.orEmpty()
    }

    /**
     * Maps one leg's airline data, and its facilities through buildFlightFacility.
     */
    private fun buildAirline(response: HistoryFlightDetailInfoResponse) = AirlineModelView().apply {
        number = response.flightNumber.orEmpty()
        airlineCode = response.airlineCode
        name = response.airlineName.orEmpty()
        flightFacilityModelViews = buildFlightFacility(response)
        logo = response.imagesMobile.orEmpty()
        operatedBy = response.operatedBy
        imageOperatedBy =response.imageOperatedBy
        diffOpAirline = response.isDiffOpAirline
    }

    /**
     * The match ignores case: "business" gives "Bisnis", and any other class name is returned
     * unchanged.
     */
    private fun String.localizeCabinClass() = when {
        equals("Economy", true) -> {
            "Ekonomi"
        }
        equals("Business", true) -> {
            "Bisnis"
        }
        else -> {
            this
        }
    }

    /**
     * Missing facility counts become 0 before they are assigned.
     */
    private fun buildFlightFacility(response: HistoryFlightDetailInfoResponse) = FlightInfoFacilityModelView().apply {
        isMeal = response.facilities?.meal.orNull()
        isAirportTax = response.facilities?.airportTax.orNull()
        luggage = response.facilities?.luggage.intOrZero()
        pieces = response.facilities?.pieces.intOrZero()
        // This local luggage hides the luggage property above; it holds piecesWeight and is passed
        // to Helper.fallbackIfZero together with pieces.
        val luggage = response.facilities?.piecesWeight.intOrZero()
        piecesWeight = Helper.fallbackIfZero(luggage, pieces.intOrZero())
    }

    /**
     * With no check-in data, the model keeps all its defaults, type included.
     */
    private fun buildOnlineCheckIn(depart: HistoryFlightDetailItemResponse?): OnlineCheckInModelView {
        return OnlineCheckInModelView().apply {
            depart?.onlineCheckInResponse?.let {
                isEligible = it.isEligible
                message = it.message.orEmpty()
                isShow = it.isShown
                url = it.url.orEmpty()
                // REDIRECT is set first so that a null or empty type string still gives a defined
                // type.
                type = Type.REDIRECT
                if (!it.type.isNullOrEmpty()) {
                    // The match is case-sensitive: "native" gives NATIVE, "webview" and "stay"
                    // give WEB_VIEW, and anything else, such as "Native", gives REDIRECT.
                    type = when (it.type) {
                        "native" -> Type.NATIVE
                        "webview", "stay" -> Type.WEB_VIEW
                        else -> Type.REDIRECT
                    }
                }
            }
        }
    }

    /**
     * this@run points to the response, because inside apply the plain names would refer to the new
     * model's own properties.
     */
    private fun buildStopOver(stopOverDetailResponse: FlightStopOverResponse?): FlightStopOverModelView? {
        return stopOverDetailResponse?.run {
            FlightStopOverModelView().apply {
                countryCode = this@run.countryCode.orEmpty()
                cityName = this@run.cityName.orEmpty()
                timezone = this@run.timezone.orEmpty()
                airportCode = this@run.airportCode.orEmpty()
                durationMinutes = this@run.durationMinutes.orEmpty()
                airportName = this@run.airportName.orEmpty()
            }
        }
    }

    /**
     * The arrival airport name fills both airportName and name, and the area fills both area and
     * cityName.
     */
    private fun buildArrivalAirport(depart: HistoryFlightDetailInfoResponse) = AirportModelView().apply {
        code = depart.arrivalAirport
        airportName = depart.arrivalAirportName
        name = depart.arrivalAirportName
        terminal = depart.arrivalTerminal
        area = depart.arrivalAirportArea
        cityName = depart.arrivalAirportArea
    }

    /**
     * Mirrors buildArrivalAirport but uses the departure fields of the same leg.
     */
    private fun buildDepartAirport(depart: HistoryFlightDetailInfoResponse) = AirportModelView().apply {
        code = depart.departureAirport
        airportName = depart.departureAirportName
        name = depart.departureAirportName
        terminal = depart.departureTerminal
        area = depart.departureAirportArea
        cityName = depart.departureAirportArea
    }

    private fun buildContact(response: HistoryFlightDetailHeaderResponse?): ContactModelView {
        return ContactModelView().apply {
            fullName = response?.customerName
            email = response?.email
        }
    }

    /**
     * Collects payment data from the header; with a null header each field falls back to its
     * default or null.
     */
    private fun buildBookingInfo(response: HistoryFlightDetailHeaderResponse?): PaymentDraft {
        return PaymentDraft().apply {
            // A missing payment code is passed as 0 to toPaymentMethod.
            paymentType = toPaymentMethod(response?.paymentDetails?.paymentCode.intOrZero())
            groupPayment = buildGroupPayment(response)
            paymentCode =
                pickPaymentLink(response?.orderStatus, response?.paymentPageUrl, response?.tokenUrl)
            // Booking dates use "dd/MM/yyyy HH:mm", while the cancellation date below uses
            // "yyyy-MM-dd HH:mm:ss"; the two formats differ.
            issueDate = response?.bookingDate.orEmpty().parseBookingDate()
            // The cancellation date goes into expiryDate.
            expiryDate = DateHelper.dateParseToDate(response?.cancellationDate, "yyyy-MM-dd HH:mm:ss").dateOrNow()
            paymentReference = response?.paymentDetails?.paymentMethodNameDesc
            // A missing order status is passed as an empty string to toPaymentStatus.
            paymentStatus = toPaymentStatus(response?.orderStatus.orEmpty())
            paymentAmount = response?.ttl
        }
    }

    /**
     * Card type and method description both come from paymentDetails; a missing header gives null
     * inputs.
     */
    private fun buildGroupPayment(response: HistoryFlightDetailHeaderResponse?): GroupPaymentModelView {
        return GroupPaymentModelView().apply {
            cardType = toCardTypeModel(response?.paymentDetails?.cardType)
            description = response?.paymentDetails?.paymentMethodNameDesc
        }
    }

    /**
     * Gives whatever DateHelper returns for a string that does not match "dd/MM/yyyy HH:mm",
     * including an empty string.
     */
    private fun String.parseBookingDate(): Date? {
        return DateHelper.dateParseToDate(this, "dd/MM/yyyy HH:mm")
    }

    /**
     * One passenger model per outbound passenger, joined by position with the return passenger at
     * the same index. With 3 outbound and 2 return passengers, the third gets no return data.
     */
    private fun buildPassengers(response: HistoryFlightDetailHeaderResponse?): List<PassengerModelView> {
        return ArrayList(response?.let {
            if (!it.flightDetails.isNullOrEmpty()) {
                // index moves forward once per mapped item, so index - 1 is the position of the
                // passenger being built.
                var index = 0
                val depart = it.flightDetails.getOrNull(0)
                // Return passengers are read only when a second flight detail exists.
                val ret = if (it.flightDetails.size > 1) it.flightDetails.getOrNull(1) else null
                // Only outbound passengers control the count, so extra return passengers are never
                // mapped.
                depart?.passengers?.map { _ ->
                    buildPassenger(depart.passengers.getOrNull(index++), ret?.passengers?.getOrNull(index - 1), response.priceDetail)
                }.orEmpty()
            } else return@let null
        }.listOrEmpty())
    }

    /**
     * Fills the outbound add-ons from response and the return add-ons from returnResponse. Journey
     * 0 of the price detail gives outbound prices and journey 1 gives return prices.
     */
    private fun buildPassenger(
        response: HistoryFlightDetailPassengerResponse?,
        returnResponse: HistoryFlightDetailPassengerResponse?,
        priceDetail: HistoryFlightPriceDetailResponse?
    ): PassengerModelView {
        return PassengerModelView().apply {
            title = response?.salutation
            id =  response?.id.intOrZero()
            name =  TextFormatter.toTitleCase(response?.fullName)
            passengerType = toPassengerType(response?.type)
            isRefundable = response?.isRefundable.orNull()
            // Mutable copies are stored so these add-on collections can be changed later.
            baggageAddOnsDepart = buildBaggageAddOns(response?.addOns?.baggages, priceDetail?.journeys?.getOrNull(0)).toMutableList()
            flightBuyRapidTestDepartModelView = buildRapidTest(response?.addOns?.rapidTest?.firstOrNull())
            selectedSeatsDepartBySegment = buildSeatOptions(response?.addOns?.seats).toMutableMap()

            // Without a matching return passenger, every return field keeps its default.
            returnResponse?.let {
                isReturnRefundable = it.isRefundable.orNull()
                baggageAddOnsReturn = buildBaggageAddOns(it.addOns?.baggages, priceDetail?.journeys?.getOrNull(1)).toMutableList()
                flightBuyRapidTestReturnModelView = buildRapidTest(it.addOns?.rapidTest?.firstOrNull())
                selectedSeatsReturnBySegment = buildSeatOptions(it.addOns?.seats).toMutableMap()
                returnId = it.id
            }
        }
    }

    /**
     * Keys each seat option by its route text built from a string resource. If two seats share a
     * route, toMap keeps the last one.
     */
    private fun buildSeatOptions(response: List<HistoryFlightDetailAddOnsBuySeat>?): Map<String, FlightBuySeatOptionsModelView> {
        return response?.map {
                    Pair(AppController.instance.getString(R.string.common_message_2_texts_dashed_tmpl_abrv, it.departureAirportCode, it.arrivalAirportCode), it.toSeatOption())
                }?.toMap().orEmpty()
    }

    /**
     * Gives null when there is no rapid test, so callers can tell "none" apart from an empty test.
     */
    private fun buildRapidTest(response: HistoryFlightDetailAddOnsCovidTest?): FlightBuyCovidTestModelView? {
        return response?.let {
            FlightBuyCovidTestModelView(it.flightNumber.orEmpty(),
                    it.departureAirportCode.orEmpty(),
                    it.arrivalAirportCode.orEmpty(),
                    it.price.doubleOrZero(),
                    it.name.orEmpty(),
                    it.emd.orEmpty()
            )
        }
    }

    /**
     * Builds one add-on per purchased baggage. Prices come from the matching journey's baggage
     * list.
     */
    private fun buildBaggageAddOns(addOns: List<HistoryFlightDetailAddOnsBaggage>?,
                                        baggages: HistoryFlightJourneyResponse?): List<FlightBuyBaggageDataAddOnsModelView> {
        // Wrapped in ArrayList so the result is a fresh list even when addOns is null.
        return ArrayList(addOns?.map {
            FlightBuyBaggageDataAddOnsModelView().apply {
                segment = buildBaggageSegment(it)
                baggageOptions = buildBaggageOptions(it, baggages)
            }
        }.orEmpty())
    }

    private fun buildBaggageSegment(it: HistoryFlightDetailAddOnsBaggage) = FlightBuyAddOnsSegmentModelView().apply {
        departureAirport = it.departureAirportCode.orEmpty()
        arrivalAirport = it.arrivalAirportCode.orEmpty()
    }

    /**
     * Always gives a list with exactly one option, describing the purchased unit, quantity and
     * weight.
     */
    private fun buildBaggageOptions(addOnsBaggage: HistoryFlightDetailAddOnsBaggage,
                                    baggagesResponse: HistoryFlightJourneyResponse?): List<FlightBuyBaggageOptionsModelView> {
        return ArrayList<FlightBuyBaggageOptionsModelView>().apply {
            add(FlightBuyBaggageOptionsModelView().apply {
                type = addOnsBaggage.unit.orEmpty()
                // quantity and weight are turned into text with toString.
                quantity = addOnsBaggage.quantity.toString()
                weight = addOnsBaggage.weight.toString()

                // Every journey baggage on the same departure and arrival route is checked. If
                // several match, the last one's price wins; if none match, price keeps its
                // default.
                baggagesResponse?.baggages?.forEach {
                    if (it.segment?.departureAirportCode == addOnsBaggage.departureAirportCode
                            && it.segment?.arrivalAirportCode == addOnsBaggage.arrivalAirportCode) {
                        price = it.price.toString()
                    }
                }
            })
        }
    }

    /**
     * The date-time pattern used when trip legs join their date and time strings.
     */
    companion object {
        private const val APP_OLD_DATETIME_FORMAT = "yyyy-MM-dd HH:mm"
    }
}
