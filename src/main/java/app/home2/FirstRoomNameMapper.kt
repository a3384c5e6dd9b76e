/*
 * Yields the first label's labelCd of a deal, or empty text when missing.
 */
package app.home2

import hotel.deals.view.HotelDealsDataView

object FirstRoomNameMapper : Function1<HotelDealsDataView, CharSequence> {

    override fun invoke(p1: HotelDealsDataView): CharSequence {
        return p1.labels?.getOrNull(0)?.labelCd ?: ""
    }

}
