/*
 * Buys flight add-ons through the baggage repository and maps the response tree into presentation
 * models. Each public method calls its own repository method and turns any status other than "200"
 * into an error. It then passes the response to toBaggageModel. Mapping runs from each data entry,
 * through its journey or per-segment add-ons, down to baggage, rapid-test, seat and pricing-group
 * models. Most steps turn null lists into empty ones. The top-level add-on counts come from a
 * separate addOns list, matched to the data list by position.
 */
package app.flight.baggage3

import com.valteria.android.AppController
import com.valteria.android.R
import com.valteria.android.data.flight.additionalBaggage.model.FlightBuyAddOnsDataResponse
import com.valteria.android.data.flight.additionalBaggage.model.FlightBuyAddOnsResponse
import com.valteria.android.data.flight.additionalBaggage.model.FlightBuyBaggageJourneyAddOnsResponse
import com.valteria.android.data.flight.additionalBaggage.model.FlightBuyBaggageOptionsResponse
import com.valteria.android.data.flight.additionalBaggage.model.FlightBuyBaggageRequest
import com.valteria.android.data.flight.additionalBaggage.model.FlightBuyBaggageResponse
import com.valteria.android.data.flight.additionalBaggage.model.FlightBuyBaggageSegmentResponse
import com.valteria.android.data.flight.additionalBaggage.model.FlightBuyBaggageSegmentsAddOnsResponse
import com.valteria.android.data.flight.additionalBaggage.model.FlightBuyRapidTestOptionsResponse
import com.valteria.android.data.flight.additionalBaggage.model.FlightBuySeatOptionsResponse
import com.valteria.android.data.flight.additionalBaggage.model.FlightBuySeatPricingGroupResponse
import com.valteria.android.helpers.intOrZero
import com.valteria.android.helpers.longOrZero
import com.valteria.android.helpers.stringOrFallback
import com.valteria.android.presentation.model.flight.FlightBuyAddOnsSegmentModelView
import com.valteria.android.presentation.model.flight.FlightBuyBaggageDataAddOnsModelView
import com.valteria.android.presentation.model.flight.FlightBuyBaggageDataModelView
import com.valteria.android.presentation.model.flight.FlightBuyBaggageModelView
import com.valteria.android.presentation.model.flight.FlightBuyBaggageOptionsModelView
import com.valteria.android.presentation.model.flight.FlightBuyRapidTestBookModelView
import com.valteria.android.presentation.model.flight.FlightBuySeatOptionsModelView
import com.valteria.android.presentation.model.flight.FlightBuySeatPricingGroupModelView

import flight2.DeviceQuery.SeatStatus

import flight.baggage.BaggageRepository

import io.reactivex.Single

class FlightBuyBaggageServiceImpl(private val flightAdditionalBaggageServiceAPI: BaggageRepository) : FlightBuyBaggageService {

    /**
     * Uses the repository's buyBaggageByType; buyBaggageChecked below differs only in calling
     * buyBaggage.
     */
    override fun buyBaggage(request: FlightBuyBaggageRequest): Single<FlightBuyBaggageModelView> {
        return flightAdditionalBaggageServiceAPI.buyBaggageByType(request).map { response ->
            if (!response.status.equals("200", true)) {
                throw Throwable(
                    AppController.appContext
                        .getString(R.string.common_error_system_error_v4)
                )
            } else {
                toBaggageModel(response)
            }
        }
    }

    override fun buyBaggageChecked(flightAdditionalBaggageRequest: FlightBuyBaggageRequest): Single<FlightBuyBaggageModelView> {
        // Same status check and mapping as buyBaggage, against the repository's other purchase
        // call.
        return flightAdditionalBaggageServiceAPI.buyBaggage(flightAdditionalBaggageRequest).map { response ->
            if (!response.status.equals("200", true)) {
                throw Throwable(
                        AppController.appContext
                                .getString(R.string.common_error_system_error_v4)
                )
            } else {
                toBaggageModel(response)
            }
        }
    }

    /**
     * Only data is filled; it combines the data list with the parallel addOns list.
     */
    private fun toBaggageModel(response: FlightBuyBaggageResponse): FlightBuyBaggageModelView {
        return FlightBuyBaggageModelView().apply {
            data = toBaggageDataModels(response.data, response.addOns)
        }
    }

    /**
     * A null input gives an empty list, and each option's fields are copied one for one.
     */
    private fun toBaggageOptionModels(flightBaggageOptions: List<FlightBuyBaggageOptionsResponse>?): List<FlightBuyBaggageOptionsModelView> =
            arrayListOf<FlightBuyBaggageOptionsModelView>().apply {
                flightBaggageOptions?.forEach {
                    val model = FlightBuyBaggageOptionsModelView().apply {
                        id = it.id
                        price = it.price
                        quantity = it.quantity
                        type = it.type
                        weight = it.weight
                    }
                    add(model)
                }
            }

    /**
     * addOns is read at the same index as each data entry, so when addOns is present it must hold
     * at least as many entries as data. When addOns is null, the counts become zero and the
     * rapid-test and seat add-ons stay null.
     */
    private fun toBaggageDataModels(response: List<FlightBuyAddOnsDataResponse>?, addOns: List<FlightBuyAddOnsResponse>?): List<FlightBuyBaggageDataModelView> =
            arrayListOf<FlightBuyBaggageDataModelView>().apply {
                response?.forEachIndexed { index, childResponse ->
                    add(
                        FlightBuyBaggageDataModelView().apply {
                            // For example, data [A, B] with addOns [x, y] gives A the counts from
                            // x and B the counts from y.
                            baggageAddOns = addOns?.get(index)?.baggage.intOrZero()
                            mealsAddOns = addOns?.get(index)?.meals.intOrZero()
                            rapidTestAddOns = addOns?.get(index)?.rapidTest
                            buySeatAddOns = addOns?.get(index)?.seat
                            vendorCode = childResponse.vendorCode.orEmpty()
                            addOnsKey = childResponse.addOnsKey.orEmpty()
                            departureAirport = childResponse.departureAirport.orEmpty()
                            arrivalAirport = childResponse.arrivalAirport.orEmpty()
                            departureDate = childResponse.departureDate.orEmpty()
                            dataBaggageAddOns = toDataAddOnsModels(childResponse)
                        }
                    )
                }
            }

    /**
     * Segment add-ons take priority. The journey-level shape is used only when segmentsAddOns is
     * null or empty, which also covers a null response.
     */
    private fun toDataAddOnsModels(response: FlightBuyAddOnsDataResponse?): MutableList<FlightBuyBaggageDataAddOnsModelView> =
            if (response?.segmentsAddOns.isNullOrEmpty()) {
                toJourneyAddOnsModels(response?.journeyAddOns)
            } else {
                toSegmentAddOnsModels(response)
            }

    /**
     * Always returns a single entry with no segment. Seat options are not set on this path,
     * because journey add-ons carry none here.
     */
    private fun toJourneyAddOnsModels(journeyAddOns: FlightBuyBaggageJourneyAddOnsResponse?): MutableList<FlightBuyBaggageDataAddOnsModelView> {
        return arrayListOf(
                FlightBuyBaggageDataAddOnsModelView().apply {
                    segment = null
                    baggageOptions = toBaggageOptionModels(journeyAddOns?.baggageOptions)
                    rapidTestOptions = toRapidTestModels(journeyAddOns?.rapidTestOptions)
                }
        )
    }

    /**
     * Builds one entry per segment. Baggage comes from the segment or falls back to the journey,
     * while the journey's rapid-test options are copied into every segment.
     */
    private fun toSegmentAddOnsModels(response: FlightBuyAddOnsDataResponse?): MutableList<FlightBuyBaggageDataAddOnsModelView> =
            arrayListOf<FlightBuyBaggageDataAddOnsModelView>().apply {
                response?.segmentsAddOns?.forEachIndexed { index, segmentAddOn ->
                    add(
                            FlightBuyBaggageDataAddOnsModelView().apply {
                                segment = toSegmentModel(segmentAddOn.segment)
                                baggageOptions = resolveBaggageOptions(segmentAddOn.baggageOptions, response.journeyAddOns, index)
                                rapidTestOptions = toRapidTestModels(response.journeyAddOns?.rapidTestOptions)
                                // seatOptions is a list of lists. A null outer list becomes empty
                                // and a null inner list becomes an empty inner list, so the
                                // nesting always survives.
                                seatOptions = segmentAddOn.seatOptions?.map { it?.map { toSeatOptionsModel(it) }.orEmpty().toMutableList() }.orEmpty().toMutableList()
                            }
                    )
                }
            }

    /**
     * A segment's own baggage wins when it is non-empty. Journey baggage is used only for the
     * first segment, so it appears once in total. For example, with two segments, neither with its
     * own baggage, and journey options J, segment 0 gets J and segment 1 gets an empty list.
     */
    private fun resolveBaggageOptions(segBaggage: List<FlightBuyBaggageOptionsResponse>?, journeyAddOns: FlightBuyBaggageJourneyAddOnsResponse?, index: Int): List<FlightBuyBaggageOptionsModelView> {
        return if (segBaggage.isNullOrEmpty() && journeyAddOns != null && index == 0) {
            toBaggageOptionModels(journeyAddOns.baggageOptions)
        } else if (!segBaggage.isNullOrEmpty()){
            toBaggageOptionModels(segBaggage)
        } else arrayListOf()
    }

    /**
     * A null segment gives empty airport strings and a null pricing-group list.
     */
    private fun toSegmentModel(segment: FlightBuyBaggageSegmentResponse?): FlightBuyAddOnsSegmentModelView =
            FlightBuyAddOnsSegmentModelView().apply {
                arrivalAirport = segment?.arrivalAirport.orEmpty()
                departureAirport = segment?.departureAirport.orEmpty()
                listPricingGroupModelView = toPricingGroupModels(segment?.pricingGroup)
            }

    /**
     * A null input gives an empty list, and each option's id, price, type and name are copied
     * over.
     */
    private fun toRapidTestModels(rapidTestOptions: List<FlightBuyRapidTestOptionsResponse>?): List<FlightBuyRapidTestBookModelView> =
            arrayListOf<FlightBuyRapidTestBookModelView>().apply {
                rapidTestOptions?.forEach {
                    add(
                            FlightBuyRapidTestBookModelView().apply {
                                id = it.id
                                price = it.price
                                type = it.type
                                name = it.name
                            }
                    )
                }
            }

    /**
     * A null input returns null, not an empty list. Groups not marked available are dropped.
     * Missing ids and prices go through intOrZero and longOrZero, and both colours go to
     * stringOrFallback with R.color.grey_line.
     */
    private fun toPricingGroupModels(listPricingGroup: List<FlightBuySeatPricingGroupResponse>?): List<FlightBuySeatPricingGroupModelView>? =
            listPricingGroup?.let {
                it.filter {
                    it.isAvailable
                }.map {
                    FlightBuySeatPricingGroupModelView(
                            it.groupId.intOrZero(),
                            it.price.longOrZero(),
                            it.bgColor.stringOrFallback(R.color.grey_line),
                            it.strokeColor.stringOrFallback(R.color.grey_line)
                    )
                }
            }

    /**
     * Missing id and seat number become empty strings. The status string is mapped to a SeatStatus
     * through toSeatStatus.
     */
    private fun toSeatOptionsModel(it: FlightBuySeatOptionsResponse) = FlightBuySeatOptionsModelView(
            idSeat = it.id.orEmpty(),
            priceSeat = it.price.longOrZero(),
            seatNo = it.seatNo.orEmpty(),
            seatType = it.status.toSeatStatus(),
            groupPrice = it.groupPrice.intOrZero()
    )

    /**
     * Scans SeatStatus in declaration order and returns the first entry whose value equals the
     * status, with null compared as an empty string. If nothing matches, the result is SPACE.
     */
    private fun String?.toSeatStatus() : SeatStatus {
        SeatStatus.values().forEach {
            if (this.orEmpty() == it.value) {
                return it
            }
        }
        return SeatStatus.SPACE
    }
}
