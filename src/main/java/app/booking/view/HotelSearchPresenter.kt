/*
 * Drives a CountdownView while stay dates and guest counts are chosen. setup stores the search
 * fields, parses the date strings and runs validateDates. That may move a check-in of yesterday to
 * today, then seed CalendarSelection through applyDefaultDates. Calendar callbacks turn lists of
 * selected days into DateRange values and text for the view. advanceCheckout moves the stored
 * check-out one day later. View calls go through a nullable reference, so after detach they do
 * nothing while the stored dates remain.
 */
package app.booking.view

import android.os.Build
import app.calendar2.CalendarConfig
import app.core.BaseComponent
import app.dialog2.GeneralDialogModelView
import app.util.formatPassengerDate
import app.util.parseDefaultDate
import calendar2.CalendarSelection
import calendar2.CalendarUtils
import calendar3.BaseCalendarDay
import calendar3.DateRange
import com.valteria.android.AppController
import com.valteria.android.R
import com.valteria.android.helpers.BackDateHelper
import com.valteria.android.helpers.DateHelper
import com.valteria.android.helpers.applyIfNotNull
import com.valteria.android.helpers.dateOrNow
import com.valteria.android.helpers.isNotNull
import java.util.Calendar
import java.util.Date

class HotelSearchPresenter(private var view: CountdownView?) : BaseComponent() {

    private var destination: String? = null
    private var adultCount = 0
    private var childCount = 0
    private var roomCount = 0
    private var isDomestic = false
    private var checkInDate: Date? = null
    private var checkOutDate: Date? = null
    private var minDays = 0
    private var maxDays = 0
    private var defaultDays = 0
    var minNights = 0
    var maxNights = 0

    init {
        AppController.appComponent.inject(this)
    }

    /**
     * The start is the given date or now, but on API 23 or older after noon it becomes yesterday,
     * ignoring the argument. The end counts from now: a positive minDays wins, else a positive
     * defaultDays adds maxDays minus defaultDays months, else no end is set. Example: minDays 2 at
     * 10:00 gives today plus 3 days. maxDays 12 with defaultDays 3 gives 9 months plus a day.
     */
    private fun applyDefaultDates(date: Date?, minDays: Int, maxDays: Int, defaultDays: Int) {
        val resolvedDate = date ?: Date()
        var startDate = resolvedDate

        if (isLegacyLateHour()) {
            val cal = Calendar.getInstance()
            cal.time = Date()
            cal.add(Calendar.DATE, -1)
            startDate = cal.time
        }

        CalendarSelection.setStartDate(startDate)

        when {
            minDays > 0 -> {
                val cal = Calendar.getInstance()
                cal.time = Date()
                cal.add(Calendar.DATE, minDays)
                saveSelectedDate(cal)
            }
            defaultDays > 0 -> {
                val cal = Calendar.getInstance()
                cal.time = Date()
                cal.add(Calendar.MONTH, maxDays - defaultDays)
                saveSelectedDate(cal)
            }
        }
    }

    /**
     * The extra day is skipped under the same late-hour condition that moved the start date back
     * to yesterday.
     */
    private fun saveSelectedDate(cal: Calendar) {
        if (!isLegacyLateHour()) {
            cal.add(Calendar.DATE, 1)
        }
        CalendarSelection.setEndDate(cal.time)
    }

    /**
     * Check-out is shown as the night before it, so a check-out on the 5th displays the 4th. Each
     * part is skipped when its date is null.
     */
    private fun notifyDates() {
        if (checkInDate != null) {
            view?.showMessage(checkInDate!!.formatPassengerDate())
        }
        if (checkOutDate != null) {
            val checkoutNight = Calendar.getInstance().apply {
                time = checkOutDate.dateOrNow()
                add(Calendar.DATE, -1)
            }
            view?.showCountdownText(checkoutNight.time.formatPassengerDate())
        }
    }

    /**
     * Runs only when both dates parsed; otherwise CalendarSelection is left untouched. The one
     * Calendar is reused, so -1 then +1 lands on now and a further +1 on tomorrow, each keeping
     * the current time of day. CalendarConfig.defaultDays receives maxDays, not defaultDays.
     */
    private fun validateDates() {
        if (checkInDate.isNotNull() && checkOutDate.isNotNull()) {
            if (!BackDateHelper.isBackDateActive()) {
                val cal = Calendar.getInstance()
                cal.add(Calendar.DATE, -1)
                val yesterday = cal.time
                if (BackDateHelper.isSameDay(checkInDate, yesterday)) {
                    // move check-in to today, and check-out to tomorrow if they collide
                    cal.add(Calendar.DATE, 1)
                    checkInDate = cal.time
                    if (BackDateHelper.isSameDay(checkInDate, checkOutDate)) {
                        cal.add(Calendar.DATE, 1)
                        checkOutDate = cal.time
                    }
                }
            }
            applyDefaultDates(BackDateHelper.getBackDateStartDate(), minDays, maxDays, defaultDays)
            CalendarConfig.defaultDays = maxDays
        }
    }

    /**
     * Returns true only on API 23 or lower from 12 PM onwards.
     */
    private fun isLegacyLateHour(): Boolean {
        val cal = Calendar.getInstance().apply { time = Date() }
        return cal.get(Calendar.HOUR_OF_DAY) >= 12 && Build.VERSION.SDK_INT <= Build.VERSION_CODES.M
    }

    /**
     * The last entry of days serves as the check-in day and is combined with checkinDate. The
     * night count comes from CalendarUtils.daysBetween, not from the list size. An empty list
     * returns before the view is touched.
     */
    fun onDaysSelected(checkinDate: Calendar, days: List<BaseCalendarDay>) {
        if (days.isEmpty()) return
        val checkin = days[days.size - 1]
        val checkinModified = BackDateHelper.applyTimeOf(checkinDate, checkin.calendar)
        val checkoutModified = BackDateHelper.getCheckoutDate(checkinModified, checkin.calendar)

        val dateRangeFixed = DateRange().apply {
            startDate = checkinModified
            endDate = checkoutModified
            count = CalendarUtils.daysBetween(checkinModified, checkoutModified)
        }
        view?.setBackDateRange(checkinModified, checkoutModified)
        view?.setPaymentInfo(dateRangeFixed)
    }

    /**
     * When the first day is back-dated, the dialog shows only if isConfirmationShown reports true
     * for FIND_HOTEL. The flag is set before the view check, so with no view it is recorded but no
     * dialog appears. Either way no payment info is sent. Otherwise count is nights: three days
     * give 2.
     */
    fun validateSelection(days: List<BaseCalendarDay>) {
        if (days.isEmpty()) return
        if (BackDateHelper.isBackDated(days[0].calendar.time)) {
            val source = BackDateHelper.BackDateSource.FIND_HOTEL
            if (BackDateHelper.isConfirmationShown(source)) {
                BackDateHelper.setConfirmationShown(source)
                val countdownView = view ?: return
                val data = GeneralDialogModelView.buildChoiceDialogWithContent(
                    AppController.instance.getString(R.string.hotel_search_backdate_ask_when_to_stay),
                    AppController.instance.getString(R.string.hotel_search_backdate_ask_description,
                        DateHelper.dateParseToString(DateHelper.getYesterdayCalendar().time, "d MMM yyyy"),
                        DateHelper.dateParseToString(DateHelper.getTodayCalendar().time, "d MMM yyyy")),
                    AppController.instance.getString(R.string.hotel_search_backdate_action_now),
                    AppController.instance.getString(R.string.hotel_search_backdate_action_later)
                )
                countdownView.showPriceDetail(data)
                return
            }
            // otherwise fall through to normal handling
        }
        val dateRange = DateRange().apply {
            startDate = days[0].calendar.time
            endDate = days[days.size - 1].calendar.time
            count = days.size - 1
        }
        view?.setPaymentInfo(dateRange)
    }

    /**
     * The start date is always shown. More than one day sets the step to the night count, so four
     * days give step 3. A single day hides the countdown and starts payment.
     */
    fun showSelectedDates(days: List<BaseCalendarDay>) {
        if (days.isEmpty()) return

        val dateRange = DateRange().apply {
            startDate = days[0].calendar.time
            endDate = days[days.size - 1].calendar.time
            count = days.size - 1
        }

        val startStr = dateRange.startDate.formatPassengerDate()
        val endStr = dateRange.endDate.formatPassengerDate()
        view?.showMessage(startStr)

        if (days.size > 1) {
            view?.setStep(days.size - 1)
            view?.showCountdownText(endStr)
        } else {
            view?.hideCountdown()
            view?.onPaymentStarted()
        }
    }

    fun detach() {
        view = null
    }

    /**
     * Null or a count of 1 or less hides the countdown; 3 guests give step 2.
     */
    fun showGuestCount(guestCount: Int?) {
        if (guestCount != null && guestCount > 1) {
            view?.setStep(guestCount - 1)
        } else {
            view?.hideCountdown()
        }
    }

    /**
     * The fields must be assigned before validateDates, which reads them. A null date string
     * leaves that date null, which skips validation.
     */
    fun setup(destination: String?, adultCount: Int, childCount: Int,
              isDomestic: Boolean, roomCount: Int,
              checkInDate: String?, checkOutDate: String?,
              minDays: Int, maxDays: Int, defaultDays: Int) {
        this.destination = destination
        this.adultCount = adultCount
        this.childCount = childCount
        this.isDomestic = isDomestic
        this.roomCount = roomCount
        this.checkInDate = checkInDate?.parseDefaultDate()
        this.checkOutDate = checkOutDate?.parseDefaultDate()
        this.minDays = minDays
        this.maxDays = maxDays
        this.defaultDays = defaultDays

        validateDates()
    }

    /**
     * Check-out moves one day past the stored value, or past now when none is stored. The range is
     * sent only if check-in exists too. A check-out of the 10th becomes the 11th and displays the
     * 10th.
     */
    fun advanceCheckout() {
        view?.clearCountdown()
        view?.setProgress(childCount, roomCount)

        val checkoutTomorrow = Calendar.getInstance().apply {
            time = checkOutDate.dateOrNow()
            add(Calendar.DATE, 1)
        }
        checkOutDate = checkoutTomorrow.time

        applyIfNotNull(checkInDate, checkOutDate) { dateStart, dateEnd ->
            view?.setBackDateRange(dateStart, dateEnd)
        }
        notifyDates()
    }
}
