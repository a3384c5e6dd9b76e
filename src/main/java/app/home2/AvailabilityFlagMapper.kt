/*
 * Turns a deal's flash-sale state into "1" or "0" for comma-joined request lists.
 */
package app.home2

import hotel.deals.view.HotelDealsDataView

object AvailabilityFlagMapper : Function1<HotelDealsDataView, CharSequence> {

    override fun invoke(p1: HotelDealsDataView): CharSequence {
        return if (p1.isFlashSale) "1" else "0"
    }

}
