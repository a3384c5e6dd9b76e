package com.valteria.android.data.hotel.detail.model

import com.valteria.android.data.gallery.PictureInfoResponse
import com.valteria.android.data.hotel.list.model.HotelBadgeResponse
import ia.c_2
import java.io.Serializable

class RoomPlanInfoResponse(
    @c_2("roomTypeCd")
    var roomTypeCode: String? = "",
    @c_2("planCd")
    var planCode: String? = "",
    @c_2("roomTypeName")
    var roomTypeName: String? = "",
    @c_2("roomTypeExplain")
    var roomTypeExplain: String? = "",
    @c_2("planName")
    var planName: String? = "",
    @c_2("planExplain")
    var planExplain: String? = "",
    @c_2("breakFastFlg")
    var breakfastFlag: Int? = 0,
    @c_2("dinnerFlg")
    var dinnerFlag: Int? = 0,
    @c_2("wifiFlg")
    var wifiFlag: Int? = 0,
    @c_2("bedTypes")
    var bedType: String? = "",
    @c_2("refundFlg")
    var refundFlag: Int? = 0,
    @c_2("checkinStartTime")
    var checkinStartTime: String? = "",
    @c_2("checkinLastTime")
    var checkinLastTime: String? = "",
    @c_2("checkoutLastTime")
    var checkoutLastTime: String? = "",
    @c_2("roomCapaMinNum")
    var roomCapacityMinimum: Int? = 0,
    @c_2("roomCapaMostNum")
    var roomCapacityMaximum: Int? = 0,
    @c_2("shortLongStayFlag")
    var shortLongStayFlag: String? = "",
    @c_2("shortLongStay")
    var shortLongStay: String? = "",
    @c_2("crossedPrice")
    var crossedPrice: String? = "",
    @c_2("discountedPrice")
    var discountedPrice: String? = "",
    @c_2("discountedPriceOri")
    var discountedPriceOri: String? = "",
    @c_2("discount")
    var discount: String? = "",
    @c_2("availableInventory")
    var availableInventory: Int? = 0,
    @c_2("availableCaption")
    var availableCaption: String? = "",
    @c_2("promo1Flg")
    var promo1Flag: Int? = 0,
    @c_2("promo2Flg")
    var promo2Flag: Int? = 0,
    @c_2("promo3Flg")
    var promo3Flag: Int? = 0,
    @c_2("secretPlanFlg")
    var secretPlanFlag: Int? = 0,
    @c_2("roomPlanFacility")
    var roomPlanFacility: MutableList<RoomFacilityResponse>? = ArrayList(),
    @c_2("roomPlanPictureList")
    var roomPlanPictureList: MutableList<PictureInfoResponse>? = ArrayList(),
    @c_2("cancellationPolicyRules")
    var cancellationPolicyResponse: CancellationPolicyResponse? = null,
    @c_2("cancellationPolicyRule")
    var cancellationPolicyRuleResponse: CancellationPolicyValueResponse? = null,
    @c_2("pointReward")
    var pointRewardPrice: String? = "",
    @c_2("totalPepePoint")
    var pointReward: String? = "",
    @c_2("discMobileAppFlg")
    var discountMobileAppFlag: Int? = 0,
    @c_2("afRoomTypeCd")
    var afRoomTypeCode: String? = "",
    @c_2("afPlanCd")
    var afPlanCode: String? = "",
    @c_2("minimumStay")
    var minimumStay: String? = "",
    @c_2("singleBed")
    var singleBed: String? = "",
    @c_2("doubleBed")
    var doubleBed: String? = "",
    @c_2("twinBed")
    var twinBed: String? = "",
    @c_2("tripleBed")
    var tripleBed: String? = "",
    @c_2("fourBed")
    var fourBed: String? = "",
    @c_2("queenBed")
    var queenBed: String? = "",
    @c_2("kingBed")
    var kingBed: String? = "",
    @c_2("othersBed")
    var othersBed: String? = "",
    @c_2("roomSize")
    var roomSize: String? = "",
    @c_2("roomSizeMetric")
    var roomSizeMetric: String? = "",
    @c_2("discountNet")
    var discountNet: String? = "",
    @c_2("discountedPriceNet")
    var discountedPriceNet: String? = "",
    @c_2("discountAdditionalWording")
    var discountAdditionalWording: String? = "",
    @c_2("crossedPriceNet")
    var crossedPriceNet: String? = "",
    @c_2("taxSCNetPrice")
    var taxPrice: String? = "",
    @c_2("realPrice")
    var realPrice: String? = "",
    @c_2("totalPointRewardNet")
    var pointRewardNet: String? = "",
    var hotelBadge: HotelBadgeResponse? = null
) : Serializable
