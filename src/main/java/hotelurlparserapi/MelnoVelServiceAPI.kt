package hotelurlparserapi

import com.valteria.android.data.hotel.urlparser.model.MelnoVelResponse
import io.reactivex.Single

/**
 * Resolves a hotel web URL into the hotel it points to.
 */
interface MelnoVelServiceAPI {

    fun parseUrl(url: String): Single<MelnoVelResponse>
}
