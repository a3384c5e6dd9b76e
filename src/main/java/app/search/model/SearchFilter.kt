package app.search.model

import java.io.Serializable

/**
 * Holds the hotel search criteria and display data. It is Serializable, and every field defaults
 * to an empty string or zero.
 */
class SearchFilter : Serializable {
    var keyword: String = ""
    var hotelName: String = ""
    var region: String = ""
    var checkInDate: String = ""
    var checkOutDate: String = ""
    var guestType: String = ""
    var adultCount: Int = 0
    var childCount: Int = 0
    var roomCount: Int = 0
    var minPrice: Int = 0
    var maxPrice: Int = 0
    var rating: Int = 0
    var minStars: Int = 0
    var sortOrder: Int = 0
    var nightCount: Int = 0

    var currency: String = ""
    var language: String = ""
    var hotelType: String = ""
    var subtitle: String = ""
    var source: String = ""
    var searchId: String = ""
}
