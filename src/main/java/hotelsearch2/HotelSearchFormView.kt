/*
 * The display contract for a hotel search form. It covers showing messages, errors and form values
 * such as destination, rooms, adults and sort choice, and opening the date, guest and city
 * pickers. It also covers navigating to search results, a filtered search or hotel detail with
 * dates and guest counts. date may be null when opening results or detail, but is required for a
 * filtered search.
 */
package hotelsearch2

interface HotelSearchFormView {
    fun showMessage(string: String)
    fun showError(string: String)
    fun showDestination(destination: String)
    fun openSearchResult(destination: String, startDate: String, endDate: String, date: String?)
    fun showSearchForm()
    fun openHotelDetail(hotelId: String, startDate: String, endDate: String, date: String?, adultCount: Int, isRoomChosen: Boolean)
    fun showRoomCount(roomCount: Int, string: String)
    fun showAdultCount(adultCount: Int)
    fun showSortOption(sortType: Int, adultCount: String)
    fun showSuggestion(destination: String, endDate: String, startDate: String)
    fun clearResults()
    fun showCityList(mCityId: Int, mCityName: String, mCityCode: String)
    fun showDatePicker()
    fun showGuestPicker()
    fun submitSearch()
    fun hideKeyboard()
    fun dismissDialog()
    fun showNoResults()
    fun openFilteredSearch(destination: String, startDate: String, endDate: String, date: String, isRefundable: Boolean, isTopHotel: Boolean, adultCount: Int, roomCount: Int, areaId: Int, sortType: Int)
    fun resetFilters()
    fun showPromo(cityName: String)
}
