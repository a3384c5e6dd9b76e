package com.valteria.android.data.hotel.list.model

import com.google.gson.annotations.SerializedName
import com.valteria.android.presentation.model.hotel.HotelAwardModelView
import java.io.Serializable

/**
 * Gson fills each annotated field from its primary key or from any listed alternate, so responses
 * using any of those names land in the same field. The *Net keys fill the final* fields. Prices,
 * discounts and points stay strings, and callers parse them. pictures has no default, so there is
 * no no-arg constructor. Gson then creates the object without running initializers, and a key
 * missing from the response leaves its field null rather than "" or 0. valteriaReview is typed
 * Any, so Gson yields generic maps or primitives, not HotelValteRiaReviewResponse.
 */
class HotelResponse(
        @SerializedName(value = "valHotelId",
                alternate = ["hotelId", "id"])
        var hotelId: String? = "",

        @SerializedName(value = "valHotelName",
                alternate = ["hotelName", "name"])
        var hotelName: String? = "",

        var grade: Int? = 0,
        var order: Int? = 0,
        var totalPepePoint: Int? = 0,
        var taRating: String? = "",
        var pegiRating: String? = "",

        @SerializedName(value = "valHotelAddress",
                alternate = ["hotelAddress", "address"])
        var hotelAddress: String? = "",

        var icoWifi: String? = "",
        var icoBeach: String? = "",
        var icoSwimmingPool: String? = "",
        var icoSpa: String? = "",
        var city: String? = "",
        var cityCd: String? = "",
        var cityName: String? = "",
        var area: String? = "",
        var areaCd: String? = "",
        var areaName: String? = "",
        var hotelShortDesc: String? = "",
        var picture: String? = "",
        var longitude: String? = "",
        var latitude: String? = "",

        @SerializedName(value = "valCrossedPrice",
                alternate = ["crossedPrice", "rackPrice"])
        var crossedPrice: String? = "",

        @SerializedName(value = "valDiscountedPrice",
                alternate = ["discountedPrice", "price"])
        var discountedPrice: String? = "",

        @SerializedName(value = "valDiscount",
                alternate = ["discount", "discountPercentage"])
        var discount: String? = "",

        @SerializedName(value = "valPointReward",
                alternate = ["pointReward", "pepePointReward"])
        var pointReward: String? = "",

        var affCd: String? = "",
        var discMobileAppFlg: String? = "",

        var pegiAward: HotelAwardModelView? = null,
        var distance: Int? = 0,

        @SerializedName("tripadvisor")
        var tripAdvisor: HotelTripAdvisorResponse? = null,

        @SerializedName("favouriteHotelFlg")
        var favouriteHotelFlg: String? = "",

        @SerializedName("favouriteHotelType")
        var favouriteHotelType: String? = "",

        @SerializedName("crossedPriceNet")
        var finalCrossedPrice: String? = "",

        @SerializedName(value = "finalDiscountedPrice",
                alternate = ["priceNet", "discountedPriceNet"])
        var finalDiscountedPrice: String? = "",

        @SerializedName(value = "discountAdditionalWording")
        var discountAdditionalWording: String? = "",

        @SerializedName(value = "finalDiscount",
                alternate = ["discountNet", "discountPercentageNet"])
        var finalDiscount: String? = "",

        @SerializedName("pointRewardNet")
        var finalPointReward: String? = "",

        @SerializedName("totalPointRewardNet")
        var finalTotalPointReward: String? = "",

        @SerializedName("taxSCNetPrice")
        var taxPrice: String? = "",

        @SerializedName("valteriaReview")
        var hotelValteRiaReviewResponse: Any? = null,

        var specialPromoInfo: SpecialPromoInfoResponse? = null,
        var hotelBadge: HotelBadgeResponse? = null,
        var hygieneBadge: HotelBadgeResponse? = null,
        @SerializedName("icoFacilities")
        var facilityIcons: List<FacilityIconResponse>? = null,
        var pictures: List<String>?
)
    : Serializable
