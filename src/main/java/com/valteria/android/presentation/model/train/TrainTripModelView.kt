/*
 * Adds a round-trip flag and two booking codes, empty by default, to the shared trip model.
 */
package com.valteria.android.presentation.model.train

import com.valteria.android.presentation.model.common.TripModelView

class TrainTripModelView : TripModelView()
{
    var isRoundTrip: Boolean = false
    var bookingDepartCode = ""
    var bookingReturnCode = ""
}
