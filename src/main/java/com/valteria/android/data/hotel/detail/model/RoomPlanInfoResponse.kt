/*
 * Describes one room-and-plan offer for a hotel, read from JSON by Gson and kept as a Java
 * Serializable object. Each @SerializedName ties a Kotlin property to a JSON key, and those keys
 * do not always match the property names. For example, "pointReward" fills pointRewardPrice and
 * "totalPepePoint" fills pointReward, while "cancellationPolicyRules" and "cancellationPolicyRule"
 * fill two different policy types. Prices, bed counts and times stay as the raw strings from the
 * payload, so parsing or arithmetic is left to callers. The flags are Ints, not Booleans, and
 * their values are passed through unchanged.
 */
package com.valteria.android.data.hotel.detail.model

import com.valteria.android.data.gallery.PictureInfoResponse
import com.valteria.android.data.hotel.list.model.HotelBadgeResponse
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class RoomPlanInfoResponse(
    @SerializedName("roomTypeCd")
    var roomTypeCode: String? = "",
    @SerializedName("planCd")
    var planCode: String? = "",
    @SerializedName("roomTypeName")
    var roomTypeName: String? = "",
    @SerializedName("roomTypeExplain")
    var roomTypeExplain: String? = "",
    @SerializedName("planName")
    var planName: String? = "",
    @SerializedName("planExplain")
    var planExplain: String? = "",
    @SerializedName("breakFastFlg")
    var breakfastFlag: Int? = 0,
    @SerializedName("dinnerFlg")
    var dinnerFlag: Int? = 0,
    @SerializedName("wifiFlg")
    var wifiFlag: Int? = 0,
    @SerializedName("bedTypes")
    var bedType: String? = "",
    @SerializedName("refundFlg")
    var refundFlag: Int? = 0,
    @SerializedName("checkinStartTime")
    var checkinStartTime: String? = "",
    @SerializedName("checkinLastTime")
    var checkinLastTime: String? = "",
    @SerializedName("checkoutLastTime")
    var checkoutLastTime: String? = "",
    @SerializedName("roomCapaMinNum")
    var roomCapacityMinimum: Int? = 0,
    @SerializedName("roomCapaMostNum")
    var roomCapacityMaximum: Int? = 0,
    @SerializedName("shortLongStayFlag")
    var shortLongStayFlag: String? = "",
    @SerializedName("shortLongStay")
    var shortLongStay: String? = "",
    @SerializedName("crossedPrice")
    var crossedPrice: String? = "",
    @SerializedName("discountedPrice")
    var discountedPrice: String? = "",
    @SerializedName("discountedPriceOri")
    var discountedPriceOri: String? = "",
    @SerializedName("discount")
    var discount: String? = "",
    @SerializedName("availableInventory")
    var availableInventory: Int? = 0,
    @SerializedName("availableCaption")
    var availableCaption: String? = "",
    @SerializedName("promo1Flg")
    var promo1Flag: Int? = 0,
    @SerializedName("promo2Flg")
    var promo2Flag: Int? = 0,
    @SerializedName("promo3Flg")
    var promo3Flag: Int? = 0,
    @SerializedName("secretPlanFlg")
    var secretPlanFlag: Int? = 0,
    @SerializedName("roomPlanFacility")
    var roomPlanFacility: MutableList<RoomFacilityResponse>? = ArrayList(),
    @SerializedName("roomPlanPictureList")
    var roomPlanPictureList: MutableList<PictureInfoResponse>? = ArrayList(),
    @SerializedName("cancellationPolicyRules")
    var cancellationPolicyResponse: CancellationPolicyResponse? = null,
    @SerializedName("cancellationPolicyRule")
    var cancellationPolicyRuleResponse: CancellationPolicyValueResponse? = null,
    @SerializedName("pointReward")
    var pointRewardPrice: String? = "",
    @SerializedName("totalPepePoint")
    var pointReward: String? = "",
    @SerializedName("discMobileAppFlg")
    var discountMobileAppFlag: Int? = 0,
    @SerializedName("afRoomTypeCd")
    var afRoomTypeCode: String? = "",
    @SerializedName("afPlanCd")
    var afPlanCode: String? = "",
    @SerializedName("minimumStay")
    var minimumStay: String? = "",
    @SerializedName("singleBed")
    var singleBed: String? = "",
    @SerializedName("doubleBed")
    var doubleBed: String? = "",
    @SerializedName("twinBed")
    var twinBed: String? = "",
    @SerializedName("tripleBed")
    var tripleBed: String? = "",
    @SerializedName("fourBed")
    var fourBed: String? = "",
    @SerializedName("queenBed")
    var queenBed: String? = "",
    @SerializedName("kingBed")
    var kingBed: String? = "",
    @SerializedName("othersBed")
    var othersBed: String? = "",
    @SerializedName("roomSize")
    var roomSize: String? = "",
    @SerializedName("roomSizeMetric")
    var roomSizeMetric: String? = "",
    @SerializedName("discountNet")
    var discountNet: String? = "",
    @SerializedName("discountedPriceNet")
    var discountedPriceNet: String? = "",
    @SerializedName("discountAdditionalWording")
    var discountAdditionalWording: String? = "",
    @SerializedName("crossedPriceNet")
    var crossedPriceNet: String? = "",
    @SerializedName("taxSCNetPrice")
    var taxPrice: String? = "",
    @SerializedName("realPrice")
    var realPrice: String? = "",
    @SerializedName("totalPointRewardNet")
    var pointRewardNet: String? = "",
    var hotelBadge: HotelBadgeResponse? = null
) : Serializable
