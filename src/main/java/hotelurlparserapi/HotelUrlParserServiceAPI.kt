package hotelurlparserapi

import com.valteria.android.data.hotel.urlparser.model.HotelUrlParserResponse
import io.reactivex.Single

/**
 * Resolves a hotel web URL into the hotel it points to.
 */
interface HotelUrlParserServiceAPI {

    fun parseUrl(url: String): Single<HotelUrlParserResponse>
}
