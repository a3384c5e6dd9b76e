/*
 * Receives taps from the deal cards, both the main card and the secondary card.
 */
package app.hotel.deals2

import com.valteria.android.presentation.model.hotel.HotelModelView

interface HotelDealsListener {

    fun onHotelSelected(item: HotelModelView)

    fun onHotelBookmarked(item: HotelModelView)

}
