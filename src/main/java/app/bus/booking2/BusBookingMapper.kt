/*
 * Converts a bus order view model into a BusBookingRequest. buildBookingRequest is the entry
 * point: it fills the contact, builds one passenger list per direction, attaches that same list to
 * every trip request of that direction, and then stamps session, device, version and timezone
 * fields. The private builders return default-constructed request objects when given null, so a
 * null or partial order still yields a request with only the session fields set. isSeatSelectable
 * is a separate check used for seat-map input.
 */
package app.bus.booking2

import com.valteria.android.data.bus.booking.model.BusBookingRequest
import com.valteria.android.data.bus.booking.model.BusTripModelRequest
import com.valteria.android.data.bus.model.ContactRequest
import com.valteria.android.data.bus.model.OperatorRequest
import com.valteria.android.data.bus.model.PassengerRequest
import com.valteria.android.helpers.AdvertisingHelper
import com.valteria.android.helpers.DateHelper
import com.valteria.android.helpers.IdDocumentType
import com.valteria.android.helpers.SeatType
import com.valteria.android.helpers.booleanToInt
import com.valteria.android.presentation.model.bus.BusOrderModelView
import com.valteria.android.presentation.model.bus.BusSeatsModelView
import com.valteria.android.presentation.model.bus.BusTripDetailModelView
import com.valteria.android.presentation.model.sso.ContactModelView
import com.valteria.android.presentation.model.sso.PassengerModelView
import app.core.AppIdentityStore
import app.core.LoginSession

class BusBookingMapper {

    /**
     * Copies ids, operator, depart and arrive dates, seat class and price from one trip view
     * model; a null model leaves every field at the default of BusTripModelRequest. Missing nested
     * ids and names become "".
     */
    private fun buildTripRequest(
        model: BusTripDetailModelView?,
        passengers: List<PassengerRequest>
    ): BusTripModelRequest {
        return BusTripModelRequest().apply {
            if (model != null) {
                this.scheduleID = model.id
                this.fromID = model?.departPoint?.id ?: ""
                this.toID = model?.arrivalPoint?.id ?: ""
                this.routeID = model.routeId
                this.tripID = model.tripId
                this.fleetID = model?.bus?.id ?: ""
                this.operator = OperatorRequest().apply {
                    operatorCode = model?.bus?.busOperator?.code ?: ""
                    operatorName = model?.bus?.busOperator?.name ?: ""
                    // The logo is a fixed constant and does not come from the model.
                    operatorLogo = "www.travel-booking.example"
                }
                this.dateDepart = DateHelper.generateDateTimeZoneModel(
                    model?.departDate
                )

                this.dateArrive = DateHelper.generateDateTimeZoneModel(
                    model?.arriveDate
                )
                // Both flags are passed through booleanToInt and sent as strings, not booleans.
                this.pickUp = model.pickUpService.booleanToInt().toString()
                this.seatMapAvailable = model.seatMapAvailable.booleanToInt().toString()
                this.seatClass = model?.bus?.seatClass ?: ""
                this.seatSubClass = model?.bus?.seatSubClass ?: ""
                this.passengers = passengers
                this.vendor = model.vendor
                this.price = model?.price.toString()
            }
        }
    }

    /**
     * A null contact gives an empty ContactRequest. The phone is country code and number joined
     * with no separator, so "62" and "8123" become "628123".
     */
    private fun buildContactRequest(contactModel: ContactModelView?): ContactRequest {
        return ContactRequest().apply {
            if (contactModel != null) {
                this.salutation = toSalutation(contactModel?.title ?: "")
                this.name = contactModel?.fullName ?: ""
                this.email = contactModel?.email ?: ""
                this.phone = "${contactModel?.phone?.countryCode}${contactModel?.phone?.phoneNumber}"
            }
        }
    }

    /**
     * Identity fields are set only when shouldClaimToken is true. Layout and seat are set only
     * when the seat map is available, and isDepart picks the depart or return variant of each.
     */
    private fun buildPassengerRequest(
        model: PassengerModelView?,
        isDepart: Boolean,
        isSeatMapAvailable: Boolean,
        shouldClaimToken: Boolean
    ): PassengerRequest {
        return PassengerRequest().apply {
            if (model != null) {
                this.salutation = toSalutation(model.title ?: "")
                this.name = model.name

                if (shouldClaimToken) {
                    val pair = buildIdentity(model)
                    this.identityType = pair.first
                    this.identityNumber = pair.second
                }

                // Meal is always sent as "0".
                this.meal = "0"

                if (isSeatMapAvailable) {
                    this.layoutId = if (isDepart) {
                        model.id.toString()
                    } else {
                        model.returnId.toString()
                    }
                    this.seatNumber = if (isDepart) {
                        model.departSeatNumber
                    } else {
                        model.returnSeatNumber
                    }
                }
            }
        }
    }

    /**
     * Maps selectedId to a document type and its matching number field: 0 gives ktp with
     * identityNumber, 1 gives sim, 2 gives paspor, and any other value, including negatives, gives
     * other with otherLicenseNumber. A missing number becomes "".
     */
    private fun buildIdentity(passenger: PassengerModelView): Pair<String, String> {
        return when (passenger.selectedId) {
            0 -> Pair(
                first = IdDocumentType.ktp.name,
                second = passenger.identityNumber ?: ""
            )
            1 -> Pair(
                first = IdDocumentType.sim.name,
                second = passenger.drivingLicenseNumber ?: ""
            )
            2 -> Pair(
                first = IdDocumentType.paspor.name,
                second = passenger.passportNumber ?: ""
            )
            else -> Pair(
                first = IdDocumentType.other.name,
                second = passenger.otherLicenseNumber ?: ""
            )
        }
    }

    /**
     * Matching ignores case, so "NONA" gives "MS". Any unmatched title, including "", falls back
     * to "MR".
     */
    private fun toSalutation(title: String): String {
        return when {
            title.equals("Nyonya", ignoreCase = true) -> "MRS"
            title.equals("Nona", ignoreCase = true) -> "MS"
            else -> "MR"
        }
    }

    /**
     * The contact is set only when orderDetail exists. Depart trips are mapped whenever the list
     * is present, even if it is empty, while return trips need a non-empty list.
     */
    fun buildBookingRequest(
        model: BusOrderModelView?,
        shouldClaimToken: Boolean
    ): BusBookingRequest {

        return BusBookingRequest().apply {
            if (model?.orderDetail != null) {
                this.contact = buildContactRequest(
                    contactModel = model?.orderDetail?.contact
                )
            }

            // The seat-map flag comes from the first depart trip only, and an empty list gives
            // false. Passengers are built once and shared by each depart trip request.
            model?.orderDetail?.trip?.departs?.let {
                val trips = it as MutableList<BusTripDetailModelView>
                val isSeatMapAvailable = trips.firstOrNull()?.seatMapAvailable ?: false
                val passengers = model?.orderDetail?.passenger?.map {
                    buildPassengerRequest(
                        model = it,
                        isDepart = true,
                        isSeatMapAvailable = isSeatMapAvailable,
                        shouldClaimToken = shouldClaimToken
                    )
                } ?: emptyList()

                this.departTrip = trips.map { buildTripRequest(it, passengers) }
            }
            // The non-empty check leaves returnTrip unset for an empty list. isDepart = false
            // makes passengers carry returnId and returnSeatNumber.
            model?.orderDetail?.trip?.returns?.let {
                if (!it.isNullOrEmpty()) {
                    val trips = it as MutableList<BusTripDetailModelView>
                    val isSeatMapAvailable = trips.firstOrNull()?.seatMapAvailable ?: false
                    val passengers = model?.orderDetail?.passenger?.map {
                        buildPassengerRequest(
                            model = it,
                            isDepart = false,
                            isSeatMapAvailable = isSeatMapAvailable,
                            shouldClaimToken = shouldClaimToken
                        )
                    } ?: emptyList()

                    this.returnTrip = trips.map { buildTripRequest(it, passengers) }
                }
            }

            // These fields are filled even when the model is null.
            this.token = AppIdentityStore.getFirebaseId().orEmpty()
            this.memberCode = LoginSession.getSafeId()
            this.deviceId = AdvertisingHelper.getAdsId()
            this.appVersion = AppIdentityStore.getVersionApps().name.orEmpty()
            this.timezone = DateHelper.getTimezone()
        }
    }

    /**
     * True only when the seat's type is SEAT, it is available and its passengerId equals -1. A
     * null seat gives false, and so does a seat with passengerId 3.
     */
    fun isSeatSelectable(seat: BusSeatsModelView?): Boolean {
        return seat?.seatType?.type == SeatType.SEAT &&
                seat.isAvailable &&
                seat.passengerId == -1
    }
}
