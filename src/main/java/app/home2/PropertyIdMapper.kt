/*
 * Yields a deal's quickFilterId as text for the comma-joined hotel list.
 */
package app.home2

import hotel.deals.view.HotelDealsDataView

object PropertyIdMapper : Function1<HotelDealsDataView, CharSequence> {

    override fun invoke(p1: HotelDealsDataView): CharSequence {
        return p1.quickFilterId
    }

}
