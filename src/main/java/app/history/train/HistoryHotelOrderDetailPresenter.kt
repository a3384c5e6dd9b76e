/*
 * Connects the hotel order detail service to the bus history contract. fetchOrderDetail remembers
 * the order code and sends the request with responseObserver. Each success is turned into a
 * HotelSearchViewModel by buildOrderModel, buildHotel and buildPrice, then handed to the observer
 * given to setObserver. An expired session leads to refreshSession. After that, onTokenRefreshed
 * resends the request, or onRefreshError passes the failure on, and both first detach
 * refreshObserver from serviceApi. setObserver has to come before fetchOrderDetail, because every
 * delivery goes through the nullable observer field.
 */
package app.history.train

import app.booking.state.HotelOrderPriceModelView
import app.booking.state.HotelSearchViewModel
import app.orderdetail.HotelOrderDetailRepository
import com.valteria.android.data.history.model.hotel.HistoryHotelDetailItemResponse
import com.valteria.android.data.history.model.hotel.HistoryHotelOrderDetailResponse
import com.valteria.android.helpers.doubleOrZero
import com.valteria.android.helpers.exceptions.SessionExpiredException
import com.valteria.android.helpers.longOrZero
import com.valteria.android.presentation.model.hotel.HotelModelView
import com.valteria.android.presentation.model.hotel.RoomModelView
import io.reactivex.Single
import io.reactivex.SingleObserver

/**
 * Turns a hotel order detail response into a HotelSearchViewModel and passes it to the registered
 * observer. An expired session is refreshed and the request retried, so the observer never sees
 * SessionExpiredException.
 */
class HistoryHotelOrderDetailPresenter(private val historyHotelOrderDetailServiceAPI: HotelOrderDetailRepository) :
    BaseMapper(), BusHistoryContract {

    /**
     * Null until setObserver is called and again after clear. While it is null, the safe calls
     * discard both results and errors.
     */
    private var observer: SingleObserver<HotelSearchViewModel>? = null

    /**
     * Kept so that onTokenRefreshed can request the same order again with the new token.
     */
    private var orderCode: String? = null

    /**
     * This is an RxJava 3 observer, while the outward observer is RxJava 2. It is passed to both
     * the first request and the retry, so both end in the same handling.
     */
    private val responseObserver = object : io.reactivex.rxjava3.core.SingleObserver<HistoryHotelOrderDetailResponse> {
        override fun onSubscribe(d: io.reactivex.rxjava3.disposables.Disposable) {
        }

        override fun onSuccess(response: HistoryHotelOrderDetailResponse) {
            observer?.onSuccess(buildOrderModel(response))
        }

        // Session expiry is not forwarded. The outcome comes later through onTokenRefreshed or
        // onRefreshError.
        override fun onError(e: Throwable) {
            if (e is SessionExpiredException) {
                refreshSession()
            } else {
                observer?.onError(e)
            }
        }
    }

    override fun fetchOrderDetail(token: String, orderCode: String) {
        // The code is stored before the request, so a session refresh caused by this request can
        // resend it for the same order.
        this.orderCode = orderCode
        historyHotelOrderDetailServiceAPI.getHotelOrderDetail(token, orderCode, responseObserver)
    }

    override fun setObserver(observer: SingleObserver<HotelSearchViewModel>) {
        this.observer = observer
    }

    // The source never emits a value, so subscribers only receive the error, as with the other
    // order detail contracts.
    override fun observeOrderDetail(orderCode: String): Single<HotelSearchViewModel> {
        return Single.create<HistoryHotelOrderDetailResponse> {
            it.onError(NullPointerException())
        }.map { buildOrderModel(it) }
    }

    /**
     * After this, responses still arriving are dropped.
     */
    override fun clear() {
        observer = null
    }

    override fun onTokenRefreshed(newToken: String) {
        // refreshObserver is detached before the retry, so later refresh results no longer reach
        // this class through it.
        serviceApi.removeObserver(refreshObserver)
        // If fetchOrderDetail was never called, orderCode.orEmpty() makes the retry ask for an
        // empty order code.
        historyHotelOrderDetailServiceAPI.getHotelOrderDetail(newToken, orderCode.orEmpty(), responseObserver)
    }

    override fun onRefreshError(error: Throwable) {
        serviceApi.removeObserver(refreshObserver)
        // The observer receives the refresh failure, not the original SessionExpiredException.
        observer?.onError(error)
    }

    private fun buildOrderModel(response: HistoryHotelOrderDetailResponse): HotelSearchViewModel {
        // A response without data still ends in onSuccess, with a default HotelSearchViewModel
        // instead of an error.
        val data = response.data ?: return HotelSearchViewModel()
        val booking = data.bookingDetail
        return HotelSearchViewModel().apply {
            // Missing text fields become empty strings, while the three count fields below stay
            // nullable.
            orderId = booking?.orderCode.orEmpty()
            startDate = booking?.checkinDate.orEmpty()
            endDate = booking?.checkoutDate.orEmpty()
            // Same field layout as HotelOrderDetail.fromHistoryDetail reads it: room count,
            // night count, then guest count.
            adultCount2 = booking?.room
            childCount2 = booking?.night
            roomCount = booking?.guestCount
            hotel = buildHotel(data)
            searchFilter = buildPrice(data)
        }
    }

    private fun buildHotel(data: HistoryHotelDetailItemResponse): HotelModelView {
        val booking = data.bookingDetail
        return HotelModelView(id = booking?.hotelId.orEmpty()).apply {
            name = booking?.hotelName
            type = booking?.hotelType.orEmpty()
            grade = booking?.hotelGrade
            address = booking?.hotelAddress
            url = booking?.hotelDetailURL
            checkInInstruction = booking?.checkinInstruction
            rooms = listOf(RoomModelView().apply {
                roomTypeCode = booking?.roomType
                roomTypeName = booking?.roomName.orEmpty()
                planCode = booking?.plan
                roomSize = booking?.roomSize.orEmpty()
                roomSizeMetric = booking?.roomSizeMetric.orEmpty()
                // The date and time are joined with a space, so date D and time T give "D T". With
                // booking null, Kotlin string concatenation passes "null null" to parseDateTime.
                checkInStartTime = parseDateTime(booking?.checkinDate + " " + booking?.checkinStartTime)
                checkInLastTime = parseDateTime(booking?.checkinDate + " " + booking?.checkinLastTime)
                checkOutLastTime = parseDateTime(booking?.checkoutDate + " " + booking?.checkoutTime)
            })
        }
    }

    private fun buildPrice(data: HistoryHotelDetailItemResponse): HotelOrderPriceModelView {
        return HotelOrderPriceModelView().apply {
            // A null amount becomes 0 through the OrZero helpers.
            roomPrice = data.basePrice?.toLong().longOrZero()
            tax = data.taxAndServiceAmount?.toLong().longOrZero()
            // discount is read as a double before toLong, which drops the fraction, so 1500.75
            // gives 1500.
            discount = data.discountAmount.doubleOrZero().toLong()
            amount = data.uniqueAmount.longOrZero()
            total = data.total.longOrZero()
            // netPrice and finalPrice hold the same base and total amounts as doubles, next to the
            // long roomPrice and total.
            netPrice = data.basePrice?.toDouble().doubleOrZero()
            finalPrice = data.total?.toDouble().doubleOrZero()
        }
    }
}
