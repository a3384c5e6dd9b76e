package com.valteria.android.data.hotel.detail.model

import java.io.Serializable

/**
 * Hotel detail payload kept by HotelDetailCacheStore. The cache only writes and reads it whole
 * through Gson, and no code reads a field of it, so it declares none.
 */
class HotelDetailResponse : Serializable
