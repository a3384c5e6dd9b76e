/*
 * Declares the callback that receives a day cell's final display values: the option, its flags,
 * visibility, colors, frame and price text.
 */
package app.calendar.day

import app.calendar.CalendarDaysAdapter
import app.flight.model.DateOption

interface DayAdapterContract {

    fun onBindDay(
        holder: CalendarDaysAdapter.DayViewHolder,
        item: DateOption,
        isPartition: Boolean,
        showPrice: Int,
        colorBackground: Int,
        colorTime: Int,
        schedulingColor: Int,
        backgroundFrame: Int,
        currentRangePrice: String?,
        isShow: Boolean
    )
}
