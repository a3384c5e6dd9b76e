package com.valteria.android.helpers

import com.valteria.android.presentation.model.hotel.BackDateModelView
import com.valteria.android.presentation.model.hotel.HotelSearchModelView
import java.util.Calendar
import java.util.Date

/**
 * The hotel back-date rules under the name the search screens use. Every call hands on to
 * DateRules, so both names read and write the same stored window and confirmation flags.
 */
object BackDateHelper {

    enum class BackDateSource {
        FIND_HOTEL,
        HOTEL_DEALS,
        HOME_PAGE
    }

    private fun BackDateSource.toRules() = DateRules.BackDateSource.valueOf(name)

    fun getBackDateData(): BackDateModelView = DateRules.getBackDateData()

    fun saveBackDateData(backDateModelView: BackDateModelView) = DateRules.saveBackDateData(backDateModelView)

    fun isBackDateActive(): Boolean = DateRules.isBackDateActive()

    fun getBackDateStartDate(): Date = DateRules.getBackDateStartDate()

    fun isBackDated(date: Date?): Boolean = DateRules.isBackDated(date)

    fun isBackDatedBeforeToday(date: Date?): Boolean = DateRules.isBackDatedBeforeToday(date)

    fun isSearchCheckInBackDated(hotelSearch: HotelSearchModelView?): Boolean = DateRules.isSearchCheckInBackDated(hotelSearch)

    fun isCheckinAllowed(checkinDate: Date): Boolean = DateRules.isCheckinAllowed(checkinDate)

    fun isSameDay(date1: Date?, date2: Date?): Boolean = DateRules.isSameDay(date1, date2)

    fun applyTimeOf(checkInDate: Calendar, currentDate: Calendar?): Date = DateRules.applyTimeOf(checkInDate, currentDate)

    fun getCheckoutDate(checkinDate: Date, selectedCheckoutTime: Calendar?): Date = DateRules.getCheckoutDate(checkinDate, selectedCheckoutTime)

    /**
     * True while the confirmation for source is still to be shown.
     */
    fun isConfirmationShown(source: BackDateSource): Boolean = DateRules.isConfirmationShown(source.toRules())

    fun setConfirmationShown(source: BackDateSource) = DateRules.setConfirmationShown(source.toRules())

    fun clearConfirmations() = DateRules.clearConfirmations()
}
