/*
 * Holds one hotel for display and builds it from three response shapes. The card builder fills
 * list fields from a HotelResponse. The detail builder starts from that card, or from a fresh
 * hotel when the response has none, then adds texts, facilities, review summary, rooms, pictures
 * and one gallery group. The deals builder makes one holder per section, with the section's cards
 * mapped by the card builder. generateHotelDetail passes a hotel to HotelReviewPresenter to build
 * the review page model.
 */
package com.valteria.android.presentation.model.hotel

import app.hotel.detail2.HotelReviewPresenter
import app.hotel.model.HotelDetail
import com.valteria.android.data.hotel.detail.model.HotelDetailResponse
import com.valteria.android.presentation.model.gallery.GalleryImageModelView
import com.valteria.android.presentation.model.gallery.GalleryVideoModelView
import com.valteria.android.data.hotel.list.model.HotelResponse
import com.valteria.android.data.hotel.zalvolia.model.HotelDealsListResponse
import com.valteria.android.presentation.constant.HotelConstants
import java.io.Serializable

/**
 * One hotel as the list, detail and booking screens show it. Passed in Intent extras and kept in
 * HotelSearchModelView, so every field type must stay Serializable. Text and price fields that a
 * response may omit are nullable. A deals section is carried in the same type: its hotels are in
 * hotelData and its empty-state text in soldOutWording.
 */
class HotelModelView(
    var id: String? = "",
    var searchedHotelLocationType: HotelConstants.SearchLocationType? = null,
    var city: String? = null,
    var cityName: String? = null
) : Serializable {
    var name: String? = null
    var code: String? = null
    var eanId: String? = ""
    var type: String = ""
    var searchType: HotelConstants.SearchLocationType? = null
    var area: String? = null
    var areaName: String? = null
    var address: String? = null
    var url: String? = null
    /**
     * Parsed from text by the card builder. Unparsable text leaves null, and the detail screen
     * then opens no map.
     */
    var latitude: Double? = null
    var longitude: Double? = null

    /**
     * Defaults to 0, but the card builder may set null. The detail screen counts null as 0 stars.
     */
    var grade: Int? = 0
    var distance: Int? = 0
    var image: String? = null
    var images: List<String>? = null
    var pegiRating: String? = null
    /**
     * Set by the detail builder to the review summary's count as text.
     */
    var totalPegiReview: String? = null
    var priceAdult: String? = null
    var netPrice: Double? = null
    var discountedPrice: String? = null
    var finalCrossedPrice: String? = null
    var finalDiscount: String? = null
    var finalDiscountedPrice: String? = null
    var discountAdditionalWording: String? = null
    var isShowDiscountedPrice: Boolean = false
    var specialPromo: SpecialPromoInfoModelView? = null
    var hotelBadgeModelView: HotelBadgeModelView? = null
    var favouriteHotelType: HotelConstants.HotelClass? = null
    var isFavouriteHotelFlg: Boolean = false
    var isFilterWifi: Boolean = false
    var affCode: String? = null
    var affProvider: String? = null
    var requestId: String? = null

    var rooms: List<RoomModelView>? = null
    var recommendedHotel: List<HotelModelView>? = null
    /**
     * Set only on the section holders made by the deals builder.
     */
    var hotelData: List<HotelModelView>? = null
    var soldOutWording: HotelSoldOutWordingModelView? = null
    /**
     * The detail builder always sets exactly one group, even when that group holds no items.
     */
    var gallery: List<HotelGalleryGroupModelView>? = null
    var facilityIcons: List<FacilityIconModelView>? = null
    var hotelFacilities: List<HotelFacilityModelView>? = null
    var sportFacilities: List<HotelFacilityModelView>? = null
    var accessFacilities: List<HotelFacilityModelView>? = null
    var internetFacilities: List<HotelFacilityModelView>? = null
    var roomFacilities: List<HotelFacilityModelView>? = null

    var longDescription: String? = null
    var checkInInstruction: String? = null
    var checkInSpecialInstruction: String? = null
    var additionalInfo: String? = null
    var locationInfo: List<String>? = null
    var marriedCertificate: String? = null
    var policies: List<String>? = null
    var uspList: List<String>? = null

    var hotelReview: HotelReviewModelView? = null
    var hotelTripAdvisorModelView: HotelTripAdvisorModelView? = null
    var hotelUserReviews: List<HotelUserReviewDetailModelView>? = null

    companion object {

        /**
         * One entry per deals section of the response, in order, each holding the section's hotel
         * cards in hotelData. A null response or section list gives an empty list.
         */
        fun from(response: HotelDealsListResponse?): List<HotelModelView> {
            // A section whose card list is null gets a null hotelData, not an empty one.
            return response?.data?.map { section ->
                HotelModelView().apply {
                    hotelData = section.hotelCards?.map { from(it) }
                    soldOutWording = HotelSoldOutWordingModelView.from(section.soldOutWording)
                }
            }.orEmpty()
        }

        fun from(response: HotelResponse): HotelModelView {
            // searchType, netPrice and the detail-only fields keep their defaults here.
            return HotelModelView(id = response.hotelId, city = response.city, cityName = response.cityName).apply {
                name = response.hotelName
                area = response.area
                areaName = response.areaName
                address = response.hotelAddress
                grade = response.grade
                distance = response.distance
                image = response.picture
                images = response.pictures
                pegiRating = response.pegiRating
                // Text coordinates are parsed, so "-6.2" becomes -6.2 and "abc" becomes null.
                latitude = response.latitude?.toDoubleOrNull()
                longitude = response.longitude?.toDoubleOrNull()
                discountedPrice = response.discountedPrice
                finalCrossedPrice = response.finalCrossedPrice
                finalDiscount = response.finalDiscount
                finalDiscountedPrice = response.finalDiscountedPrice
                discountAdditionalWording = response.discountAdditionalWording
                affCode = response.affCd
                hotelBadgeModelView = HotelBadgeModelView.from(response.hotelBadge)
                hotelTripAdvisorModelView = response.tripAdvisor?.let { HotelTripAdvisorModelView.from(it) }
                // Icons are sorted by their order field before mapping, so orders 3, 1, 2 come out
                // as 1, 2, 3. A null list stays null.
                facilityIcons = response.facilityIcons?.sortedBy { it.order }?.map { FacilityIconModelView(it.imageUrl, it.wording) }
            }
        }

        /**
         * The hotel of a detail answer: its card fields, the texts of its description and policy
         * pages, facilities, review summary and the rooms free for the stay.
         */
        fun from(response: HotelDetailResponse): HotelModelView {
            // Without a hotel block, the detail fields go onto a fresh HotelModelView with default
            // card fields.
            return (response.hotel?.let { from(it) } ?: HotelModelView()).apply {
                longDescription = response.longDescription
                checkInInstruction = response.checkInInstruction
                policies = response.policies
                locationInfo = response.locationInfo
                hotelFacilities = response.facilities?.map { HotelFacilityModelView.from(it) }
                hotelReview = response.reviewSummary?.let { HotelReviewModelView.from(it) }
                totalPegiReview = hotelReview?.reviewCount?.toString()
                // Each room is built with this hotel passed in.
                rooms = response.rooms?.map { RoomModelView.from(it, this) }
                // Medium picture URLs replace the card's images, and a picture with no medium URL
                // gives an empty entry. A null picture list keeps the card's images.
                images = response.pictures?.map { it.pictureMedium.orEmpty() } ?: images
                gallery = listOf(HotelGalleryGroupModelView().apply {
                    groupName = name.orEmpty()
                    // Videos come first, then pictures. Each video takes the MediaSource whose
                    // value equals its format, and YOUTUBE when none matches.
                    hotelItems = response.videos.orEmpty().map { video ->
                        GalleryVideoModelView.from(video, HotelConstants.MediaSource.values().firstOrNull { it.value == video.format }
                            ?: HotelConstants.MediaSource.YOUTUBE, false)
                    } + GalleryImageModelView.from(response.pictures)
                })
            }
        }

        /**
         * The review page model of the given hotel, built the same way as the hotel review screen
         * builds it.
         */
        fun generateHotelDetail(hotel: HotelModelView?): HotelDetail {
            // A presenter is made with null only to call buildModel, and the hotel is passed as
            // given, null included.
            return HotelReviewPresenter(null).buildModel(hotel)
        }
    }
}
