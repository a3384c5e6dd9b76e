package train4

import dalretra.TrainCapacityModelView

/**
 * Callbacks for EndlessScrollListener.validateCapacity; each call fires exactly one of them.
 */
interface PaginationListener {
    fun onInfantNotAllowed()
    fun onTooManyInfants()
    fun onCapacityChecked(capacity: TrainCapacityModelView)
}
