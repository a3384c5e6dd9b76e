package app.search.model

/**
 * A lighter search query whose fields are all nullable strings that start out empty.
 */
class SearchQuery {
    var keyword: String? = ""
    var region: String? = ""
    var checkInDate: String? = ""
    var checkOutDate: String? = ""
    var guestCount: String? = ""
    var sortOrder: String? = ""
    var hotelName: String? = ""
}
