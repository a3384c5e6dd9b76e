/*
 * Mutable, Serializable container of booking data for a payment step, holding general order
 * fields, hotel-only details and the list of payment methods. Every field starts as null, false or
 * zero and is filled by setting properties after construction. Nothing here checks which fields
 * belong to which product type, so callers decide what to fill for each merchant.
 */
package com.valteria.android.presentation.model.payment

import com.valteria.android.presentation.constant.ProductType
import com.valteria.android.presentation.model.hotel.BedTypeModelView
import com.valteria.android.presentation.model.hotel.CancellationPolicyRulesModelView
import com.valteria.android.presentation.model.hotel.DetailTransactionModelView
import com.valteria.android.presentation.model.hotel.ModifiedInformationModelView
import com.valteria.android.presentation.model.hotel.PepePointModelView

import java.io.Serializable

class GroupPaymentMethodModelView : Serializable {
    /* General */
    var responseCode: Int = 0
    var responseMessage: String? = null
    /**
     * Null until set, since no product type is assumed by default.
     */
    var merchantType: ProductType? = null
    var orderCode: String? = null
    var isEnableCountDown: Boolean = false
    var detailTransaction: DetailTransactionModelView? = null
    var hotelBookingNoCum: String? = null
    var pepePointModelView: List<PepePointModelView>? = null
    var pepePoint: String? = null
    var modifiedInformationModelView: ModifiedInformationModelView? = null

    /* Hotel */
    var hotelPictureUrl: String? = null
    var roomPictureUrl: String? = null
    var bedTypes: List<BedTypeModelView>? = null
    var refund: String? = null
    var cancellationWording: String? = null
    var cancellationPolicyWording: CancellationPolicyRulesModelView? = null

    /* General */
    var paymentMethods: List<PaymentMethodModelView>? = null

    /* Hotel */
    var isRefundable: Boolean = false
    /**
     * Like isRefundable, this defaults to false rather than null, so an unset value reads as not
     * included.
     */
    var isBreakfast: Boolean = false
}
