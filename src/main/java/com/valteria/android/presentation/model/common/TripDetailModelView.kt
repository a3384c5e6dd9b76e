/*
 * Holds a trip leg's depart and arrive times as text, and its dates, which default to creation
 * time.
 */
package com.valteria.android.presentation.model.common

import java.io.Serializable
import java.util.Date

open class TripDetailModelView : Serializable {
    var arriveTime: String? = null
    var departTime: String? = null

    var departDate = Date()
    var arriveDate = Date()
}
