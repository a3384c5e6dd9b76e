/*
 * A mutable, serializable record of hotel details and search settings, where every field has a
 * default so an instance can start empty and be filled one property at a time. Non-null strings
 * start as "", numbers as zero and most lists as empty, while optional details such as reviews,
 * contact data and TripAdvisor data start as null. Under Java serialization, each non-null field
 * value must itself be serializable for the whole object to be written.
 */
package app.hotel.model

import com.valteria.android.presentation.model.hotel.HotelAccessModelView
import com.valteria.android.presentation.model.hotel.SpecialPromoInfoModelView
import java.io.Serializable
import model.HotelRoomDetail

class HotelDetail : Serializable {
    var title: String = ""
    var description: String = ""
    var cityId: Int = 0
    var cityName: String = ""
    var minPrice: Int = 0
    var priceLabel: String = ""
    var contact: String = ""

    var sortKey: String = ""
    var adultCount: Int = 0
    var childCount: Int = 0
    var infantCount: Int = 0
    var checkIn: String = ""
    var checkOut: String = ""
    var roomCount: Int = 0
    var nightCount: Int = 0
    var searchQuery: String = ""
    var sortOrder: String = ""
    var currency: String = ""
    var roomTypes: List<String> = ArrayList()
    var currencyCode: String = ""
    var maxPrice: Int = 0
    var pageIndex: Int = 0
    var accessList: List<HotelAccessModelView> = ArrayList()
    /**
     * Unlike the list fields above, these three start as null, so readers must handle both null
     * and empty.
     */
    var amenities: List<String>? = null
    var facilities: List<String>? = null
    var roomFacilities: List<String>? = null
    var notes: String? = null
    var rateLabel: String? = null
    var ratingLabel: String? = null
    var districtId: Int = 0
    var reviewScore: Int = 0
    var regionId: Int = 0
    var countryId: Int = 0
    /**
     * A latitude and longitude of 0.0 is also a real point, so the default can't be told apart
     * from a true location of zero.
     */
    var latitude: Double = 0.0
    var ratingCount: Int = 0
    var starRating: Int = 0
    var longitude: Double = 0.0
    var reviewSummary: String? = null
    var reviewTitle: String? = null
    var tags: List<String> = ArrayList()
    var roomGroups: List<HotelRoomDetail>? = null
    var checkInTime: String? = null
    var userReviews: List<HotelUserReviewPageModelView>? = null
    var hotelAddressLine: String = ""
    var tripAdvisor: HotelTripAdvisorPageModelView? = null
    var brandName: String? = null
    var label: String? = null
    var totalCount: Int = 0
    var hotelId: Int = 0
    var guestName: String = ""
    var hotelName: String? = null
    var promoInfo: SpecialPromoInfoModelView? = null
    var address: String? = null
    var phone: String? = null
    var email: String? = null
    var city: String? = null
    var districtName: String? = null
    var country: String? = null
    var website: String? = null
    var roomName: String = ""

    /**
     * This sets an empty list rather than null, so after the call userReviews is non-null even if
     * it was null before.
     */
    fun clearUserReviews(){
        userReviews = emptyList()
    }
}
