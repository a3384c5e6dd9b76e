/*
 * Wraps four holder objects behind named getters and setters for calendar settings. Integer and
 * flag settings go to a FilterState, the guest counter to an IntHolder, the display mode to a
 * ValueHolder, and day sets, search criteria and the date range to a DateSelectionStore. No method
 * computes or validates anything: each one forwards a single value to or from one holder member. A
 * value set through one method reads back unchanged only where its getter uses the same holder
 * member.
 */
package app.calendar2

import android.annotation.SuppressLint
import app.calendar.decorator.ConnectedDaysDecorator
import app.filter.FilterState
import app.holder.IntHolder
import app.selection.DateSelectionStore
import app.selection.SearchCriteria
import holder.ValueHolder

class CalendarConfig {

    /**
     * Backs every integer and Boolean setting except the guest counter and display mode. Which
     * FilterState member a setting uses is chosen per method, not by matching names, so check each
     * method body before moving a value.
     */
    private val calendarSettings = FilterState()

    /**
     * Only store for the guest counter, read and written through its value property.
     */
    private val counterSettings = IntHolder()

    /**
     * Backs the disabled and weekend day sets, the search criteria and the date range decorator.
     */
    private val dateSelectionStore = DateSelectionStore()

    private val displaySettings = ValueHolder()

    companion object {
        // Lives in the companion object, so it is one mutable value shared by every CalendarConfig
        // instance.
        var defaultDays = 12
    }

    fun getMinStayNights(): Int {
        return this.calendarSettings.getPriceTo()
    }

    fun setMinStayNights(days: Int) {
        this.calendarSettings.setAdultCount(days)
    }

    fun getMaxStayNights(): Int {
        return this.calendarSettings.getPriceFrom()
    }

    fun setMaxStayNights(days: Int) {
        this.calendarSettings.setVehicleClass(days)
    }

    fun getMaxGuests(): Int {
        return this.calendarSettings.getReturnDay()
    }

    fun setMaxGuests(guests: Int) {
        this.calendarSettings.setQuantity(guests)
    }

    fun getDisabledDays(): Set<Long> {
        return this.dateSelectionStore.getDisabledDays()
    }

    fun setDisabledDays(days: Set<Long>) {
        this.dateSelectionStore.setDisabledDays(days)
    }

    fun getFirstDayOfWeek(): Int {
        return this.calendarSettings.getMinHour()
    }

    fun setFirstDayOfWeek(day: Int) {
        this.calendarSettings.setOriginId(day)
    }

    fun getMinDaysAhead(): Int {
        return this.calendarSettings.getMaxHour()
    }

    fun setMinDaysAhead(days: Int) {
        this.calendarSettings.setParentCount(days)
    }

    fun getMaxDaysAhead(): Int {
        return this.calendarSettings.getSeatCount()
    }

    fun setMaxDaysAhead(days: Int) {
        this.calendarSettings.setMinHour(days)
    }

    fun getPriceStep(): Int {
        return this.calendarSettings.getSortType()
    }

    fun setPriceStep(step: Int) {
        this.calendarSettings.setMaxHour(step)
    }

    fun getPriceMin(): Int {
        return this.calendarSettings.getBabyCount()
    }

    fun setPriceMin(min: Int) {
        this.calendarSettings.setPageNumber(min)
    }

    /**
     * Paired with setPriceMax on the same departure-day member, so setPriceMax(500) followed by
     * getPriceMax() returns 500.
     */
    fun getPriceMax(): Int {
        return this.calendarSettings.getDepartDay()
    }

    fun setPriceMax(max: Int) {
        this.calendarSettings.setDepartDay(max)
    }

    fun getRoomCount(): Int {
        return this.calendarSettings.getAdultCount()
    }

    fun setRoomCount(count: Int) {
        this.calendarSettings.setResultCount(count)
    }

    fun getSearchCriteria(): SearchCriteria {
        return this.dateSelectionStore.getSearchCriteria()
    }

    fun setSearchCriteria(criteria: SearchCriteria) {
        this.dateSelectionStore.setSearchCriteria(criteria)
    }

    fun getGuestCounter(): Int {
        return this.counterSettings.value
    }

    fun setGuestCounter(counter: Int) {
        this.counterSettings.value = counter
    }

    fun getAdultCount(): Int {
        return this.calendarSettings.getPageNumber()
    }

    fun setAdultCount(count: Int) {
        this.calendarSettings.setBabyCount(count)
    }

    /**
     * Has no getter in this class; the value lands in the unit-count member, which getTimeSlot
     * reads.
     */
    fun setChildCount(count: Int) {
        this.calendarSettings.setUnitCount(count)
    }

    fun getInfantCount(): Int {
        return this.calendarSettings.getResultCount()
    }

    fun setInfantCount(count: Int) {
        this.calendarSettings.setChildCount(count)
    }

    /**
     * The room, day, month and year limits each share one FilterState member with their setter, so
     * these four round-trip.
     */
    fun getRoomLimit(): Int {
        return this.calendarSettings.getTripType()
    }

    fun setRoomLimit(limit: Int) {
        this.calendarSettings.setTripType(limit)
    }

    fun getDayLimit(): Int {
        return this.calendarSettings.getInfantCount()
    }

    fun setDayLimit(limit: Int) {
        this.calendarSettings.setInfantCount(limit)
    }

    fun getMonthLimit(): Int {
        return this.calendarSettings.getPageSize()
    }

    fun setMonthLimit(limit: Int) {
        this.calendarSettings.setPageSize(limit)
    }

    fun getYearLimit(): Int {
        return this.calendarSettings.getJourneyIndex()
    }

    fun setYearLimit(limit: Int) {
        this.calendarSettings.setJourneyIndex(limit)
    }

    fun getTimeSlot(): Int {
        return this.calendarSettings.getUnitCount()
    }

    fun setTimeSlot(slot: Int) {
        this.calendarSettings.setSeatCount(slot)
    }

    fun getColorTheme(): Int {
        return this.calendarSettings.getChildCount()
    }

    fun setColorTheme(theme: Int) {
        this.calendarSettings.setSortType(theme)
    }

    /**
     * The lint suppression has no runtime effect; the stored value is returned with no check
     * against allowed modes.
     */
    @SuppressLint("WrongConstant")
    fun getDisplayMode(): Int {
        return this.displaySettings.value
    }

    fun setDisplayMode(mode: Int) {
        this.displaySettings.value = mode
    }

    /**
     * Both directions use the FilterState round-trip flag, so setShowPrices(true) makes this
     * return true.
     */
    fun getShowPrices(): Boolean {
        return this.calendarSettings.isRoundTrip()
    }

    fun setShowPrices(show: Boolean) {
        this.calendarSettings.setRoundTrip(show)
    }

    fun setShowWeekends(show: Boolean) {
        this.calendarSettings.setShowWeekends(show)
    }

    fun getWeekendDays(): Set<Long> {
        return this.dateSelectionStore.getWeekendDays()
    }

    fun setWeekendDays(days: Set<Long>) {
        this.dateSelectionStore.setWeekendDays(days)
    }

    fun getHolidayCount(): Int {
        return this.calendarSettings.getVehicleClass()
    }

    fun getSelectableDays(): Int {
        return this.calendarSettings.getQuantity()
    }

    fun setTitleRes(res: Int) {
        this.calendarSettings.setPriceTo(res)
    }

    fun getStartOffset(): Int {
        return this.calendarSettings.getOriginId()
    }

    fun setSubtitleRes(res: Int) {
        this.calendarSettings.setPriceFrom(res)
    }

    fun getMaxRooms(): Int {
        return this.calendarSettings.getParentCount()
    }

    fun setIconRes(res: Int) {
        this.calendarSettings.setReturnDay(res)
    }

    /**
     * There is no setter here, so the decorator can only be replaced through the
     * DateSelectionStore.
     */
    fun getDateRange(): ConnectedDaysDecorator {
        return this.dateSelectionStore.getDateRange()
    }
}
