package app.maintenance

import io.reactivex.Observer

/**
 * Maintenance check of one product ("bus", "train"). The answer, true while the product is under
 * maintenance, reaches the observers.
 */
interface MaintenanceDataSource {

    fun checkProduct(product: String)

    fun addObserver(observer: Observer<Boolean>)

    fun removeObserver(observer: Observer<Boolean>)
}
