package app.home2

import hotel.deals.view.ZalvoLiaDataView

/**
 * Supplies each deal's quickFilterId for the comma-joined property list.
 */
object PropertyIdMapper : Function1<ZalvoLiaDataView, CharSequence> {

    override fun invoke(p1: ZalvoLiaDataView): CharSequence {
        return p1.quickFilterId
    }

}
