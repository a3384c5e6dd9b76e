/*
 * Flattens one banner response entry into four non-null strings; BannerInfoModelView.from maps
 * each entry of the response data through from.
 */
package model

import com.valteria.android.data.base.model.response.bannerinfo.model.BannerInfoResponse
import java.io.Serializable

/**
 * One entry of the flight information banner list. Absent response values become empty strings.
 */
data class FlightInformationItem(
    var title: String = "",
    var bannerUrl: String = "",
    var linkUrl: String = "",
    var iconUrl: String = ""
) : Serializable {

    companion object {
        fun from(response: BannerInfoResponse): FlightInformationItem {
            // The names change on the way: description becomes title, imageUrl becomes bannerUrl,
            // landingPageUrl becomes linkUrl and imageUrlIcon becomes iconUrl.
            return FlightInformationItem(
                title = response.description.orEmpty(),
                bannerUrl = response.imageUrl.orEmpty(),
                linkUrl = response.landingPageUrl.orEmpty(),
                iconUrl = response.imageUrlIcon.orEmpty()
            )
        }
    }
}
