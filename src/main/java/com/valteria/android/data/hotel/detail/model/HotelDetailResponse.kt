package com.valteria.android.data.hotel.detail.model

import com.valteria.android.data.gallery.PictureInfoResponse
import com.valteria.android.data.hotel.detail.model.v3.RoomResponse
import com.valteria.android.data.hotel.list.model.HotelResponse
import java.io.Serializable

/**
 * One hotel with its rooms for a stay (HotelDetailApi), also kept whole by HotelDetailCacheStore:
 * the list card fields of the hotel, the texts of its description and policy pages, its
 * facilities, review summary, photos and videos, and the rooms free for the stay with their plans.
 */
class HotelDetailResponse(
    var hotel: HotelResponse? = null,
    var longDescription: String? = null,
    var checkInInstruction: String? = null,
    var policies: List<String>? = null,
    var locationInfo: List<String>? = null,
    var facilities: List<HotelFacilityResponse>? = null,
    var reviewSummary: ReviewSummaryResponse? = null,
    var pictures: List<PictureInfoResponse>? = null,
    var videos: List<HotelVideoResponse>? = null,
    var rooms: List<RoomResponse>? = null
) : Serializable
