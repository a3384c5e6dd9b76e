/*
 * Carries one train offer's class, infant price, fees, balance and free seat count on top of the
 * inherited merchant fields. As a data class, its generated equality and copy cover only these
 * seven constructor properties.
 */
package com.valteria.android.presentation.model.train

import com.valteria.android.presentation.model.common.MerchantModelView

data class TrainModelView(
        var trainClassType: TrainClassTypeModelView? = null,
        var priceInfant: Long = 0,
        var extraFee: Double = 0.0,
        var bookBalanced: Double = 0.0,
        var seatAvailability: Int = 0,
        var mainClass: String = "",
        var subClass: String = ""
): MerchantModelView(){
}
