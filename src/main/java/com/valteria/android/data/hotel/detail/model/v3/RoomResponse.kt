package com.valteria.android.data.hotel.detail.model.v3

import com.valteria.android.data.gallery.PictureInfoResponse
import com.valteria.android.data.hotel.detail.model.RoomFacilityResponse
import com.valteria.android.data.hotel.detail.model.RoomPlanInfoResponse
import ia.c_2

/**
 * Every property has a default, so Kotlin also generates a no-argument constructor; any property
 * added needs a default to keep it. Built through the constructor, the three lists start empty
 * rather than null. Each annotation keeps its own key string apart from the property name, as
 * roomPictList on roomPlanPictureList shows. Counts, capacities, flags and times are held as
 * given, with no range checks.
 */
data class RoomResponse(
        @c_2("roomTypeCd") var roomTypeCd: String? = null,
        @c_2("afRoomTypeCd") var afRoomTypeCd: String? = null,
        @c_2("roomTypeName") var roomTypeName: String? = null,
        @c_2("roomTypeExplain") var roomTypeExplain: String? = null,
        @c_2("checkinStartTime") var checkinStartTime: String? = null,
        @c_2("checkinLastTime") var checkinLastTime: String? = null,
        @c_2("checkoutLastTime") var checkoutLastTime: String? = null,
        @c_2("roomCapaMinNum") var roomCapaMinNum: Int? = null,
        @c_2("roomCapaMostNum") var roomCapaMostNum: Int? = null,
        @c_2("singleBed") var singleBed: String? = null,
        @c_2("twinBed") var twinBed: String? = null,
        @c_2("doubleBed") var doubleBed: String? = null,
        @c_2("tripleBed") var tripleBed: String? = null,
        @c_2("fourBed") var fourBed: String? = null,
        @c_2("queenBed") var queenBed: String? = null,
        @c_2("kingBed") var kingBed: String? = null,
        @c_2("othersBed") var othersBed: String? = null,
        @c_2("western") var western: String? = null,
        @c_2("availableInventory") var availableInventory: Int? = null,
        @c_2("availableCaption") var availableCaption: String? = null,
        @c_2("promo1Flg") var promo1Flg: String? = null,
        @c_2("promo2Flg") var promo2Flg: String? = null,
        @c_2("promo3Flg") var promo3Flg: String? = null,
        @c_2("bedTypes") var bedTypes: String? = null,
        @c_2("roomPictList")
        var roomPlanPictureList: ArrayList<PictureInfoResponse> = arrayListOf(),
        @c_2("roomPlanFacility")
        var roomPlanFacility: ArrayList<RoomFacilityResponse> = arrayListOf(),
        @c_2("roomSize") var roomSize: RoomSize? = null,
        @c_2("isFilterRoomSize") var isFilterRoomSize: String? = null,
        @c_2("roomSizeMetric") var roomSizeMetric: String? = null,
        @c_2("promoHotel") var promoHotel: String? = null,
        @c_2("plans") var plans: ArrayList<RoomPlanInfoResponse> = arrayListOf()
)
