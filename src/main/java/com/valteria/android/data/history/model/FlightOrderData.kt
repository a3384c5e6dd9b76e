/*
 * Realm-persisted flight order holding booking, payment, billing and price-change fields, keyed by
 * orderCode and linking to PaymentMethodData and FlightOrderDetailData records. Time values other
 * than createdAt are kept as strings.
 */
package com.valteria.android.data.history.model

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import java.util.Date

open class FlightOrderData : RealmObject() {
    /**
     * Non-nullable primary key; each stored order needs a distinct orderCode.
     */
    @PrimaryKey var orderCode: String = ""
    var confirmationId: String? = ""
    var bookingStatus: String? = ""
    var eTicketURL: String? = ""
    var paymentStatus: String? = ""
    var total: Long? = 0L
    var voucherCode: String? = ""
    var voucherAmount: Double? = 0.0
    var billingAddress: String? = ""
    var billingCity: String? = ""
    var billingZipCode: String? = ""
    var billingPhone: String? = ""
    var tokenId: String? = ""
    var binCode: String? = ""
    var thankYouMessage: String? = ""
    var message: String? = ""
    var urlPayment: String? = ""
    var cardId: String? = ""
    var deviceId: String? = null
    var orderNumber: String? = null

    // data object
    var paymentMethod: PaymentMethodData? = null
    var orderDetail: FlightOrderDetailData? = null

    var serverTime: String? = null
    var expiredTime: String? = null
    var runningTime: String? = null
    var bookingDate: String? = null
    var bookingNoCum: Int? = 0
    var cardExpired: String? = null

    /**
     * Defaults to the time this object is constructed.
     */
    var createdAt: Date? = Date()

    /**
     * This is the price-change flag; the old and new prices are Double values, while total is a
     * Long.
     */
    var isPriceChange: Boolean? = false
    var priceOld: Double? = 0.0
    var priceNew: Double? = 0.0
    var priceChangeMessage: String? = null
    var isRefundable: Boolean? = false
}
