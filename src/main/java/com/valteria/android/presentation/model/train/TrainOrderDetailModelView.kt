/*
 * Holds the train-specific order detail: booking identifiers, schedule IDs for each leg, fees,
 * passenger counts, timing values and an optional COVID validation object, all added to the
 * inherited order detail.
 */
package com.valteria.android.presentation.model.train

import com.valteria.android.presentation.model.common.OrderDetailModelView

import java.util.Date

class TrainOrderDetailModelView : OrderDetailModelView() {

    var orderId: Int = 0
    var orderNumber: String = ""
    var bookingExpiredDate: Date = Date()
    var departScheduleId: String? = null
    var returnScheduleId: String? = null
    var convenienceFee: Number = 0
    /**
     * This reads convenienceFee's starting value, so discountFee starts at 0 and does not follow
     * later assignments to convenienceFee.
     */
    var discountFee: Number = convenienceFee
    var adultCount: Int = 0
    var infantCount: Int = 0
    var serverTime: Date? = null
    var isRoundTrip: Boolean = false
    var totalIssued: Int = 0
    var covidValidation: TrainCovidModelView? = null
}
