package train4

import dalretra.TrainCapacityModelView

/**
 * Callbacks for EndlessScrollListener.onScrolled; each call fires exactly one of them.
 */
interface PaginationListener {
    fun onLoadMore()
    fun onReachedEnd()
    fun onPageReady(page: TrainCapacityModelView)
}
