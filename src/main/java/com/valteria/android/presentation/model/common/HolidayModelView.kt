/*
 * Pairs a holiday's name with its java.util.Date; both start null.
 */
package com.valteria.android.presentation.model.common

import java.util.Date

class HolidayModelView {
    var holidaysName: String? = null
    var date: Date? = null
}
