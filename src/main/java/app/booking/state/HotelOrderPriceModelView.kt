package app.booking.state

import java.io.Serializable

/**
 * Price lines of a hotel order, in rupiah. Put in a Bundle as "HOTEL_ORDER_PRICE", so it must stay
 * Serializable. optionalAmount may be negative. Every amount starts at zero.
 */
class HotelOrderPriceModelView : Serializable {
    var roomPrice: Long = 0
    var tax: Long = 0
    var discount: Long = 0
    var deduction: Long = 0
    var optionalAmount: Long = 0
    var amount: Long = 0
    var total: Long = 0
    var netPrice: Double = 0.0
    var finalPrice: Double = 0.0
}
