/*
 * Holds a trip duration as an hour and a minute count, both starting at zero.
 */
package com.valteria.android.presentation.model.common

import java.io.Serializable

open class TripDurationModelView : Serializable {
    var hour = 0
    var minute = 0
}
