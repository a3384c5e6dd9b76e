package app.home2

import hotel.deals.view.ZalvoLiaDataView

object FirstRoomNameMapper : Function1<ZalvoLiaDataView, CharSequence> {

    override fun invoke(p1: ZalvoLiaDataView): CharSequence {
        // Uses the first label's labelCd. A missing label still yields an empty entry, which keeps
        // positions aligned.
        return p1.labels?.getOrNull(0)?.labelCd ?: ""
    }

}
