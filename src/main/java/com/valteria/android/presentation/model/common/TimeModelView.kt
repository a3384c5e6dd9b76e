/*
 * Holds an hour, minute and second, each defaulting to zero, built directly or from an optional
 * back-date response.
 */
package com.valteria.android.presentation.model.common

import com.valteria.android.data.hotel.backdate.model.BackDateTimeResponse
import com.valteria.android.helpers.orZero
import java.io.Serializable

data class TimeModelView(var hour: Int = 0, var minute: Int = 0, var second: Int = 0) : Serializable {

  companion object {
    /**
     * Only the hour is set, so minute and second stay zero.
     */
    fun createDefault(hour: Int) = TimeModelView(hour)
    /**
     * The hour falls back to defaultHour when the response or its hour is null.
     */
    fun from(backDateTimeResponse: BackDateTimeResponse?, defaultHour: Int) = TimeModelView(
        hour = backDateTimeResponse?.hour ?: defaultHour,
        minute = backDateTimeResponse?.minute.orZero(),
        second = backDateTimeResponse?.second.orZero()
    )
  }
}
