/*
 * Pushes the fields of a search filter into the order-detail contract through seven setter calls,
 * each taking two or three filter fields as arguments, always in the same order.
 */
package app.hotel.booking

import app.core.BaseComponent
import app.search.model.SearchFilter

class HotelBookingDetailBinder constructor(private val contract: HotelOrderDetailContract) : BaseComponent() {

    fun bindBookingDetail(searchFilter: SearchFilter?) {
        // With a null filter no setter is called at all.
        if (searchFilter != null) {
            contract.setHotelInfo(searchFilter.checkInDate, searchFilter.minStars)
            contract.setStayCounts(searchFilter.adultCount, searchFilter.roomCount, searchFilter.language)
            contract.setGuestInfo(searchFilter.childCount, searchFilter.hotelType)
            contract.setRoomInfo(searchFilter.rating, searchFilter.currency)
            contract.setSpecialRequest(searchFilter.subtitle)
            contract.setPriceInfo(searchFilter.source, searchFilter.sortOrder)
            contract.setPaymentInfo(searchFilter.minPrice, searchFilter.searchId, searchFilter.maxPrice)
        }
    }

}
