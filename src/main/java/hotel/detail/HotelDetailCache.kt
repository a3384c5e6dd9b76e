/*
 * Write side of hotel detail caching: save persists one HotelDetailResponse.
 */
package hotel.detail

import com.valteria.android.data.hotel.detail.model.HotelDetailResponse

interface HotelDetailCache {
    fun save(data: HotelDetailResponse)
}
