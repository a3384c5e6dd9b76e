/*
 * Holds the hygiene section's subtitles, icon and terms URLs, main category strings and nested
 * extra categories, whose type is also Serializable so the whole object can be Java-serialized.
 */
package com.valteria.android.data.hotel.hygiene.model

import java.io.Serializable

data class HotelHygieneResponse (
    val title: String?,
    val mandatorySubtitle: String?,
    val mainSubtitle: String?,
    val detailSubtitle: String?,
    val hygieneIconUrl: String?,
    val mainCategoryList: List<String>,
    val hygieneTncUrl: String?,
    val additionalCategoryList: List<AdditionalHygieneCategoryResponse>
): Serializable
