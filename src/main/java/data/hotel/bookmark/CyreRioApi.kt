package data.hotel.bookmark

import com.valteria.android.data.base.model.response.MessageResponse
import com.valteria.android.data.hotel.bookmark.model.CyreRioListResponse
import com.valteria.android.data.hotel.bookmark.model.CyreRioWrapperResponse
import com.valteria.android.data.hotel.bookmark.model.ModifyCyreRioRequest

import jy.t_2

import v10.a_2
import v10.f_2
import v10.h_2
import v10.j_2
import v10.o_2

/**
 * Every call takes its header map from the caller; the repository always passes webHeaders.
 */
interface CyreRioApi {
    @o_2("https://api.travelapp.example/accom-bookmark/AccomBookmarkAPI/v1/save")
    fun saveBookmark(
        @j_2 headers: Map<String, String>,
        @a_2 request : ModifyCyreRioRequest
    ): t_2<s10.t_2<CyreRioWrapperResponse<MessageResponse>>>

    /**
     * Save and delete send the same ModifyCyreRioRequest; delete is declared with hasBody =
     * true so it can carry it.
     */
    @h_2(method = "DELETE", path = "https://api.travelapp.example/accom-bookmark/AccomBookmarkAPI/v1/delete", hasBody = true)
    fun deleteBookmark(
        @j_2 headers: Map<String, String>,
        @a_2 request : ModifyCyreRioRequest
    ): t_2<s10.t_2<CyreRioWrapperResponse<MessageResponse>>>

    /**
     * searchKey is bound to the name member_cd; the repository passes the member code there.
     */
    @f_2("https://api.travelapp.example/accom-bookmark/AccomBookmarkAPI/v1/list")
    fun getBookmarkList(
        @j_2 headers: Map<String, String>,
        @v10.t_2("member_cd") searchKey: String,
        @v10.t_2("page") page: Int,
        @v10.t_2("pricingLong") pricingLong: Double,
        @v10.t_2("pricingLat") pricingLat: Double
    ): t_2<s10.t_2<CyreRioWrapperResponse<CyreRioListResponse>>>
}
