/*
 * Groups a java.sql.Date, a time and a timezone label, all nullable.
 */
package com.valteria.android.presentation.model.common

import java.io.Serializable
import java.sql.Date

class DateTimeModelView : Serializable {

    var date: Date? = null

    var time: TimeModelView? = null

    var timezone: String? = ""
}
