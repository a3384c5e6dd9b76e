/*
 * Holds the optional display data for a quick-filter banner: an icon, a link, a title and
 * description, and the colours used to draw them, all as nullable strings.
 */
package com.valteria.android.data.hotel.quickfilter.model

class HotelBannerQuickFilterResponse (
    val icon: String?,
    val url: String?,
    val title: String?,
    val description: String?,
    val primaryColor: String?,
    val secondaryColor: String?,
    val titleColor: String?,
    val descriptionColor: String?
)
