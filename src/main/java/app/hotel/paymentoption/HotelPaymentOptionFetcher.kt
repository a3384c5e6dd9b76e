/*
 * Extends PaymentMethodGroupObservable with a request for hotel payment method options built from
 * order, member, device and location data.
 */
package app.hotel.paymentoption

import com.valteria.android.presentation.model.hotel.HotelOrderDetailModelView
import payment.group.PaymentMethodGroupObservable
import java.util.Date

interface HotelPaymentOptionFetcher : PaymentMethodGroupObservable {
    fun requestPaymentMethodOptions(
        orderDetail: HotelOrderDetailModelView,
        memberId: String?,
        deviceId: String?,
        pushToken: String,
        longitude: Double,
        latitude: Double,
        nearAirportDepartDatetime: Date?
    )
}
