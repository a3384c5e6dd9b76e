package cyrerio

import android.view.ViewGroup
import app.bookmark.CyreRio
import app.core.BaseListAdapter

class CyreRioAdapter(private var listener: CyreRioListener?) :
    BaseListAdapter<CyreRio, CyreRioViewHolder>(true) {

    /**
     * Load-more is handed to the listener's onRetry. Nothing happens when the listener is null.
     */
    override fun onLoadMore() {
        listener?.onRetry()
    }

    override fun createViewHolder(parent: ViewGroup): CyreRioViewHolder =
        CyreRioViewHolder(parent, listener)
}
