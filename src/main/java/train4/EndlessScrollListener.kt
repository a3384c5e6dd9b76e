package train4

import app.core.BaseComponent
import dalretra.TrainCapacityModelView

class EndlessScrollListener(private var listener: PaginationListener?) : BaseComponent() {

    /**
     * Any visible item past the first while not loading triggers onLoadMore. So the later branches
     * run only while loading or at the top.
     */
    fun onScrolled(totalItemCount: Int, lastVisibleItem: Int, loading: Boolean) {
        // For 10 items, finalItem is 11; onReachedEnd needs lastVisibleItem above 11.
        val finalItem = totalItemCount + 1
        if (!loading && lastVisibleItem > 0) {
            listener?.onLoadMore()
        } else if (lastVisibleItem > finalItem) {
            listener?.onReachedEnd()
        } else {
            val page = TrainCapacityModelView()
            // The page carries finalItem as adultCount and lastVisibleItem as infantCount.
            page.adultCount = finalItem
            page.infantCount = lastVisibleItem
            listener?.onPageReady(page)
        }
    }

    fun detach() {
        // Later scroll events then reach no listener.
        this.listener = null
    }
}
