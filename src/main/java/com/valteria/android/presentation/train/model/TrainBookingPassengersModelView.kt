/*
 * Serializable passenger lists for a booking, split into adult and infant entries; both are
 * nullable and start empty.
 */
package com.valteria.android.presentation.train.model

import androidx.annotation.Keep
import java.io.Serializable

@Keep
class TrainBookingPassengersModelView : Serializable {
    var adult: List<TrainBookingPassengersDetailModelView>? = arrayListOf()
    var infant: List<TrainBookingPassengersDetailModelView>? = arrayListOf()
}
