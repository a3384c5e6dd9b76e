/*
 * Subscribes to the status contract once, at construction. checkProduct records the product and
 * then requests its status. The answer is judged in onNext against the product stored at that
 * moment, so it reaches observers as true or false. A second checkProduct before the first answer
 * arrives makes that answer be judged against the newer product.
 */
package app.maintenance

import com.valteria.android.data.maintenance.model.MaintenanceBaseResponse
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import maintenance.MaintenanceStatusContract

/**
 * Asks the status service about the product last checked; a product is under maintenance while its
 * entry for the android platform has status 1.
 */
class MaintenanceDataSourceImpl(private val statusContract: MaintenanceStatusContract) : MaintenanceDataSource {

    private val observers = hashSetOf<Observer<Boolean>>()
    private var product: String = ""

    init {
        statusContract.subscribe(object : Observer<MaintenanceBaseResponse> {
            override fun onSubscribe(d: Disposable) {}

            override fun onNext(response: MaintenanceBaseResponse) {
                // Both names compare case-insensitively. For example, product "bus" with an
                // "Android" entry holding a "Bus" item of status 1 gives true. Status 0, an
                // iOS-only entry or empty data gives false.
                val underMaintenance = response.data.any { platform ->
                    platform.platform.equals("android", true) &&
                        platform.maintenance.any { it.name.equals(product, true) && it.status == 1 }
                }
                observers.toList().forEach { it.onNext(underMaintenance) }
            }

            override fun onError(e: Throwable) {
                observers.toList().forEach { it.onError(e) }
            }

            override fun onComplete() {}
        })
    }

    override fun checkProduct(product: String) {
        // Set before the request, so the response handler matches against this product.
        this.product = product
        statusContract.requestStatus(product)
    }

    override fun addObserver(observer: Observer<Boolean>) {
        observers.add(observer)
    }

    override fun removeObserver(observer: Observer<Boolean>) {
        observers.remove(observer)
    }
}
