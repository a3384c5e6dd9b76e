/*
 * Turns a hotel order detail into a HotelSubmitRequest, hands it to
 * HotelSubmitService.submitBooking, and relays the outcome to its own observers. Results arrive
 * asynchronously through the observer registered on the service in init. That observer converts
 * each HotelSubmitResponse to a HotelOrderModelView for every observer in the shared set, or
 * forwards the error. Observers must therefore be added before a submit call to see its result.
 * submitPayment and submitPaymentRetry differ only in the retry value they put in the request, 1
 * and 0.
 */
package selretra

import com.valteria.android.data.hotel.payment.model.HotelSubmitRequest
import com.valteria.android.data.hotel.payment.model.HotelSubmitResponse
import com.valteria.android.helpers.AdvertisingHelper
import com.valteria.android.helpers.DateHelper
import com.valteria.android.helpers.DeviceInfo
import com.valteria.android.helpers.NetworkHelper
import com.valteria.android.helpers.booleanToInt
import com.valteria.android.helpers.intOrZero
import com.valteria.android.presentation.constant.HotelConstants
import com.valteria.android.presentation.model.hotel.HotelOrderDetailModelView
import com.valteria.android.presentation.model.hotel.HotelOrderModelView
import hotelpayment.HotelSubmitService
import app.core.AppIdentityStore
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import java.util.Date
import java.util.HashSet

class HotelPaymentRepositoryImpl(
    hotelPaymentServiceAPI: HotelSubmitService
) : HotelPaymentRepository {

    private val api: HotelSubmitService = hotelPaymentServiceAPI
    /**
     * Because this is a HashSet, adding the same observer twice keeps one entry, and notification
     * order is unspecified.
     */
    private val observers: MutableSet<Observer<HotelOrderModelView>> = HashSet()

    init {
        // Registered once per instance and not removed anywhere in this class; it is the only
        // route by which submit results reach the observers.
        api.addObserver(createSubmitObserver())
    }

    private fun createSubmitObserver(): Observer<HotelSubmitResponse> {
        return object : Observer<HotelSubmitResponse> {
            override fun onSubscribe(d: Disposable) {}
            override fun onNext(hotelPaymentResponse: HotelSubmitResponse) {
                notifySuccess(hotelPaymentResponse)
            }
            override fun onError(throwable: Throwable) {
                notifyError(throwable)
            }
            override fun onComplete() {}
        }
    }

    override fun addObserver(hotelPaymentObserver: Observer<HotelOrderModelView>) {
        observers.add(hotelPaymentObserver)
    }

    override fun removeObserver(hotelPaymentObserver: Observer<HotelOrderModelView>) {
        if (observers.isNotEmpty()) {
            observers.remove(hotelPaymentObserver)
        }
    }

    override fun submitPayment(
        hotelOrderDetailModelView: HotelOrderDetailModelView,
        memberCode: String,
        longitude: Double,
        latitude: Double,
        date: Date?
    ) {
        // Passes true, which toRetryFlag turns into retry = 1.
        api.submitBooking(
            buildSubmitRequest(
                hotelOrderDetailModelView,
                memberCode,
                true,
                longitude,
                latitude,
                date
            )
        )
    }

    override fun submitPaymentRetry(
        hotelOrderDetailModelView: HotelOrderDetailModelView,
        memberCode: String,
        longitude: Double,
        latitude: Double,
        date: Date?
    ) {
        // Passes false, giving retry = 0.
        api.submitBooking(
            buildSubmitRequest(
                hotelOrderDetailModelView,
                memberCode,
                false,
                longitude,
                latitude,
                date
            )
        )
    }

    /**
     * Copies hotel, room and plan identifiers from the room model, search details from
     * hotelSearch, contact data, and app and device identity into a fresh request. Nullable
     * sources are handled per field: some stay null through ?., others fall back to "" or go
     * through intOrZero.
     */
    private fun buildSubmitRequest(
        hotelOrderDetailModelView: HotelOrderDetailModelView,
        memberCode: String,
        isFirstTry: Boolean,
        longitude: Double,
        latitude: Double,
        date: Date?
    ): HotelSubmitRequest {
        val request = HotelSubmitRequest()
        request.hotelId = hotelOrderDetailModelView.room.hotel.id
        request.afHotelId = hotelOrderDetailModelView.room.hotel.eanId
        request.planCode = hotelOrderDetailModelView.room.planCode
        request.roomTypeCode = hotelOrderDetailModelView.room.roomTypeCode
        request.afRoomTypeCode = hotelOrderDetailModelView.room.afRoomTypeCode
        request.affPlanCode = hotelOrderDetailModelView.room.afPlanCode
        request.affProvider = hotelOrderDetailModelView.room.hotel.affProvider
        request.multiProvider = "3"
        request.orderCode = hotelOrderDetailModelView.hotelSearch?.orderCode
        request.affCode = hotelOrderDetailModelView.hotelSearch?.hotel?.affCode ?: ""
        request.requestID = hotelOrderDetailModelView.hotelSearch?.hotel?.requestId ?: ""
        request.email = hotelOrderDetailModelView.contact?.email
        request.contactName = hotelOrderDetailModelView.contact?.fullName
        request.guestName = hotelOrderDetailModelView.guestName
        // Joins country code and number with no separator, and a missing part becomes "". For
        // example, countryCode "62" and phoneNumber "812" give "62812", and a missing contact
        // gives "".
        request.phone = "${hotelOrderDetailModelView.contact?.phone?.countryCode ?: ""}${hotelOrderDetailModelView.contact?.phone?.phoneNumber ?: ""}"
        // A null trip type is treated as NONE, which mapTripType turns into "".
        request.travelType = mapTripType(hotelOrderDetailModelView.tripType ?: HotelConstants.TripPurpose.NONE)
        request.night = hotelOrderDetailModelView.hotelSearch?.nightCount.intOrZero()
        request.room = hotelOrderDetailModelView.hotelSearch?.roomCount.intOrZero()
        request.adultNum = hotelOrderDetailModelView.hotelSearch?.guessNumber.toString()
        // Formats the check-in date as year/month/day with slashes through DateHelper.
        request.checkinDate = DateHelper
                .dateParseToString(hotelOrderDetailModelView.hotelSearch?.checkInDate, "yyyy/MM/dd")
        request.roomCapacity = hotelOrderDetailModelView.hotelSearch?.selectedRoom?.roomCapacityMaximum.intOrZero()
        request.starRating = hotelOrderDetailModelView.hotelSearch?.selectedRoom?.hotel?.grade.intOrZero()
        request.retry = isFirstTry.toRetryFlag()

        // setup special requests
        applySpecialRequests(request, hotelOrderDetailModelView)

        // Read apart from applySpecialRequests, so it is "" whenever the special-request model or
        // its bedType is null, even though that method returned early.
        request.bedType = hotelOrderDetailModelView.hotelSpecialRequestModelView?.bedType?.id ?: ""

        request.countryCode = "ID"
        request.valteRiaFeeFlg = "1"
        request.appCode = hotelOrderDetailModelView.appCode
        request.appVersion = AppIdentityStore.getVersionApps().name.orEmpty()
        request.osVersion = DeviceInfo.getOsVersion()
        request.deviceModel = DeviceInfo.getDeviceModel()
        request.deviceId = AdvertisingHelper.getAdsId()
        request.netPrice = 1
        request.customerIpAddress = NetworkHelper.localIpAddress
        request.memberCd = memberCode
        request.pushToken = AppIdentityStore.getFirebaseId()
        request.pricingLat = latitude
        request.pricingLong = longitude
        request.crossSaleTransportDepartureDate = date
        request.appsflyerId = AppIdentityStore.getAppsFlyerId()

        return request
    }

    /**
     * Copies six booleans, each converted with booleanToInt and stored in string form, plus
     * bedTypeName and bedTypeCode into the request's req fields. With no special-request model it
     * returns at once, leaving all eight fields as the new request set them.
     */
    private fun applySpecialRequests(
        request: HotelSubmitRequest,
        detail: HotelOrderDetailModelView
    ) {
        val special = detail.hotelSpecialRequestModelView ?: return
        request.reqNoSmoking = special.wifi.booleanToInt().toString()
        request.reqExtraBed = special.parking.booleanToInt().toString()
        request.reqLateCheckin = special.pool.booleanToInt().toString()
        request.reqEarlyCheckin = special.gym.booleanToInt().toString()
        request.reqHighFloor = special.breakfast.booleanToInt().toString()
        request.reqAirportTransfer = special.spa.booleanToInt().toString()
        request.reqAirportNote = special.bedTypeName
        request.reqEtcNote = special.bedTypeCode
    }

    /**
     * BUSINESS, HOLIDAY and OTHER get the fixed labels below; NONE and any other value give "".
     */
    private fun mapTripType(tripType: HotelConstants.TripPurpose): String {
        return when (tripType) {
            HotelConstants.TripPurpose.BUSINESS -> "Bisnis"
            HotelConstants.TripPurpose.HOLIDAY  -> "Liburan"
            HotelConstants.TripPurpose.OTHER    -> "Lainnya"
            else                                -> ""
        }
    }

    /**
     * Maps the first-try flag to the retry field: true gives 1, false gives 0.
     */
    private fun Boolean.toRetryFlag(): Int = if (this) 1 else 0

    /**
     * Builds one model and sends it to each observer followed by onComplete, so each observer sees
     * a single-item stream per response. Observers stay registered for later submits.
     */
    private fun notifySuccess(hotelPaymentResponse: HotelSubmitResponse) {
        val model = toOrderModel(hotelPaymentResponse)
        observers.forEach {
            it.onNext(model)
            it.onComplete()
        }
    }

    private fun notifyError(throwable: Throwable) {
        // Observers stay in the set after onError; only removeObserver takes them out.
        observers.forEach { it.onError(throwable) }
    }

    /**
     * Sets paymentWebViewUrl only when the response holds a non-empty web-view URL. A missing
     * wrapper, a null URL or "" leaves the model's default in place.
     */
    private fun toOrderModel(response: HotelSubmitResponse): HotelOrderModelView {
        val model = HotelOrderModelView()
        val url: String? = response.hotelWebViewPaymentResponse
            ?.webViewUrl
            ?.takeIf { it.isNotEmpty() }
        if (url != null) {
            model.paymentWebViewUrl = url
        }
        return model
    }
}
