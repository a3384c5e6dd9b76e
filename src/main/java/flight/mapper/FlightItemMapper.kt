/*
 * Converts one flight search result, FlightItemResponse, into the FlightItemModelView used by the
 * presentation layer, replacing missing values with empty strings, zero, false or empty lists
 * through the helper extensions. The subclass-visible mapFlightItem is the entry point and calls
 * the private helpers. mapTripDetails builds one trip-detail view per FlightInfo leg, each with
 * its own airline and airport views, while mapAirline reads facilities from the first leg only.
 * Airport views are looked up in the protected airports list, which a subclass can set before
 * mapping; matched entries are the list's own objects and are updated in place.
 */
package flight.mapper

import flight2.DeviceQuery.RefundPolicy
import com.valteria.android.R
import com.valteria.android.data.flight.list.model.FlightAirportInfo
import com.valteria.android.data.flight.list.model.FlightFacilitiesResponse
import com.valteria.android.data.flight.list.model.FlightInfo
import com.valteria.android.data.flight.list.model.FlightItemResponse
import com.valteria.android.data.flight.list.model.FlightStopOverResponse
import com.valteria.android.data.flight.list.model.SmartBaggageResponse
import com.valteria.android.data.flight.list.model.SpecialPromoInfoResponse
import com.valteria.android.helpers.DateHelper
import com.valteria.android.helpers.Helper
import com.valteria.android.helpers.TextFormatter
import com.valteria.android.helpers.booleanOrFalse
import com.valteria.android.helpers.doubleOrZero
import com.valteria.android.helpers.getColorOrFallback
import com.valteria.android.helpers.intOrZero
import com.valteria.android.helpers.integerOrOne
import com.valteria.android.helpers.listOrEmpty
import com.valteria.android.helpers.longOrZero
import com.valteria.android.presentation.model.flight.AirlineModelView
import com.valteria.android.presentation.model.flight.AirportModelView
import com.valteria.android.presentation.model.flight.BaggageSmartModelView
import com.valteria.android.presentation.model.flight.FlightFacilityModelView
import com.valteria.android.presentation.model.flight.FlightInfoFacilityModelView
import com.valteria.android.presentation.model.flight.FlightItemModelView
import com.valteria.android.presentation.model.flight.FlightStopOverModelView
import com.valteria.android.presentation.model.flight.FlightTripDetailModelView
import com.valteria.android.presentation.model.flight.SmartInfoItemModelView
import com.valteria.android.presentation.model.flight.SpecialPromoInfoItemModelView

open class FlightItemMapper {

    /**
     * Read only by mapAirport. When a code matches, the stored object itself is returned and its
     * fields are overwritten, so legs and items that share an airport code share one object, and
     * the last mapping's values win.
     */
    protected var airports: List<AirportModelView> = arrayListOf()

    /**
     * A null list gives an empty list. Each entry's null counts become 0, so a missing weight
     * cannot be told apart from a real zero.
     */
    private fun mapSmartBaggage(items: List<SmartBaggageResponse>?): List<BaggageSmartModelView> {
        return items
                ?.map {
                    return@map BaggageSmartModelView().apply {
                        luggage = it.luggage.intOrZero()
                        pieces = it.pieces.intOrZero()
                        piecesWeight = it.piecesWeight.intOrZero()
                    }
                }
                .orEmpty()
                .toList()
    }

    /**
     * Comparisons ignore case. For example, "Refundable" maps to REFUNDABLE, "non-refundable" maps
     * to NON_REFUNDABLE, and any other text such as "PARTIAL" maps to UNKNOWN. A missing or empty
     * status counts as non-refundable rather than unknown.
     */
    private fun mapRefundableStatus(status: String?): RefundPolicy {
        return when {
            status.isNullOrEmpty() -> RefundPolicy.NON_REFUNDABLE
            status.equals("REFUNDABLE", true) -> RefundPolicy.REFUNDABLE
            status.equals("NON-REFUNDABLE", true) -> RefundPolicy.NON_REFUNDABLE
            else -> RefundPolicy.UNKNOWN

        }
    }

    /**
     * Returns null instead of an empty view when the leg has no stop info, so stopInfo on the trip
     * detail stays null.
     */
    private fun mapStopOver(item: FlightStopOverResponse?): FlightStopOverModelView? {
        return item?.let {
            return@let FlightStopOverModelView().apply {
                countryCode = it.countryCode.orEmpty()
                cityName = it.cityName.orEmpty()
                timezone = it.timezone.orEmpty()
                airportCode = it.airportCode.orEmpty()
                durationMinutes = it.durationMinutes.orEmpty()
                airportName = it.airportName.orEmpty()
            }
        }
    }

    /**
     * Builds the item-level airline. A null item yields a default AirlineModelView. Fares go
     * through toLong, and missing ones become 0. Unlike mapAirlineOfInfo, this does not set
     * diffOpAirline, operatedBy or imageOperatedBy.
     */
    private fun mapAirline(item: FlightItemResponse?): AirlineModelView {
        return AirlineModelView().apply {
            if (item != null) {
                priceChild = item.displayChildFare?.toLong().longOrZero()
                priceInfant = item.displayInfantFare?.toLong().longOrZero()
                priceAdult = item.displayAdultFare?.toLong().longOrZero()
                discountPrice = item.displayFareBfrMarkdown?.toLong().longOrZero()
                name = item.airlineName.orEmpty()
                logo = item.image.orEmpty()
                airlineCode = item.airlineCode.orEmpty()

                // Facilities are taken only from the first leg's flightFacilitiesResponse. The
                // fourth argument is Helper.fallbackIfZero applied to piecesWeight and pieces,
                // both defaulted to 0 when absent.
                if (item.hasFlightFacilities()) {
                    flightFacilityModelViews = FlightInfoFacilityModelView(
                            item.flightInfo?.firstOrNull()?.flightFacilitiesResponse?.airportTax.booleanOrFalse(),
                            item.flightInfo?.firstOrNull()?.flightFacilitiesResponse?.luggage.intOrZero(),
                            item.flightInfo?.firstOrNull()?.flightFacilitiesResponse?.pieces.intOrZero(),
                            Helper.fallbackIfZero(item.flightInfo?.firstOrNull()?.flightFacilitiesResponse?.piecesWeight.intOrZero(), item.flightInfo?.firstOrNull()?.flightFacilitiesResponse?.pieces.intOrZero()),
                            item.flightInfo?.firstOrNull()?.flightFacilitiesResponse?.meal.booleanOrFalse()
                    )
                }
            }
        }
    }

    /**
     * Builds the airline for one leg. Prices still come from the whole item (detail), so every leg
     * carries the same fares, while the name, logo, code and operated-by data come from the leg
     * itself.
     */
    private fun mapAirlineOfInfo(detail: FlightItemResponse, item: FlightInfo): AirlineModelView {
        return AirlineModelView().apply {
            priceChild = detail.displayChildFare?.toLong().longOrZero()
            priceInfant = detail.displayInfantFare?.toLong().longOrZero()
            priceAdult = detail.displayAdultFare?.toLong().longOrZero()
            discountPrice = detail.displayFareBfrMarkdown?.toLong().longOrZero()
            name = item.airlineName.orEmpty()
            logo = item.image.orEmpty()
            airlineCode = item.airlineCode.orEmpty()
            diffOpAirline = item.isDiffOpAirline.booleanOrFalse()
            operatedBy = item.operatedBy.orEmpty()
            imageOperatedBy = item.imageOperatedBy.orEmpty()
            if (item.hasFacilities()) {
                flightFacilityModelViews = FlightInfoFacilityModelView(
                        item.flightFacilitiesResponse?.airportTax.booleanOrFalse(),
                        item.flightFacilitiesResponse?.luggage.intOrZero(),
                        item.flightFacilitiesResponse?.pieces.intOrZero(),
                        Helper.fallbackIfZero(item.flightFacilitiesResponse?.piecesWeight.intOrZero(), item.flightFacilitiesResponse?.pieces.intOrZero()),
                        item.flightFacilitiesResponse?.meal.booleanOrFalse()
                )
            }
        }
    }

    /**
     * Matching on airportRef ignores case. The loop does not stop at the first hit, so if airports
     * holds duplicate codes the last match is used. With no match, a fresh view is returned and
     * its code is not set here.
     */
    private fun mapAirport(airportRef: String?, item: FlightAirportInfo?): AirportModelView {
        var airport = AirportModelView()
        if (airports.isNotEmpty()) {
            // Reuse the cached airport whose code matches
            airports.forEach {
                if (airportRef.equals(it.code, true)) {
                    airport = it
                }
            }
        }

        // These assignments also change the object inside airports when a cached entry was
        // matched. A null item sets all four fields to empty strings.
        airport.countryCode = item?.countryCode.orEmpty()
        airport.cityName = item?.cityName.orEmpty()
        airport.timezone = item?.timezone.orEmpty()
        airport.airportName = item?.airportName.orEmpty()
        return airport
    }

    /**
     * A null facilities response gives false, 0, an empty string and false.
     */
    private fun mapFacilities(item: FlightFacilitiesResponse?): FlightFacilityModelView {
        return FlightFacilityModelView(
                item?.freeAntigen.booleanOrFalse(),
                item?.freeBaggage.intOrZero(),
                item?.freeBaggageType.orEmpty(),
                item?.freeMeal.booleanOrFalse()
        )
    }

    /**
     * Returns one view per leg in the order of flightInfo. A null item or null flightInfo gives an
     * empty list.
     */
    private fun mapTripDetails(item: FlightItemResponse?): List<FlightTripDetailModelView> {
        val views: ArrayList<FlightTripDetailModelView> = arrayListOf()
        if (item != null) {
            item.flightInfo
                    ?.forEach {
                        val airline = mapAirlineOfInfo(item, it)
                        views.add(FlightTripDetailModelView().apply {
                            // baggage keeps its default when the leg has no facilities response.
                            it.flightFacilitiesResponse?.let {
                                baggage = it.luggage.intOrZero()
                            }
                            this.airline = airline
                            arrivalAirport = mapAirport(it.arrivalAirport.orEmpty(), it.arrivalAirportInfo)
                            arrivalTerminal = it.arrivalTerminalInfo.orEmpty()
                            departAirport = mapAirport(it.departureAirport.orEmpty(), it.departureAirportInfo)
                            departTerminal = it.departureTerminalInfo.orEmpty()
                            flightNumber = it.flightNumber.orEmpty()
                            flightClass = it.flightClass.orEmpty()
                            flightClassName = it.className.orEmpty()
                            airlineClass = it.airlineClass.orEmpty()

                            // The date and time are joined with a space to fit "yyyy-MM-dd HH:mm".
                            // The date is parsed only when both parts are non-empty; otherwise
                            // departDate keeps its default.
                            if (hasDateAndTime(it.departureDate, it.departureTime)) {
                                departDate = DateHelper.dateParseToDate("${it.departureDate} ${it.departureTime}", "yyyy-MM-dd HH:mm")
                            }
                            if (hasDateAndTime(it.arrivalDate, it.arrivalTime)) {
                                arriveDate = DateHelper.dateParseToDate("${it.arrivalDate} ${it.arrivalTime}", "yyyy-MM-dd HH:mm")
                            }

                            // The leg's raw duration is passed to TextFormatter as is. The
                            // item-level duration in mapFlightItem is copied as a plain string
                            // instead.
                            duration = TextFormatter.formatDurationText(it.duration)

                            // flightId, flightKey, isInternational and extra come from the whole
                            // item and are repeated on every leg.
                            flightId = item.flightId.orEmpty()
                            flightKey = item.flightKey.orEmpty()
                            isInternational = item.isInternational()
                            stopOver = it.stopOver.booleanOrFalse()
                            stopInfo = mapStopOver(it.stopInfo)
                            cabinClassKey = it.cabinClassKey.orEmpty()
                            extra = item.extra.orEmpty()
                            isMeal = it.flightFacilitiesResponse?.meal.booleanOrFalse()
                        })
                    }
        }
        return views
    }

    /**
     * The per-passenger smart fares are multiplied by the passenger count passed through
     * integerOrOne. For example, smartPriceAdult 500000 with adultNum 2 gives totalSmartPriceAdult
     * 1000000.
     */
    private fun mapSmartInfo(item: FlightItemResponse): SmartInfoItemModelView {
        return SmartInfoItemModelView().apply {
            // mapFlightItem calls this only when smartInfo is present, but the let still leaves
            // every field at its default if it is null.
            item.smartInfo?.let {
                smartFlightId = it.smartFlightId.orEmpty()
                smartFlightKey = it.smartFlightKey.orEmpty()
                displayFareBfrMarkdown = it.displayFareBfrMarkdown.intOrZero()
                smartPriceAdult = it.smartPriceAdult.intOrZero()
                smartPriceChild = it.smartPriceChild.intOrZero()
                smartPriceInfant = it.smartPriceInfant.intOrZero()
                totalSmartPriceAdult = it.smartPriceAdult.intOrZero() * item.adultNum.integerOrOne()
                totalSmartPriceChild = it.smartPriceChild.intOrZero() * item.childNum.integerOrOne()
                totalSmartPriceInfant = it.smartPriceInfant.intOrZero() * item.infantNum.integerOrOne()

                smartDefaultBaggage = it.smartDefaultBaggage.intOrZero()
                smartBaggage = mapSmartBaggage(it.smartBaggage)
            }
        }
    }

    /**
     * A null list gives an empty list. Missing or unusable colour codes fall back to
     * R.color.grey_bg6 for text and R.color.black_dark for the background, through
     * getColorOrFallback.
     */
    private fun mapSpecialPromos(items: List<SpecialPromoInfoResponse>?): List<SpecialPromoInfoItemModelView> {
        return items?.map {
            SpecialPromoInfoItemModelView(
                    it.isActive.booleanOrFalse(),
                    it.title.orEmpty(),
                    it.image.orEmpty(),
                    it.description.orEmpty(),
                    it.colorCodeText.getColorOrFallback(R.color.grey_bg6),
                    it.colorCodeBackground.getColorOrFallback(R.color.black_dark)
            )
        }
                .orEmpty()
                .toMutableList()
    }

    // The flag comes either as 1/0 or as true/false
    private fun FlightItemResponse.isInternational(): Boolean {
        // Numeric text is compared with 1, so "1" is true and "0" or "2" is false. A null value
        // gives false with no exception. Non-numeric text makes toInt throw, and the catch then
        // applies toBoolean, which is true only for "true" in any case.
        return try {
            this.international?.toInt() == 1
        } catch (e: Exception) {
            this.international.toBoolean()
        }
    }

    /**
     * Assembles the full item view. Trip details are mapped before the item airline, and both read
     * the same response. Amounts use doubleOrZero, so a missing fare shows as 0.0.
     */
    protected fun mapFlightItem(flightItemResponse: FlightItemResponse): FlightItemModelView {
        return FlightItemModelView().apply {
            tripDetailModelViews = mapTripDetails(flightItemResponse)
            airline = mapAirline(flightItemResponse)
            airlineClass = flightItemResponse.airlineClass.orEmpty()
            duration = flightItemResponse.duration.orEmpty()
            flightID = flightItemResponse.flightId.orEmpty()
            flightKey = flightItemResponse.flightKey.orEmpty()
            price = flightItemResponse.displayAdultFare.doubleOrZero()
            totalDisplayAdultFare = flightItemResponse.totalDisplayAdultFare.doubleOrZero()
            totalDisplayChildFare = flightItemResponse.totalDisplayChildFare.doubleOrZero()
            totalDisplayInfantFare = flightItemResponse.totalDisplayInfantFare.doubleOrZero()

            // Date-only values use "yyyy-MM-dd", while the DateTime fields join date and time into
            // "yyyy-MM-dd HH:mm", as in mapTripDetails.
            departureDate = DateHelper.dateParseToDate(flightItemResponse.departureDate, "yyyy-MM-dd")
            departureDateTime = DateHelper.dateParseToDate("${flightItemResponse.departureDate} ${flightItemResponse.departureTime}", "yyyy-MM-dd HH:mm")
            arrivalDate = DateHelper.dateParseToDate(flightItemResponse.arrivalDate, "yyyy-MM-dd")
            arrivalDateTime = DateHelper.dateParseToDate("${flightItemResponse.arrivalDate} ${flightItemResponse.arrivalTime}", "yyyy-MM-dd HH:mm")
            totalDisplayFare = flightItemResponse.totalDisplayFare.doubleOrZero()
            adultNum = flightItemResponse.adultNum.intOrZero()
            childNum = flightItemResponse.childNum.intOrZero()
            infantNum = flightItemResponse.infantNum.intOrZero()
            stop = flightItemResponse.stop.intOrZero()
            crawlUpdated = flightItemResponse.crawlUpdated.orEmpty()
            isShowOriginalPrice = flightItemResponse.showOriginalPrice.booleanOrFalse()

            // Because of orEmpty, a null status reaches mapRefundableStatus as empty text and
            // becomes NON_REFUNDABLE.
            refundableStatus = mapRefundableStatus(flightItemResponse.refundableStatus.orEmpty())

            addOnsAirlineParams = flightItemResponse.addOnsAirlineParams.orEmpty()
            vendorCode = flightItemResponse.vendorCode.orEmpty()
            flightFilterBy = flightItemResponse.filterBy.listOrEmpty()

            facilities = mapFacilities(flightItemResponse.facilities)

            // When smartInfo is null, smartInfoItemModelView is left as the model's default rather
            // than set to an empty view.
            flightItemResponse.smartInfo?.let { smartInfoItemModelView = mapSmartInfo(flightItemResponse) }

            // Always assigns a list, which is empty when there are no promo tags.
            specialPromoTagModelView = mapSpecialPromos(flightItemResponse.tagSpecialPromo)

            isMultiMaskapai = flightItemResponse.multiMaskapai.booleanOrFalse()

            className = flightItemResponse.className.orEmpty()

            displayMarkdownPriceFromPage = flightItemResponse.displayMarkdownPriceFromPage.orEmpty()

            flightCode = flightItemResponse.flightNumber.orEmpty()
        }
    }

    /**
     * Checks only the first leg, matching the only leg mapAirline reads facilities from.
     */
    private fun FlightItemResponse?.hasFlightFacilities(): Boolean {
        return this?.flightInfo?.firstOrNull()?.flightFacilitiesResponse != null
    }

    /**
     * Guards mapAirlineOfInfo so a leg without facilities leaves flightFacilityModelViews at its
     * default.
     */
    private fun FlightInfo?.hasFacilities(): Boolean {
        return this?.flightFacilitiesResponse != null
    }

    /**
     * Used for both the departure and the arrival pairs, despite the parameter names. A null or
     * empty part in either position returns false.
     */
    private fun hasDateAndTime(departureDate: String?, departureTime: String?): Boolean {
        return !departureDate.isNullOrEmpty() && !departureTime.isNullOrEmpty()
    }
}
