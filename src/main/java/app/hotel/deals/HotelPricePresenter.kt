/*
 * Turns one HotelModelView into display values and pushes each one to HotelPriceView through its
 * own setter. bindHotel calls the private binders in a fixed order. Prices are formatted as
 * rupiah, location is joined from area and city, and grade decides its own visibility.
 */
package app.hotel.deals

import android.view.View
import com.valteria.android.helpers.CurrencyFormatter
import com.valteria.android.helpers.doubleOrZero
import com.valteria.android.helpers.intOrZero
import com.valteria.android.presentation.model.hotel.HotelModelView
import app.core.BaseComponent

class HotelPricePresenter(private val contract: HotelPriceView) : BaseComponent() {

    private fun formatPrice(price: String) = CurrencyFormatter.formatRupiah(price.toDoubleOrNull().doubleOrZero())

    private fun bindDiscountWording(hotel: HotelModelView) {
        contract.setDiscountWording(hotel.discountAdditionalWording)
    }

    private fun bindCrossedPrice(hotel: HotelModelView) {
        val crossedPrice = hotel.finalCrossedPrice.orEmpty()
        contract.setFinalCrossedPrice(formatPrice(crossedPrice))
    }

    private fun bindDiscount(hotel: HotelModelView) {
        contract.setFinalDiscount(hotel.finalDiscount.orEmpty())
    }

    private fun bindLocation(hotel: HotelModelView) {
        val area = hotel.areaName.orEmpty()
        // Area "Kuta" with city "Bali" gives "Kuta, Bali". A null or empty city gives "Kuta", and
        // if both are missing the result is "".
        val city = hotel.cityName?.takeIf { it.isNotEmpty() }?.let { ", $it" } ?: ""
        val location = area + city

        contract.setCityName(location)
    }

    private fun bindFinalPrice(hotel: HotelModelView) {
        val price = hotel.finalDiscountedPrice.orEmpty()
        contract.setFinalDiscountedPrice(formatPrice(price))
    }

    private fun bindGrade(hotel: HotelModelView) {
        val grade = hotel.grade.intOrZero()
        // INVISIBLE keeps the grade's layout space while hiding a grade of 0 or less.
        val visibility = if (grade > 0) View.VISIBLE else View.INVISIBLE

        contract.setGrade(grade, visibility)
    }

    fun bindHotel(item: HotelModelView) {
        bindFinalPrice(item)
        bindCrossedPrice(item)
        bindDiscount(item)
        bindLocation(item)
        bindGrade(item)
        bindDiscountWording(item)
    }
}
