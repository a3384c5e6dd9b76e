/*
 * Holds hotel hygiene text, an icon URL and a terms URL. The text and URLs may be null, but both
 * category lists must be non-null.
 */
package com.valteria.android.presentation.model.hotel

import java.io.Serializable

data class HotelHygieneModelView(
        val title: String?,
        val mandatorySubtitle: String?,
        val mainSubtitle: String?,
        val detailSubtitle: String?,
        val hygieneIconUrl:String?,
        val mainCategoryList : List<String>,
        val hygieneTncUrl: String?,
        val additionalCategoryList : List<HotelHygieneAdditionalModelView>): Serializable
{

}
