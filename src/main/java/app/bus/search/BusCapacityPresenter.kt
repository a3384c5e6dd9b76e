/*
 * Keeps the adult count of the shared bus order in step with a seat-count listener.
 * loadBusOrderViewModel must run first to fetch the app-scoped BusOrderViewModel and cache its
 * order. updateAdultNumber then writes the count into that order and hands it back, and
 * notifyAdultNumberChanged passes the stored count to the listener.
 */
package app.bus.search

import androidx.lifecycle.ViewModelProvider
import app.bus.viewmodel.BusOrderViewModel
import app.core.BaseComponent
import com.valteria.android.AppController
import com.valteria.android.presentation.model.bus.BusOrderModelView
import com.valteria.android.presentation.model.bus.BusTripSearchModelView
import seatselection2.SeatCountListener
import javax.inject.Inject

class BusCapacityPresenter(private val busCapacityContract: SeatCountListener) : BaseComponent() {

    private var busOrder: BusOrderModelView? = null
    private lateinit var busOrderViewModel: BusOrderViewModel
    @Inject
    lateinit var busCapacityLogic: BusCapacityLogic

    init {
        AppController.appComponent.inject(this)
    }

    fun getCapacityOptions() = busCapacityLogic.options()

    fun loadBusOrderViewModel() {
        busOrderViewModel = ViewModelProvider(
            AppController.instance,
            AppController.instance.viewModelFactory
        ).get(BusOrderViewModel::class.java)
        busOrder = busOrderViewModel.busOrder
    }

    fun updateAdultNumber(adultNumber: Int) {
        // The cast is non-null, so this throws if the order, its detail or its trip search is
        // null, for example when loadBusOrderViewModel has not run.
        val busTripSearchModelView = busOrder?.orderDetail?.tripSearch as BusTripSearchModelView
        busTripSearchModelView.adultNumber = adultNumber
        busOrder?.orderDetail?.passengerCount = adultNumber
        busOrder?.orderDetail?.tripSearch = busTripSearchModelView
        busOrder?.let { busOrderViewModel.busOrder = it }
    }

    fun notifyAdultNumberChanged() {
        busOrder?.orderDetail?.tripSearch?.let { busCapacityContract.setupSeats(it.adultNumber) }
    }
}
