/*
 * Stores one train purchase as a Realm object. Booking status, payment, voucher, billing and
 * receipt fields sit flat on the object. Trip and passenger detail link through orderDetail, and
 * the payment method links through paymentMethod.
 */
package com.valteria.android.data.history.model

import io.realm.RealmObject
import java.util.Date

/**
 * Model for [TRAIN] purchase history.
 */
open class TrainOrderData : RealmObject() {

    /**
     * This is the only non-nullable field, and it defaults to an empty string rather than null.
     */
    var orderCode: String = ""

    var bookingDate: String? = null

    var bookingStatus: String? = ""

    var bookingNoCum: Int? = 0

    /**
     * Defaults to the moment the object is constructed, not the moment it is written to Realm.
     */
    var createdAt: Date? = Date()

    var expiredTime: String? = null

    var serverTime: String? = null

    var isRefundable: Boolean? = false

    var orderDetail: TrainOrderDetailData? = null

    var paymentMethod: PaymentMethodData? = null

    var paymentStatus: String? = ""

    var cardId: String? = ""

    var cardExpired: String? = null

    var binCode: String? = ""

    var confirmationId: String? = ""

    var tokenId: String? = ""

    var deviceId: String? = ""

    var total: Long? = 0L

    var runningTime: String? = null

    var voucherCode: String? = ""

    var voucherAmount: Double? = 0.0

    var billingAddress: String? = ""

    var billingCity: String? = ""

    var billingPhone: String? = ""

    var billingZipCode: String? = ""

    var thankYouMessage: String? = ""

    var eTicketURL: String? = ""

    var message: String? = ""

    var urlPayment: String? = ""
}
