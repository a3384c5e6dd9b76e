/*
 * Turns train order data into display and request values: seat-class labels, insurance fields,
 * depart trip details, price breakdowns and passenger validation flags. The class holds no state,
 * so each method works only on its arguments. createPriceBreakdown reads the first depart and
 * return entries of an order and hands the grand total to calculateTotalPrice. The three flag
 * methods change isDataVerified on the passed passengers in place and return whether any problem
 * was found. Each of them rewrites that flag, so a passenger marked false by one call can be
 * marked true by a later one, which makes call order significant.
 */
package app.train2

import com.valteria.android.helpers.DateHelper
import com.valteria.android.helpers.intOrZero
import com.valteria.android.helpers.longOrZero
import com.valteria.android.helpers.numberOrZero
import com.valteria.android.presentation.model.bottomsheet.PassengerBreakdownPageModelView
import com.valteria.android.presentation.model.bottomsheet.TransportationPriceBreakdownPageModelView
import com.valteria.android.presentation.model.insurance.InsuranceModelView
import com.valteria.android.presentation.model.sso.PassengerModelView
import com.valteria.android.presentation.model.train.StationModelView
import com.valteria.android.presentation.model.train.TrainClassTypeModelView
import com.valteria.android.presentation.model.train.TrainModelView
import com.valteria.android.presentation.model.train.TrainOrderDetailModelView
import com.valteria.android.presentation.model.train.TrainSearchModelView
import com.valteria.android.presentation.model.train.TrainTripDetailModelView
import train.TrainDetailModelView
import app.util.toInt
import trainfare.TrainFare

class TrainOrderHelper {
    fun buildSeatClassInfo(trainOrderTicketDepartSchedule: TrainDetailModelView?): TrainFare {
        // Maps the main class code to its label. Any other code, or a null schedule, gives an
        // empty label.
        var seatClass =
            when (trainOrderTicketDepartSchedule?.mainClass) {
                "E" -> "Eksekutif"
                "K" -> "Ekonomi"
                "B" -> "Bisnis"
                else -> ""
            }

        // Train name, then id, separated by one space. Missing parts become empty, so a null
        // schedule gives a single space.
        val trainMergeIdAndName =
            "${trainOrderTicketDepartSchedule?.trainName ?: ""} ${trainOrderTicketDepartSchedule?.trainId ?: ""}"

        // Adds the subclass in parentheses: main class "E" with subclass "A" becomes "Eksekutif
        // (A)". With no subclass the label ends in " ()", and a null schedule gives just " ()".
        seatClass += " (${trainOrderTicketDepartSchedule?.subClass ?: ""})"

        // Build and return the Fare object
        return TrainFare()
            .apply {
                this.seatClassInfo = seatClass
                this.trainNameAndId = trainMergeIdAndName
            }
    }

    /**
     * Returns zero when there is no insurance. Otherwise the count comes from ownerUser through
     * the toInt extension, whether or not a plan is chosen.
     */
    fun getInsuranceCount(insurance: InsuranceModelView?, ownerUser: Boolean): Int {
        return if (insurance != null) ownerUser.toInt() else 0
    }

    /**
     * Needs both a plan and ownerUser. The plan's priceTotal goes through longOrZero and is
     * widened to Double; otherwise the result is 0.0.
     */
    fun getInsurancePrice(insurance: InsuranceModelView?, ownerUser: Boolean): Double {
        return if (insurance?.plan != null && ownerUser) {
            insurance.plan?.priceTotal.longOrZero().toDouble()
        } else 0.toDouble()
    }

    /**
     * Uses the same plan-and-owner guard as getInsurancePrice. Returns an empty string when either
     * is missing or the plan has no id.
     */
    fun getInsurancePlanId(insurance: InsuranceModelView?, ownerUser: Boolean): String {
        return if (insurance?.plan != null && ownerUser) {
            insurance.plan?.id ?: ""
        } else ""
    }

    /**
     * Unlike the plan getters, this one requires only the insurance object itself, not a plan.
     */
    fun getInsuranceId(insurance: InsuranceModelView?, ownerUser: Boolean): String {
        return if (insurance != null && ownerUser) {
            insurance.id ?: ""
        } else ""
    }

    /**
     * True only when both request details exist and the order's trip has at least one depart and
     * one return entry. A null order or trip counts as empty.
     */
    fun isRoundTrip(
        requestFlightDetailDepart: TrainDetailModelView?,
        requestFlightDetailReturn: TrainDetailModelView?,
        orderDetailModelView: TrainOrderDetailModelView?
    ): Boolean {
        return requestFlightDetailDepart != null &&
                requestFlightDetailReturn != null &&
                !orderDetailModelView?.trip?.departs.isNullOrEmpty() &&
                !orderDetailModelView?.trip?.returns.isNullOrEmpty()
    }

    /**
     * One-way counterpart of isRoundTrip: it checks only the depart request and the depart list.
     */
    fun hasDepartSchedule(
        requestFlightDetailDepart: TrainDetailModelView?,
        orderDetailModelView: TrainOrderDetailModelView?
    ): Boolean {
        return requestFlightDetailDepart != null &&
                !orderDetailModelView?.trip?.departs.isNullOrEmpty()
    }

    /**
     * Builds a one-element list describing the depart leg from the request detail, or returns null
     * when there is none. The list handed back is an ArrayList exposed as List.
     */
    fun createTrainTripDetails(requestFlightDetailDepart: TrainDetailModelView?): List<TrainTripDetailModelView>? {
        return if (requestFlightDetailDepart != null) {
            val departStation = StationModelView().apply {
                this.name = requestFlightDetailDepart.fromStationName
                // Missing station codes become empty strings, while station names are passed
                // through as they are.
                this.code = requestFlightDetailDepart.fromStation ?: ""
            }
            val arrivalStation = StationModelView().apply {
                this.name = requestFlightDetailDepart.destinationStationName
                this.code = requestFlightDetailDepart.destinationStation ?: ""
            }
            val train = TrainModelView().apply {
                this.priceAdult = requestFlightDetailDepart.adultPrice.numberOrZero().toLong()
                this.priceInfant = requestFlightDetailDepart.infantPrice.numberOrZero().toLong()
                this.name = requestFlightDetailDepart.trainName ?: ""
                this.id = requestFlightDetailDepart.trainId ?: ""
                this.seatAvailability = requestFlightDetailDepart.availabilitySeat.intOrZero()
                this.mainClass = requestFlightDetailDepart.mainClass ?: ""
                this.subClass = requestFlightDetailDepart.subClass ?: ""
                // The class label uses the same code-to-name mapping as buildSeatClassInfo but
                // without the subclass suffix. The subclass is stored separately and may be null.
                this.trainClassType = TrainClassTypeModelView().apply {
                    this.name = when (requestFlightDetailDepart.mainClass) {
                        "E" -> "Eksekutif"
                        "K" -> "Ekonomi"
                        "B" -> "Bisnis"
                        else -> ""
                    }
                    this.subClass = requestFlightDetailDepart.subClass
                }
            }
            val tripDetail = TrainTripDetailModelView(
                train,
                departStation,
                arrivalStation,
                requestFlightDetailDepart.duration
            ).apply {
                // Date and time fields are joined with one space so the text matches the
                // "dd-MM-yyyy HH:mm" pattern. The arrival date below is built the same way.
                this.departDate = DateHelper.dateParseToDate(
                    "${requestFlightDetailDepart.departureDate} ${requestFlightDetailDepart.departureTime}",
                    "dd-MM-yyyy HH:mm"
                )
                this.arriveDate = DateHelper.dateParseToDate(
                    "${requestFlightDetailDepart.arrivalDate} ${requestFlightDetailDepart.arrivalTime}",
                    "dd-MM-yyyy HH:mm"
                )
            }
            arrayListOf(tripDetail)
        } else null
    }

    /**
     * Assembles the price page for an order: passenger counts and subtotals for each leg, leg
     * names, the round-trip flag, the grand total and, when a plan exists, the insurance price.
     * Only the first entry of each leg list is used. An entry that is not a
     * TrainTripDetailModelView is treated as absent.
     */
    fun createPriceBreakdown(
        orderDetailModelView: TrainOrderDetailModelView,
        insurance: InsuranceModelView?
    ): TransportationPriceBreakdownPageModelView {
        // Extract departing and returning train trip details
        val departingTrainTripDetail =
            orderDetailModelView.trip?.departs?.firstOrNull() as? TrainTripDetailModelView
        val returningTrainTripDetail =
            orderDetailModelView.trip?.returns?.firstOrNull() as? TrainTripDetailModelView

        // Create a new TransportationPriceBreakdownPageModelView
        val priceBreakDown = TransportationPriceBreakdownPageModelView()

        // Add departing price breakdown
        priceBreakDown.departPassenger =
            PassengerBreakdownPageModelView().also {
                it.adultNum = orderDetailModelView.tripSearch?.adultNumber.intOrZero()
                it.infantNum = orderDetailModelView.tripSearch?.infantNumber.intOrZero()
                // A leg subtotal is unit price times passenger count, computed in Int after toInt
                // on the Long price. For example, 150000 per adult with 2 adults gives 300000.
                it.adultPrice =
                    (departingTrainTripDetail?.train?.priceAdult.longOrZero()
                        .toInt() * orderDetailModelView.tripSearch?.adultNumber.intOrZero())
                it.infantPrice =
                    (departingTrainTripDetail?.train?.priceInfant.longOrZero()
                        .toInt() * orderDetailModelView.tripSearch?.infantNumber.intOrZero())
            }
        priceBreakDown.departTransportationName =
            "${departingTrainTripDetail?.train?.name ?: ""} ${departingTrainTripDetail?.train?.id ?: ""}"


        // Add returning price breakdown if applicable
        if (!orderDetailModelView.trip?.returns.isNullOrEmpty()) {
            priceBreakDown.returnPassenger =
                PassengerBreakdownPageModelView().also {
                    it.adultNum = orderDetailModelView.tripSearch?.adultNumber.intOrZero()
                    it.infantNum = orderDetailModelView.tripSearch?.infantNumber.intOrZero()
                    it.adultPrice =
                        (returningTrainTripDetail?.train?.priceAdult.longOrZero()
                            .toInt() * orderDetailModelView.tripSearch?.adultNumber.intOrZero())
                    it.infantPrice =
                        (returningTrainTripDetail?.train?.priceInfant.longOrZero()
                            .toInt() * orderDetailModelView.tripSearch?.infantNumber.intOrZero())
                }
            priceBreakDown.returnTransportationName =
                "${returningTrainTripDetail?.train?.name ?: ""} ${returningTrainTripDetail?.train?.id ?: ""}"
        }

        // Set round-trip flag
        priceBreakDown.isRoundTrip = !orderDetailModelView.trip?.returns.isNullOrEmpty()

        // Calculate and set the total price
        priceBreakDown.totalPrice = calculateTotalPrice(orderDetailModelView)
        // The insurance price is set whenever a plan exists, without the ownerUser check that
        // getInsurancePrice applies. With no plan the field keeps its default.
        insurance?.plan?.let { priceBreakDown.insurancePrice = it.priceTotal.longOrZero() }

        // Return the constructed priceBreakDown
        return priceBreakDown
    }

    /**
     * Adds adult and infant fares times their counts for the depart leg, and for the return leg
     * when its list is non-empty, all in Long. Example: adult 100000 × 2 plus infant 20000 × 1 is
     * 220000 per leg, or 440000 for a round trip with equal fares. With no legs the total is 0.
     */
    private fun calculateTotalPrice(orderDetailModelView: TrainOrderDetailModelView): Long {
        var totalPrice = 0L

        // Calculate and add departing price to totalPrice if applicable
        val departingTrainTripDetail =
            orderDetailModelView.trip?.departs?.firstOrNull() as? TrainTripDetailModelView
        departingTrainTripDetail?.let {
            val departingPrice =
                (it.train.priceAdult.longOrZero() * orderDetailModelView.tripSearch?.adultNumber.intOrZero()) +
                        (it.train.priceInfant.longOrZero() * orderDetailModelView.tripSearch?.infantNumber.intOrZero())
            totalPrice += departingPrice
        }

        // Calculate and add returning price to totalPrice if applicable
        if (!orderDetailModelView.trip?.returns.isNullOrEmpty()) {
            val returningTrainTripDetail =
                orderDetailModelView.trip?.returns?.firstOrNull() as? TrainTripDetailModelView
            returningTrainTripDetail?.let {
                val returnPrice =
                    (it.train.priceAdult.longOrZero() * orderDetailModelView.tripSearch?.adultNumber.intOrZero()) +
                            (it.train.priceInfant.longOrZero() * orderDetailModelView.tripSearch?.infantNumber.intOrZero())
                totalPrice += returnPrice
            }
        }

        return totalPrice
    }

    /**
     * Marks every passenger whose name is null or empty as unverified and reports whether any was
     * found. Passengers with names are left untouched, so this method never sets the flag to true.
     */
    fun flagEmptyNames(listPassenger: MutableList<PassengerModelView>): Boolean {
        var emptyNames = false
        listPassenger.forEach { passenger ->
            if (passenger.name.isNullOrEmpty()) {
                passenger.isDataVerified = false
                emptyNames = true
            }
        }
        return emptyNames
    }

    /**
     * Compares each passenger with every other one, ignoring case, so each pair is checked twice
     * and both members get marked. Passengers with no match are set verified, which can overwrite
     * a false value set earlier by flagEmptyNames.
     */
    fun flagDuplicateNames(listPassenger: MutableList<PassengerModelView>): Boolean {
        var duplicateNamesExist = false

        for (i in listPassenger.indices) {
            val passenger1 = listPassenger.elementAt(i)
            var duplicatesFound = false

            for (j in listPassenger.indices) {
                if (i == j) continue // Skip comparison with itself

                val passenger2 = listPassenger.elementAt(j)

                // Two empty names match here, and String?.equals also treats two nulls as equal.
                if (passenger1.name.equals(passenger2.name, ignoreCase = true)) {
                    passenger1.isDataVerified = false
                    duplicateNamesExist = true
                    duplicatesFound = true
                }
            }

            if (!duplicatesFound) {
                passenger1.isDataVerified = true
            }
        }

        return duplicateNamesExist
    }

    /**
     * Matches only when this text is non-null, non-empty and equal to the other ignoring case.
     * Blank document numbers therefore never count as duplicates.
     */
    private fun String?.sameText(thatText: String?) =
        this.isNullOrEmpty().not() &&
                this.equals(thatText, true)

    /**
     * check if the given list contains duplicated document
     *
     * @param listPassenger passenger list.
     * @return true if duplicate document exist.
     */
    fun flagDuplicateDocuments(listPassenger: MutableList<PassengerModelView>): Boolean {
        // Only adult pairs are compared. A non-adult passenger1 skips every inner comparison, so
        // it is always set verified at the end.
        var duplicateDocumentExist = false
        for (i in listPassenger.indices) {
            val passenger1 = listPassenger.elementAt(i)
            var foundSameDocument = false
            for (j in listPassenger.indices) {
                if (i == j) continue
                if (!passenger1.isAdult) continue

                val passenger2 = listPassenger.elementAt(j)
                if (!passenger2.isAdult) continue

                // A match on any one of the four document types is enough. For example, two adults
                // with identity numbers "ab12" and "AB12" are both flagged.
                if (passenger1.identityNumber.sameText(passenger2.identityNumber) ||
                    passenger1.drivingLicenseNumber.sameText(passenger2.drivingLicenseNumber) ||
                    passenger1.passportNumber.sameText(passenger2.passportNumber) ||
                    passenger1.otherLicenseNumber.sameText(passenger2.otherLicenseNumber)
                ) {
                    passenger1.isDataVerified = false
                    duplicateDocumentExist = true
                    foundSameDocument = true
                }
            }
            if (!foundSameDocument)
                passenger1.isDataVerified = true
        }

        return duplicateDocumentExist
    }

    /**
     * Recognises the route in either direction by exact, case-sensitive station text. A null
     * search model gives false, because the first comparison fails before data is dereferenced.
     */
    fun isSukabumiBogorRoute(data: TrainSearchModelView?): Boolean {
        val isSukabumiToBogor =
            data?.departStation == "Sukabumi" && data.arrivalStation == "Bogor"
        val isBogorToSukabumi =
            data?.arrivalStation == "Sukabumi" && data.departStation == "Bogor"

        return isSukabumiToBogor || isBogorToSukabumi
    }
}
