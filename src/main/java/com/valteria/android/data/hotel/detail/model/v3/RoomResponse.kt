/*
 * Holds one room type from a hotel detail response as Gson reads it: codes, name and text,
 * check-in and check-out times, capacity range, one string per bed kind, availability, promo
 * flags, and size data. It also carries nested lists of pictures, facilities and plans for the
 * room. It has no logic of its own, so callers read its fields once Gson has filled them.
 */
package com.valteria.android.data.hotel.detail.model.v3

import com.valteria.android.data.gallery.PictureInfoResponse
import com.valteria.android.data.hotel.detail.model.RoomFacilityResponse
import com.valteria.android.data.hotel.detail.model.RoomPlanInfoResponse
import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin also emits a no-argument constructor, and Gson can use
 * it. Keys missing from the JSON then keep their defaults: null for scalars and an empty list for
 * each of the three lists. The JSON key roomPictList is bound to roomPlanPictureList, so a
 * property can be renamed without touching the JSON, but each annotation string must match the
 * server's key.
 */
data class RoomResponse(
        @SerializedName("roomTypeCd") var roomTypeCd: String? = null,
        @SerializedName("afRoomTypeCd") var afRoomTypeCd: String? = null,
        @SerializedName("roomTypeName") var roomTypeName: String? = null,
        @SerializedName("roomTypeExplain") var roomTypeExplain: String? = null,
        @SerializedName("checkinStartTime") var checkinStartTime: String? = null,
        @SerializedName("checkinLastTime") var checkinLastTime: String? = null,
        @SerializedName("checkoutLastTime") var checkoutLastTime: String? = null,
        @SerializedName("roomCapaMinNum") var roomCapaMinNum: Int? = null,
        @SerializedName("roomCapaMostNum") var roomCapaMostNum: Int? = null,
        @SerializedName("singleBed") var singleBed: String? = null,
        @SerializedName("twinBed") var twinBed: String? = null,
        @SerializedName("doubleBed") var doubleBed: String? = null,
        @SerializedName("tripleBed") var tripleBed: String? = null,
        @SerializedName("fourBed") var fourBed: String? = null,
        @SerializedName("queenBed") var queenBed: String? = null,
        @SerializedName("kingBed") var kingBed: String? = null,
        @SerializedName("othersBed") var othersBed: String? = null,
        @SerializedName("western") var western: String? = null,
        @SerializedName("availableInventory") var availableInventory: Int? = null,
        @SerializedName("availableCaption") var availableCaption: String? = null,
        @SerializedName("promo1Flg") var promo1Flg: String? = null,
        @SerializedName("promo2Flg") var promo2Flg: String? = null,
        @SerializedName("promo3Flg") var promo3Flg: String? = null,
        @SerializedName("bedTypes") var bedTypes: String? = null,
        @SerializedName("roomPictList")
        var roomPlanPictureList: ArrayList<PictureInfoResponse> = arrayListOf(),
        @SerializedName("roomPlanFacility")
        var roomPlanFacility: ArrayList<RoomFacilityResponse> = arrayListOf(),
        @SerializedName("roomSize") var roomSize: RoomSize? = null,
        @SerializedName("isFilterRoomSize") var isFilterRoomSize: String? = null,
        @SerializedName("roomSizeMetric") var roomSizeMetric: String? = null,
        @SerializedName("promoHotel") var promoHotel: String? = null,
        @SerializedName("plans") var plans: ArrayList<RoomPlanInfoResponse> = arrayListOf()
)
