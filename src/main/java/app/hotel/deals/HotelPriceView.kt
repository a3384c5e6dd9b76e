/*
 * Receives the formatted prices, discount, location and grade that HotelPricePresenter.bindHotel
 * pushes for one hotel.
 */
package app.hotel.deals

interface HotelPriceView {
    fun setGrade(grade: Int, visibility: Int)

    fun setCityName(cityName: String)

    fun setFinalCrossedPrice(finalCrossedPrice: String)

    fun setFinalDiscount(finalDiscount: String)

    fun setFinalDiscountedPrice(finalDiscountedPrice: String)

    fun setDiscountWording(wording: String?)
}
