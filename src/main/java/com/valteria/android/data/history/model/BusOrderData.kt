/*
 * Realm-persisted bus order holding its detail and payment method as linked objects, plus booking,
 * payment, voucher and billing fields.
 */
package com.valteria.android.data.history.model

import io.realm.RealmObject
import java.util.Date

open class BusOrderData : RealmObject() {
    /**
     * The only non-nullable field here, it defaults to empty until a code is assigned.
     */
    var orderCode: String = ""
    var confirmationId: String? = ""
    var bookingStatus: String? = ""
    var eTicketURL: String? = ""
    var paymentStatus: String? = ""
    var orderDetail: BusOrderDetailData? = null
    var paymentMethod: PaymentMethodData? = null
    var total: Long? = 0L
    var voucherCode: String? = ""
    var voucherAmount: Double? = 0.0
    var billingAddress: String? = ""
    var billingCity: String? = ""
    var billingZipCode: String? = ""
    var billingPhone: String? = ""
    /**
     * Unlike most text fields here, this time defaults to null rather than empty.
     */
    var serverTime: String? = null
    var tokenId: String? = ""
    var binCode: String? = ""
    var thankYouMessage: String? = ""
    var message: String? = ""
    var urlPayment: String? = ""
    var cardId: String? = ""
    var cardExpired: String? = null
    /**
     * Defaults to the moment the object is constructed unless overwritten.
     */
    var createdAt: Date? = Date()
    var expiredTime: String? = null
    var isRefundable: Boolean? = false
    var bookingNoCum: Int? = 0
    var bookingDate: String? = null
    var runningTime: String? = null
}
