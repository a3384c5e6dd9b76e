package data.hotel.bookmark

import com.valteria.android.data.base.model.response.MessageResponse
import com.valteria.android.data.hotel.bookmark.model.CyreRioListResponse

import jy.t_2

interface CyreRioRepository {
    fun removeBookmark(memberCd: String, hotelId: String): t_2<MessageResponse>

    fun addBookmark(memberCd: String, hotelId: String): t_2<MessageResponse>

    /**
     * pricingLong comes before pricingLat; swapping two Doubles compiles but sends the wrong
     * coordinates.
     */
    fun getBookmarkList(memberCd: String, page: Int,pricingLong: Double, pricingLat: Double): t_2<CyreRioListResponse>
}
