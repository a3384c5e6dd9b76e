/*
 * Maps a hotel quick-filter banner response into a serializable view model whose eight fields are
 * all non-null strings. The from factory turns each missing response field into an empty string
 * through orEmpty, so views never need null checks on these fields.
 */
package com.valteria.android.presentation.model.hotel.quickfilter

import com.valteria.android.data.hotel.quickfilter.model.HotelBannerQuickFilterResponse

import java.io.Serializable

data class HotelQuickFilterBannerModelView(
    val iconUrl: String,
    val title: String,
    val description: String,
    val linkUrl: String,
    val primaryColor: String,
    val secondaryColor: String,
    val titleColor: String,
    val descriptionColor: String
) : Serializable {
    companion object {
        /**
         * Arguments are positional and must follow the constructor order; note that icon fills
         * iconUrl and url fills linkUrl.
         */
        fun from(response: HotelBannerQuickFilterResponse): HotelQuickFilterBannerModelView =
            HotelQuickFilterBannerModelView(
                response.icon.orEmpty(),
                response.title.orEmpty(),
                response.description.orEmpty(),
                response.url.orEmpty(),
                response.primaryColor.orEmpty(),
                response.secondaryColor.orEmpty(),
                response.titleColor.orEmpty(),
                response.descriptionColor.orEmpty()
            )
    }
}
