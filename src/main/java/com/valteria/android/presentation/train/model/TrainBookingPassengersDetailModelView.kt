/*
 * Serializable record for one passenger entry. It holds adult name, mobile, identity number and
 * type, salutation, an infant's matching details, and seat class and number for the depart and
 * return legs.
 */
package com.valteria.android.presentation.train.model

import androidx.annotation.Keep
import java.io.Serializable

@Keep
class TrainBookingPassengersDetailModelView : Serializable {
    var adultName: String? = ""
    var adultMobile: String? = ""
    var adultIdNo: String? = ""
    var adultIdType: String? = ""
    var adultSalutation: String? = ""
    var chosenIdentityType: Int? = 0

    var infantName: String? = ""
    var infantIdType: String? = ""
    var infantIdNo: String? = ""
    var infantSalutation: String? = ""
    var departTrainClass : String? = ""
    var departSeatNo : String? = ""
    var returnTrainClass : String? = ""
    var returnSeatNo : String? = ""
}
