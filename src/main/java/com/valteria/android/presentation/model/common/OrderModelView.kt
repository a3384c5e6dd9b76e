/*
 * Holds one order's booking, billing, card, payment and voucher data as a mutable, serializable
 * object. Some string getters replace a null or empty stored value with a fixed fallback, so
 * readers see that fallback instead of null. Orders can be sorted by booking date through
 * compareTo.
 */
package com.valteria.android.presentation.model.common

import com.valteria.android.helpers.orZero
import com.valteria.android.presentation.model.payment.PaymentMethodModelView
import java.io.Serializable
import java.util.Date

open class OrderModelView : Comparable<OrderModelView>, Serializable {
    /**
     * Reads return the literal "TempAddress" whenever the stored value is null or empty.
     */
    var billingAddress: String? = null
        get() = if (field.isNullOrEmpty()) "TempAddress" else field

    var billingCity: String? = null
        get() = if (field.isNullOrEmpty()) "TempCity" else field

    var billingPhone: String? = null
    var billingZipCode: String? = null
        get() = if (field.isNullOrEmpty()) "00000" else field

    var binCode: String? = null
    var serverTime: Date? = null
        set(value) {
            field = value
            runningTime = value
        }
    var bookingDate: Date? = null
    var bookingNoCum: Int = 0
    var bookingStatus: String? = null
    var cardExpired: String? = null
        get() = if (field.isNullOrEmpty()) "" else field
    var cardId: String? = null
        get() = if (field.isNullOrEmpty()) "" else field
    var confirmationId: String? = null
    var expiredTime: Date? = null
    var isRefundable = false
    var orderCode: String? = null
    var orderDetail: OrderDetailModelView? = null
    var paymentMethod: PaymentMethodModelView? = null
    var runningTime: Date? = null
    var total: Long = 0
    var tokenId: String? = null
    var tokenUrl: String? = null
    var urlPayment: String? = null

    var message: String? = null
    var eTicketURL: String? = null
    var thankYouMessage: String? = null
    var voucherCode: String? = null
    var voucherAmount: Double = 0.0


    /**
     * Compares the other order's date against this one, so sorting puts later booking dates first;
     * a null date on the other order goes through orZero.
     */
    override fun compareTo(other: OrderModelView) = (other.bookingDate?.compareTo(bookingDate!!)).orZero()
}
