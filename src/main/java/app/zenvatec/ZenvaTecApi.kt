package app.zenvatec

import com.valteria.android.data.train.detailpolicy.model.response.ZenvaTecResponse
import jy.t_2
import v10.f_2
import v10.j_2

interface ZenvaTecApi {
    /**
     * This call takes no token, because the repository sends only user-agent headers.
     */
    @JvmSuppressWildcards
    @f_2("https://apitrain.travel-booking.example/train/v2/booking/terms")
    fun fetchBookingTerms(@j_2 headers: Map<String, String>): t_2<s10.t_2<ZenvaTecResponse>>
}
