/*
 * Stores one hotel order as a Realm object. Flat nullable fields hold the booking, payment,
 * billing and pricing values. The orderDetail, paymentMethod, cancellationPolicyRules and point
 * fields link to other Realm objects. The class neither computes nor checks any value; callers
 * fill the fields and read them.
 */
package com.valteria.android.data.history.model

import io.realm.RealmList
import io.realm.RealmObject
import java.util.Date

@Suppress("UNCHECKED_CAST", "ConvertSecondaryConstructorToPrimary")
open class HotelOrderData constructor() : RealmObject() {

    var orderCode: String = ""
    var orderDetail: HotelOrderDetailData? = null
    var confirmationId: String? = ""
    var bookingStatus: String? = ""
    var eTicketURL: String? = ""
    var paymentStatus: String? = ""
    var total: Long? = 0
    var voucherCode: String? = ""
    var voucherAmount: Double? = 0.0
    var paymentMethod: PaymentMethodData? = null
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
    var cardExpired: String? = null
    var runningTime: String? = null
    var expiredTime: String? = null
    var serverTime: String? = null
    var isRefundable: Boolean? = false
    /**
     * This list stays null until one is assigned, so readers must handle both null and empty.
     * selectedPepePoint is a separate link and does not have to be an element of this list.
     */
    var pepePointList: RealmList<PepePointData>? = null
    var selectedPepePoint: PepePointData? = null
    var bookingNoCum: Int? = 0
    var createdAt: Date?  = Date()
    var cancellationPolicyRules: CancellationPolicyRulesData? = null
    var bookingDate: String? = null
    var eanOrderCode: String? = ""
    var uniqueDisc: Double? = 0.0
    var markUpAmount: Double? = 0.0
    var rawTotal: Double? = 0.0
    var tax: Double? = 0.0
    var serviceCharge: Double? = 0.0
    var totalPepePoint: String? = ""
    var discountedTotal: Long? = 0
}
