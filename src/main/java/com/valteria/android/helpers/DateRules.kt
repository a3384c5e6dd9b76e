package com.valteria.android.helpers

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.valteria.android.AppController
import com.valteria.android.presentation.model.hotel.BackDateModelView
import com.valteria.android.presentation.model.hotel.HotelSearchModelView
import java.util.Calendar
import java.util.Date

/**
 * Reads and writes the back-date window in shared preferences and applies it to check-in and
 * check-out dates. The three dialog flags have one key per BackDateSource.
 */
object DateRules {

    /**
     * Get the back date view model from shared preference
     */
    fun getBackDateData(): BackDateModelView {
        // Any failure while reading or parsing the stored JSON falls back to
        // BackDateModelView.createDefault().
        return try {
            val gson = Gson()
            val json = SharedPrefsHelper.getString(AppController.appContext, "hotel_back_date_data")
            val type = object : TypeToken<BackDateModelView>() {}.type
            gson.fromJson(json, type)
        } catch (e: Exception) {
            BackDateModelView.createDefault()
        }
    }

    /**
     * Check if back date mode is active at the current time
     */
    fun isBackDateActive(): Boolean {
        val calendar = Calendar.getInstance()
        val currentHour = calendar.get(Calendar.HOUR_OF_DAY)
        val currentMinute = calendar.get(Calendar.MINUTE)

        val backDateModel = getBackDateData()
        val startTime = backDateModel.startTime
        val endTime = backDateModel.endTime

        // Both ends are inclusive to the minute. For example, with 00:00–05:30, 05:30 is active
        // and 05:31 is not. A window with start hour after end hour gives an empty range, so this
        // returns false.
        return currentHour in startTime.hour..endTime.hour &&
            !(if (currentHour == startTime.hour) {
                currentMinute < startTime.minute
            } else {
                currentHour == endTime.hour && currentMinute > endTime.minute
            })
    }

    /**
     * Get the date for which the backdate options will start
     */
    fun getBackDateStartDate(): Date {
        val calendar = Calendar.getInstance()
        // While active, the earliest selectable day moves back to yesterday; otherwise it stays
        // today.
        if (isBackDateActive()) {
            // Back date starts from yesterday
            calendar.add(Calendar.DATE, -1)
        }
        return calendar.time
    }

    /**
     * Check if a date is backdated or not
     */
    fun isBackDated(date: Date?): Boolean {
        return if (!isBackDateActive()) {
            false
        } else {
            if (date != null) {
                // Only calendar days are compared. While active, today and every earlier day count
                // as backdated.
                val clearDate = DateHelper.resetTimeToMidnight(date)
                val clearNow = DateHelper.resetTimeToMidnight(Date())
                // Date is before tomorrow
                !clearDate.after(clearNow)
            } else {
                false
            }
        }
    }

    /**
     * Check if a backdated date is before today
     */
    fun isBackDatedBeforeToday(date: Date?): Boolean {
        return if (!isBackDated(date)) {
            false
        } else {
            if (date != null) {
                // Reached only when isBackDated holds. It narrows the result to dates before the
                // getMidnightCalendar time.
                val today = getMidnightCalendar().time
                date.before(today)
            } else {
                false
            }
        }
    }

    /**
     * Check if today is the first of the month and backdate is active
     */
    fun isFirstOfMonthBackDate(): Boolean {
        val calendar = Calendar.getInstance()
        // When this holds, the start date from getBackDateStartDate falls in the previous month.
        return isBackDateActive() && calendar.get(Calendar.DAY_OF_MONTH) == 1
    }

    /**
     * Check if check in date is allowed
     */
    fun isCheckinAllowed(checkinDate: Date): Boolean {
        // no active backdate
        if (!isBackDateActive()) {
            // Outside the window this returns false for every date, including today.
            return false
        }

        // backdate: allowed from yesterday onwards
        val checkinAsCalendar = Calendar.getInstance()
        checkinAsCalendar.time = checkinDate

        val yesterday = getMidnightCalendar()
        yesterday.add(Calendar.DATE, -1)
        // A check-in at or after the getMidnightCalendar time minus one day passes.
        return !checkinAsCalendar.before(yesterday)
    }

    /**
     * Check if a hotel search has backdated checkIn date
     */
    fun isSearchCheckInBackDated(hotelSearch: HotelSearchModelView?): Boolean {
        return if (hotelSearch != null) {
            isBackDated(hotelSearch.checkInDate)
        } else {
            false
        }
    }

    /**
     * Get the check out date corresponding to the check in date
     */
    fun getCheckoutDate(checkinDate: Date, selectedCheckoutTime: Calendar?): Date {
        // A Calendar passed in is the one modified by the adds below, so the caller's instance
        // changes too.
        val checkoutDateCalendar = selectedCheckoutTime ?: getMidnightCalendar()

        // simple rule: minimal a day after
        if (!checkoutDateCalendar.time.after(checkinDate)) {
            checkoutDateCalendar.add(Calendar.DATE, 1)
        }

        // step back a day when check out is more than fifteen days after check in
        if (isWithinFifteenDays(checkinDate, checkoutDateCalendar.time)) {
            checkoutDateCalendar.add(Calendar.DATE, -1)
        }

        return checkoutDateCalendar.time
    }

    /**
     * Check if two dates are the same day, true when either is missing
     */
    fun isSameDay(date1: Date?, date2: Date?): Boolean {
        // A missing date counts as a match.
        return if (date1 == null || date2 == null) {
            true
        } else {
            val calendar1 = Calendar.getInstance()
            val calendar2 = Calendar.getInstance()
            calendar1.time = date1
            calendar2.time = date2

            // Day, month and year are read in the default time zone, so time of day is ignored.
            val day1 = calendar1.get(Calendar.DAY_OF_MONTH)
            val month1 = calendar1.get(Calendar.MONTH)
            val year1 = calendar1.get(Calendar.YEAR)

            val day2 = calendar2.get(Calendar.DAY_OF_MONTH)
            val month2 = calendar2.get(Calendar.MONTH)
            val year2 = calendar2.get(Calendar.YEAR)

            day1 == day2 && month1 == month2 && year1 == year2
        }
    }

    /**
     * Check if confirmation dialog has not been shown yet for source
     */
    fun isConfirmationShown(source: BackDateSource): Boolean {
        // Returns true while the stored flag for this source is false, meaning the dialog is still
        // to be shown.
        return when (source) {
            BackDateSource.FIND_HOTEL -> !SharedPrefsHelper.getBoolean(AppController.appContext,
                "backDateDialogConfirmationKey")
            BackDateSource.HOTEL_DEALS -> !SharedPrefsHelper.getBoolean(AppController.appContext,
                "backDateDialogConfirmationZalvoLiaKey")
            BackDateSource.HOME_PAGE -> !SharedPrefsHelper.getBoolean(AppController.appContext,
                "backDateDialogConfirmationHomePageKey")
        }
    }

    /**
     * Mark confirmation dialog as shown for source
     */
    fun setConfirmationShown(source: BackDateSource) {
        when (source) {
            BackDateSource.FIND_HOTEL -> SharedPrefsHelper.putBoolean(AppController.appContext,
                "backDateDialogConfirmationKey", true)
            BackDateSource.HOTEL_DEALS -> SharedPrefsHelper.putBoolean(AppController.appContext,
                "backDateDialogConfirmationZalvoLiaKey", true)
            BackDateSource.HOME_PAGE -> SharedPrefsHelper.putBoolean(AppController.appContext,
                "backDateDialogConfirmationHomePageKey", true)
        }
    }

    /**
     * Reset confirmation for all backdate source
     */
    fun clearConfirmations() {
        // Clears all three sources, so each dialog can show again.
        SharedPrefsHelper.putBoolean(AppController.appContext,
            "backDateDialogConfirmationKey", false)
        SharedPrefsHelper.putBoolean(AppController.appContext,
            "backDateDialogConfirmationZalvoLiaKey", false)
        SharedPrefsHelper.putBoolean(AppController.appContext,
            "backDateDialogConfirmationHomePageKey", false)
    }

    /**
     * Save back date data
     */
    fun saveBackDateData(backDateModelView: BackDateModelView) {
        val json = Gson().toJson(backDateModelView)
        // Same key read by getBackDateData.
        SharedPrefsHelper.putString(AppController.appContext, "hotel_back_date_data", json)
    }

    /**
     * Update a calendar with the time of currentDate
     */
    fun applyTimeOf(checkInDate: Calendar, currentDate: Calendar?): Date {
        // A null currentDate leaves checkInDate's time unchanged. HOUR_OF_DAY is copied, so the
        // AM/PM of currentDate comes along.
        if (currentDate != null) {
            checkInDate.apply {
                set(Calendar.HOUR_OF_DAY, currentDate.get(Calendar.HOUR_OF_DAY))
                set(Calendar.MINUTE, currentDate.get(Calendar.MINUTE))
                set(Calendar.SECOND, currentDate.get(Calendar.SECOND))
                set(Calendar.MILLISECOND, currentDate.get(Calendar.MILLISECOND))
            }
        }
        return checkInDate.time
    }

    /**
     * Check if check out is more than 15 days after check in
     */
    private fun isWithinFifteenDays(checkIn: Date, checkOut: Date): Boolean {
        val calCheckIn = Calendar.getInstance()
        val calCheckOut = Calendar.getInstance()
        calCheckIn.time = checkIn
        calCheckIn.set(Calendar.HOUR_OF_DAY, 0)
        calCheckIn.set(Calendar.MINUTE, 0)
        calCheckIn.set(Calendar.SECOND, 0)
        // Both sides are cut to the day. Check-in plus 15 days is then compared to check-out. For
        // example, check-in 1st gives 16th, so check-out 16th returns false and 17th returns true.
        calCheckIn.add(Calendar.DATE, 15)
        calCheckOut.time = checkOut
        calCheckOut.set(Calendar.HOUR_OF_DAY, 0)
        calCheckOut.set(Calendar.MINUTE, 0)
        calCheckOut.set(Calendar.SECOND, 0)

        return calCheckIn != calCheckOut && calCheckIn.before(calCheckOut)
    }

    /**
     * Get midnight calendar
     */
    private fun getMidnightCalendar(): Calendar {
        return Calendar.getInstance().apply {
            set(Calendar.HOUR_OF_DAY, 0)
            set(Calendar.MINUTE, 0)
            set(Calendar.SECOND, 0)
            set(Calendar.MILLISECOND, 0)
        }
    }

    enum class BackDateSource {
        FIND_HOTEL,
        HOTEL_DEALS,
        HOME_PAGE
    }
}
