/*
 * Keeps the bus order screen state in LiveData so UI components can observe it across
 * configuration changes. It holds the current order, the trip direction, separate filters for the
 * depart and return legs, four pick-point lists (origin and destination for each leg) and the
 * chosen sort order. Every setter writes with setValue, so callers must be on the main thread. The
 * order and trip getters read the latest order value and return null until an order has been set.
 */
package app.bus.viewmodel

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import app.core.TripDirection
import bus.filter.BusFilterState
import bus.filter.PickPointFilterModelView
import bus.filter.BusSortOrder
import com.valteria.android.presentation.model.bus.BusOrderModelView
import com.valteria.android.presentation.model.bus.BusTripDetailModelView
import com.valteria.android.presentation.model.common.OrderDetailModelView

class BusOrderViewModel : ViewModel() {
    val tripType = MutableLiveData<TripDirection>()

    val busOrderLiveData = MutableLiveData<BusOrderModelView>()
    /**
     * Private so that only selectSortOption writes it; other code reads the current value through
     * sortOption.
     */
    private val sortOptionLiveData = MutableLiveData<BusSortOrder>()
    val departFilter = MutableLiveData<BusFilterState>()
    val returnFilter = MutableLiveData<BusFilterState>()

    // Points
    val departFromPoints = MutableLiveData<List<PickPointFilterModelView>>()
    val departToPoints = MutableLiveData<List<PickPointFilterModelView>>()
    val returnFromPoints = MutableLiveData<List<PickPointFilterModelView>>()
    val returnToPoints = MutableLiveData<List<PickPointFilterModelView>>()

    /**
     * A plain var rather than LiveData, so changing it notifies no observer.
     */
    var isFilterEnabled: Boolean = true

    // BusOrder
    val busOrderLive: MutableLiveData<BusOrderModelView> get() = busOrderLiveData

    /**
     * LiveData calls the observer only while the owner is at least STARTED and drops it when the
     * owner is destroyed.
     */
    fun observeBusOrder(
        owner: LifecycleOwner,
        observer: Observer<BusOrderModelView>
    ) {
        busOrderLiveData.observe(owner, observer)
    }

    /**
     * LiveData setValue must run on the main thread, so set this from there.
     */
    var busOrder: BusOrderModelView?
        get() = busOrderLiveData.value
        set(busOrderModelView) {
            busOrderLiveData.value = busOrderModelView
        }

    fun setTripType(newTripType: TripDirection) {
        tripType.value = newTripType
    }

    // Filter
    fun setDepartFilter(busListFilterModelView: BusFilterState) {
        departFilter.value = busListFilterModelView
    }

    fun setReturnFilter(busListFilterModelView: BusFilterState) {
        returnFilter.value = busListFilterModelView
    }

    // Sorting
    val sortOption: BusSortOrder? get() = sortOptionLiveData.value
    /**
     * Wraps the raw int in a new BusSortOrder on each call and stores it as sortType unchanged;
     * observers are notified even when the same option is picked again.
     */
    fun selectSortOption(option: Int) {
        val busSortOrder = BusSortOrder()
        busSortOrder.sortType = option
        sortOptionLiveData.value = busSortOrder
    }

    // Point
    fun setDepartFromPoints(selectedFromPoint: List<PickPointFilterModelView>) {
        departFromPoints.value = selectedFromPoint
    }

    fun setDepartToPoints(selectedToPoint: List<PickPointFilterModelView>) {
        departToPoints.value = selectedToPoint
    }

    fun setReturnFromPoints(selectedFromPoint: List<PickPointFilterModelView>) {
        returnFromPoints.value = selectedFromPoint
    }

    fun setReturnToPoints(selectedToPoint: List<PickPointFilterModelView>) {
        returnToPoints.value = selectedToPoint
    }

    // Order & Trip Detail
    fun getOrderDetail(): OrderDetailModelView? = busOrderLiveData.value?.orderDetail

    /**
     * Follows order, detail, trip and departs; an empty list or a first element of another type
     * gives null, and only the first element is used, so departs [A, B] returns A.
     */
    fun getDepartTrip(): BusTripDetailModelView? =
        busOrderLiveData.value?.orderDetail?.trip?.departs
            ?.takeIf { it.isNotEmpty() }
            ?.let { it.firstOrNull() }
            ?.takeIf { it is BusTripDetailModelView }
            ?.let { it as BusTripDetailModelView }

    /**
     * Same rules as getDepartTrip, applied to the return-leg list.
     */
    fun getReturnTrip(): BusTripDetailModelView? =
        busOrderLiveData.value?.orderDetail?.trip?.returns
            ?.takeIf { it.isNotEmpty() }
            ?.let { it.firstOrNull() }
            ?.takeIf { it is BusTripDetailModelView }
            ?.let { it as BusTripDetailModelView }
}
