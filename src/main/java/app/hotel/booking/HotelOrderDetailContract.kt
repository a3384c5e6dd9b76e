/*
 * Setters that HotelBookingDetailBinder calls once each, in a fixed order, to fill an order-detail
 * screen from a search filter.
 */
package app.hotel.booking

interface HotelOrderDetailContract {

    fun setHotelInfo(checkIn: String, stars: Int)

    fun setStayCounts(nights: Int, rooms: Int, currency: String)

    fun setGuestInfo(adults: Int, guestName: String)

    fun setRoomInfo(beds: Int, bedType: String)

    fun setSpecialRequest(request: String)

    fun setPriceInfo(price: String, strikePrice: Int)

    fun setPaymentInfo(amount: Int, currency: String, taxAmount: Int)

}
