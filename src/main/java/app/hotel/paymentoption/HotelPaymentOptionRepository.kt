/*
 * Builds a hotel payment-method request from an order's details plus device, member and location
 * data, and passes it to the payment method service. Observers are kept in the list the base
 * repository exposes through getObservers. The merchant type is set to HOTEL at construction.
 * Nullable parts of the order mostly collapse to empty strings, zeros or fixed flags rather than
 * failing.
 */
package app.hotel.paymentoption

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.valteria.android.data.payment.method.model.HotelPaymentMethodOptionRequest
import com.valteria.android.helpers.DateHelper
import com.valteria.android.helpers.NetworkHelper
import com.valteria.android.helpers.intOrZero
import com.valteria.android.helpers.isNotNull
import com.valteria.android.helpers.isTrue
import com.valteria.android.presentation.constant.HotelConstants
import com.valteria.android.presentation.constant.ProductType
import com.valteria.android.presentation.model.hotel.HotelOrderDetailModelView
import com.valteria.android.presentation.model.hotel.RoomModelView
import com.valteria.android.presentation.model.payment.GroupPaymentMethodModelView
import io.reactivex.Observer
import payment.PaymentMethodService
import payment.group.PaymentMethodGroupRepository
import java.util.Date

class HotelPaymentOptionRepository(
    paymentMethodOptionServiceAPI: PaymentMethodService
) : PaymentMethodGroupRepository(paymentMethodOptionServiceAPI), HotelPaymentOptionFetcher {

    override fun addObserver(observer: Observer<GroupPaymentMethodModelView>) {
        getObservers().add(observer)
    }

    override fun removeObserver(observer: Observer<GroupPaymentMethodModelView>) {
        getObservers().remove(observer)
    }

    override fun requestPaymentMethodOptions(
        orderDetail: HotelOrderDetailModelView,
        memberId: String?,
        deviceId: String?,
        pushToken: String,
        longitude: Double,
        latitude: Double,
        nearAirportDepartDatetime: Date?
    ) {
        val request = buildRequest(orderDetail, memberId, deviceId, pushToken, longitude, latitude, nearAirportDepartDatetime)
        // The request is only sent here; nothing is returned to the caller.
        getPaymentMethodOptionService().requestHotelPaymentMethods(request)
    }

    private fun buildRequest(
        orderDetail: HotelOrderDetailModelView,
        memberId: String?,
        deviceId: String?,
        pushToken: String,
        longitude: Double,
        latitude: Double,
        nearAirportDepartDatetime: Date?
    ): HotelPaymentMethodOptionRequest {
        return HotelPaymentMethodOptionRequest().apply {
            affCode = orderDetail.hotelSearch?.hotel?.affCode.orEmpty()
            requestID = orderDetail.hotelSearch?.hotel?.requestId.orEmpty()
            appCode = orderDetail.appCode
            hotelId = orderDetail.room?.hotel?.id
            afHotelId = orderDetail.room?.hotel?.eanId
            affPlanCode = orderDetail.room?.afPlanCode
            afRoomTypeCode = orderDetail.room?.afRoomTypeCode
            affProvider = orderDetail.room?.hotel?.affProvider
            multiProvider = "3"
            planCode = orderDetail.room?.planCode
            roomTypeCode = orderDetail.room?.roomTypeCode
            // The chain yields null when any link is missing, and intOrZero turns that into an Int
            // before it is converted to text.
            roomCapacity = orderDetail.hotelSearch
                ?.selectedRoom
                ?.roomCapacityMaximum
                .intOrZero()
                .safeIntToString()
            ipAddress = NetworkHelper.localIpAddress
            checkInDate = DateHelper.dateParseToString(
                orderDetail.hotelSearch?.checkInDate, "yyyy/MM/dd"
            )
            // Kotlin's nullable toString means a missing hotelSearch sends the literal text "null"
            // here and in roomCount.
            nightCount = orderDetail.hotelSearch?.nightCount.toString()
            roomCount = orderDetail.hotelSearch?.roomCount.toString()
            guessCount = orderDetail.hotelSearch?.guessNumber
            voucherCode = orderDetail.voucherCode.orEmpty()
            promo = orderDetail.promo.orEmpty()
            this.deviceId = deviceId.orEmpty()
            // Reset to empty first so the field stays "" when the order has no contact.
            email = ""
            orderDetail.contact?.let { email = it.email }
            netPrice = 1
            this.pushToken = pushToken
            travelType = tripTypeLabel(orderDetail.tripType)
            memberCd = memberId
            // A missing room or price counts as 0, and toLong truncates, so 125000.75 becomes
            // 125000.
            htlDtlTotalPrice = orderDetail.room.roomFinalPrice()
            htlDtlBreakfastFlg = breakfastFlag(orderDetail.room)
            htlDtlRefundableFlg = cancellationTagFlag(orderDetail.room)
            // Assigned by name, so the longitude-before-latitude parameter order cannot swap the
            // two.
            pricingLat = latitude
            pricingLong = longitude
            crossSaleTransportDepartureDate = nearAirportDepartDatetime
        }
    }

    private fun RoomModelView?.roomFinalPrice(): Long = (this?.finalPrice ?: 0.0).toLong()

    /**
     * Int.toString is called inside a try; on the catch path the exception is recorded to
     * Crashlytics and "0" is sent instead.
     */
    private fun Int.safeIntToString(): String = try {
        toString()
    } catch (e: Exception) {
        FirebaseCrashlytics.getInstance().recordException(e)
        "0"
    }

    /**
     * A null or any other trip purpose gives an empty label.
     */
    private fun tripTypeLabel(tripType: HotelConstants.TripPurpose?): String = when (tripType) {
        HotelConstants.TripPurpose.BUSINESS -> "Bisnis"
        HotelConstants.TripPurpose.HOLIDAY  -> "Liburan"
        HotelConstants.TripPurpose.OTHER    -> "Lainnya"
        else                                -> ""
    }

    /**
     * Gives "1" only when a room exists and its isBreakfast passes isTrue; a null room or flag
     * gives "0".
     */
    private fun breakfastFlag(room: RoomModelView?): String =
        if (room.isNotNull() && room?.isBreakfast.isTrue()) "1" else "0"

    /**
     * Uses the first cancellation rule's tagFlag; an empty rule list or any missing link gives "".
     */
    private fun cancellationTagFlag(room: RoomModelView?): String =
        room?.cancellationPolicy?.cancellationPolicyRules?.firstOrNull()?.tagFlag.orEmpty()

    init {
        // Runs after the base constructor, so the hotel merchant type is in place before any
        // request is made.
        super.setMerchantType(ProductType.HOTEL)
    }
}
