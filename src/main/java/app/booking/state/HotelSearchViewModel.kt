/*
 * Extends MerchantType with mutable hotel search inputs: city and keyword, a date range and label,
 * guest and room counts, room types, sort order, filter, currency, a chosen hotel and a show-price
 * flag.
 */
package app.booking.state

import com.valteria.android.presentation.model.hotel.HotelModelView

class HotelSearchViewModel : MerchantType() {

    var cityName : String? = ""
    var keyword: String? = ""
    var dateLabel: String? = ""
    var startDate: String? = ""
    var endDate: String? = ""
    var adultCount2: Int? = 0
    var childCount2: Int? = 0
    var roomTypes: List<String>? = emptyList()
    var roomCount: Int? = 0
    var sortOrder : String? = ""
    var searchFilter: HotelOrderPriceModelView? = null
    var currency : String? = ""
    var hotel: HotelModelView? = null
    var showPrice: Boolean? = false

    val nightCount : Int? = 0
}
