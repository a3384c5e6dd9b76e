package app.home2

import hotel.deals.view.ZalvoLiaDataView

object AvailabilityFlagMapper : Function1<ZalvoLiaDataView, CharSequence> {

    override fun invoke(p1: ZalvoLiaDataView): CharSequence {
        // One digit per deal, so the flag list lines up with the property list.
        return if (p1.isFlashSale) "1" else "0"
    }

}
