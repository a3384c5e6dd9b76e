/*
 * Display contract for the hotel hygiene screen: a title, main categories as strings, additional
 * category models, each with a subtitle, and opening the terms URL.
 */
package app.hotel.hygiene2

import com.valteria.android.presentation.model.hotel.HotelHygieneAdditionalModelView

interface HotelHygieneView {
    fun showTitle(title: String)
    fun showMainCategories(subtitle: String, categories: List<String>)
    fun showAdditionalCategories(subtitle: String, categories: List<HotelHygieneAdditionalModelView>)

    fun showHygieneTnc(url: String)
}
