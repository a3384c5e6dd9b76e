package app.calendar.day

import android.view.View
import app.calendar.CalendarDaysAdapter
import app.flight.model.SearchParams
import app.flight.model.DateOption
import app.flight.model.TravelPeriod
import calendar2.CalendarUtils
import com.valteria.android.AppController
import com.valteria.android.R
import com.valteria.android.helpers.booleanOrFalse
import com.valteria.android.helpers.intOrZero
import com.valteria.android.helpers.isNotNull
import app.core.BaseComponent
import java.util.Calendar
import java.util.HashMap
import javax.inject.Inject

/**
 * The days binder
 *
 * populate the information to a date option
 */
class DayItemBinder(private val dayAdapterContract: DayAdapterContract) : BaseComponent() {
    /** Injected DayLogic instance */
    lateinit var dayLogic: DayLogic
        @Inject set

    /**
     * The days binder init logic
     */
    init {
        // Injected in the constructor, so dayLogic is set before bindDay can run.
        AppController.appComponent.inject(this)
    }

    /**
     * Bind days
     *
     * * prepare for a holder and a item to be bound
     * * setups the aspects for selection, state and price presented on the option
     * *
     * @param holder what you are about to use or update appearance to
     * @param item to model
     * @param selection current selection of dates 1st & 2nd
     * @param calendarConfigurationModelView the resources used to draw the days
     * @param flexible in filter or strict modality
     * @param bestPriceMap the prices per month and day
     * @param isCheapestMap whether a day has the cheapest price, per month and day
     */
    fun bindDay(
        holder: CalendarDaysAdapter.DayViewHolder,
        item: DateOption,
        selection: TravelPeriod?,
        calendarConfigurationModelView: SearchParams,
        flexible: Boolean,
        bestPriceMap: HashMap<Int, HashMap<Int, String>>,
        isCheapestMap: HashMap<Int, HashMap<Int, Boolean>>
    ) {
        // A day without a date, such as a blank cell, yields nulls here and skips the price block
        // below.
        val dayOfMonth = item.date?.get(Calendar.DAY_OF_MONTH)
        val month = item.date?.get(Calendar.MONTH)
        val year = item.date?.get(Calendar.YEAR)

        // price visibility from the date of the day
        var showPrice = View.INVISIBLE
        if (!CalendarUtils.isPastDate(item.date?.time)) {
            showPrice = View.VISIBLE
        }

        // Start is tested before end, so a day equal to both gets start styling. The multi-day
        // backgrounds (childCount, infantCount) apply only when start and end fall on different
        // days, and middle days change only the background.
        var colorBackground = R.drawable.background_calendar_empty
        var backgroundFrame = R.drawable.background_calendar_empty
        // Defaults to item.index; start and end days override it with seniorCount.
        var schedulingColor = item.index
        var colorTime = 0

        // start day
        if (dayLogic.isEqualToStart(item.date, selection?.startDate)) {
            // an end date on another day is selected
            val swap = selection?.endDate != null && !CalendarUtils.isSameDay(selection.startDate, selection.endDate)

            // start background when the selection spans several days
            colorBackground = if (swap) calendarConfigurationModelView.childCount else colorBackground

            // set the active color for the current date if any
            backgroundFrame = calendarConfigurationModelView.adultCount

            // default color
            colorTime = calendarConfigurationModelView.studentCount

            // color of a selected day
            schedulingColor = calendarConfigurationModelView.seniorCount
        }
        // end day
        else if (dayLogic.isEqualToEnd(item.date, selection?.endDate)) {
            // end background when the selection spans several days
            colorBackground = if (!CalendarUtils.isSameDay(selection?.startDate, selection?.endDate)) calendarConfigurationModelView.infantCount else colorBackground

            // set the active color for the current date if any
            backgroundFrame = calendarConfigurationModelView.adultCount

            // default color
            colorTime = calendarConfigurationModelView.studentCount

            // color of a selected day
            schedulingColor = calendarConfigurationModelView.seniorCount
        }
        // intermediate day
        else if (dayLogic.isInSelectedRange(item, selection)) {
            // background of a day in between the selection
            colorBackground = calendarConfigurationModelView.cabinCount
        }

        // computations on the dates
        var currentRangePrice = ""
        // Price maps are keyed first by the 1-based month followed by the year digits
        // (Calendar.MONTH 2 gives "3" then the year), then by day of month.
        var isShow = false

        // prices
        if (month.isNotNull() && dayOfMonth.isNotNull()) {
            // build the index
            val index = "${month.intOrZero() + 1}${year.intOrZero()}"

            // collection of prices
            val pricesForMonth: Map<Int, String> = bestPriceMap[index.toInt()] ?: emptyMap()
            // A month missing from either map gives an empty map, so the day gets an empty price
            // and isShow stays false.
            val isShowPriceMap: Map<Int, Boolean> = isCheapestMap[index.toInt()] ?: emptyMap()

            // compute the current price
            if (item.isSelected) {
                // Only selected days get a price. In strict mode the day must equal the start
                // Calendar (equals, not same-day) or be after it, and with no start date nothing
                // is priced. Flexible mode prices every selected day.
                if (item.isSelected) {
                    // strict mode only prices the start day and the days after it
                    if (!flexible && item.date != null) {

                        // require valid selection
                        if (selection?.startDate != null && selection.startDate == item.date || item.date?.after(selection?.startDate) == true) {
                            // possible good price
                            currentRangePrice = pricesForMonth[dayOfMonth].orEmpty()

                            // valid option
                            isShow = isShowPriceMap[dayOfMonth].booleanOrFalse() || isShow

                        }
                    } else {

                        // possible good price
                        currentRangePrice = pricesForMonth[dayOfMonth].orEmpty()

                        // valid option
                        isShow = isShowPriceMap[dayOfMonth].booleanOrFalse()

                    }
                }
            }
        }

        // model preferences with additional
        dayAdapterContract.onBindDay(holder, item, item.isSelected, showPrice, colorBackground, colorTime, schedulingColor, backgroundFrame, currentRangePrice, isShow)
    }
}
