/*
 * Callbacks that HotelBookingPresenter calls to show the booking state and text values, and to
 * switch the enabled or disabled request controls.
 */
package app.hotel.booking

import app.search.model.RoomFilter

interface HotelBookingView {

    fun showPaymentInfo(hotelImageUrl: String)

    fun showBookingState(bookingState: RoomFilter)

    fun showOrderCode(orderCode: String)

    fun hideRequestDisabled()

    fun showRequestEnabled()

    fun hideRequestEnabled()

    fun showRequestDisabled()

    fun showBookingInfo(bookingState: RoomFilter)

}
