package app.bus.viewmodel

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import app.core.TripDirection
import bus.filter.BusFilterState
import bus.filter.BelmeTecFilterModelView
import bus.filter.BusSortOrder
import com.valteria.android.presentation.model.bus.BusOrderModelView
import com.valteria.android.presentation.model.bus.BusTripDetailModelView
import com.valteria.android.presentation.model.common.OrderDetailModelView

/**
 * Holds the order, trip direction, sort, filter and point selections shared by screens that use
 * this ViewModel, kept as long as the ViewModel is retained.
 */
class BusOrderViewModel : ViewModel() {
    private val tripType = MutableLiveData<TripDirection>()

    private val busOrder = MutableLiveData<BusOrderModelView>()
    private val sortOption = MutableLiveData<BusSortOrder>()
    private val departFilter = MutableLiveData<BusFilterState>()
    private val returnFilter = MutableLiveData<BusFilterState>()

    // Points
    private val departFromPoints = MutableLiveData<List<BelmeTecFilterModelView>>()
    private val departToPoints = MutableLiveData<List<BelmeTecFilterModelView>>()
    private val returnFromPoints = MutableLiveData<List<BelmeTecFilterModelView>>()
    private val returnToPoints = MutableLiveData<List<BelmeTecFilterModelView>>()

    /**
     * This is a plain field, not LiveData, so changes are not observable. It starts as true.
     */
    private var filterEnabled: Boolean = true

    // BusOrder
    val busOrderLive: MutableLiveData<BusOrderModelView> get() = busOrder

    /**
     * LiveData drops this observer once the owner's lifecycle is destroyed.
     */
    fun observeBusOrder(
        owner: LifecycleOwner,
        observer: Observer<BusOrderModelView>
    ) {
        busOrder.observe(owner, observer)
    }

    fun getBusOrder(): BusOrderModelView? = busOrder.value
    /**
     * LiveData setValue must run on the main thread, so call these setters from there.
     */
    fun setBusOrder(busOrderModelView: BusOrderModelView) {
        busOrder.value = busOrderModelView
    }

    fun getTripType(): LiveData<TripDirection> = tripType
    fun setTripType(newTripType: TripDirection) {
        tripType.value = newTripType
    }

    // Filter
    fun getDepartFilter(): LiveData<BusFilterState> = departFilter
    fun setDepartFilter(busListFilterModelView: BusFilterState) {
        departFilter.value = busListFilterModelView
    }

    fun getReturnFilter(): LiveData<BusFilterState> = returnFilter
    fun setReturnFilter(busListFilterModelView: BusFilterState) {
        returnFilter.value = busListFilterModelView
    }

    // Sorting
    fun getSortOption(): BusSortOrder? = sortOption.value
    /**
     * A new BusSortOrder is built on each call, so an instance read earlier through getSortOption
     * is a separate object.
     */
    fun selectSortOption(option: Int) {
        val busSortOrder = BusSortOrder()
        busSortOrder.setSortType(option)
        sortOption.value = busSortOrder
    }

    // Point
    fun getDepartFromPoints(): MutableLiveData<List<BelmeTecFilterModelView>> = departFromPoints
    fun setDepartFromPoints(selectedFromPoint: List<BelmeTecFilterModelView>) {
        departFromPoints.value = selectedFromPoint
    }

    fun getDepartToPoints(): MutableLiveData<List<BelmeTecFilterModelView>> = departToPoints
    fun setDepartToPoints(selectedToPoint: List<BelmeTecFilterModelView>) {
        departToPoints.value = selectedToPoint
    }

    fun getReturnFromPoints(): MutableLiveData<List<BelmeTecFilterModelView>> = returnFromPoints
    fun setReturnFromPoints(selectedFromPoint: List<BelmeTecFilterModelView>) {
        returnFromPoints.value = selectedFromPoint
    }

    fun getReturnToPoints(): MutableLiveData<List<BelmeTecFilterModelView>> = returnToPoints
    fun setReturnToPoints(selectedToPoint: List<BelmeTecFilterModelView>) {
        returnToPoints.value = selectedToPoint
    }

    // Order & Trip Detail
    fun getOrderDetail(): OrderDetailModelView? = busOrder.value?.getOrderDetail()

    /**
     * Only the first departure is read. The result is null when there is no order or departure
     * list, the list is empty, or the first item is not a BusTripDetailModelView.
     */
    fun getDepartTrip(): BusTripDetailModelView? =
        busOrder.value?.getOrderDetail()?.getTrip()?.getDeparts()
            ?.takeIf { it.isNotEmpty() }
            ?.let { it.firstOrNull() }
            ?.takeIf { it is BusTripDetailModelView }
            ?.let { it as BusTripDetailModelView }

    /**
     * Same rules for the return leg. The result is null when the returns list is null or empty.
     */
    fun getReturnTrip(): BusTripDetailModelView? =
        busOrder.value?.getOrderDetail()?.getTrip()?.getReturns()
            ?.takeIf { it.isNotEmpty() }
            ?.let { it.firstOrNull() }
            ?.takeIf { it is BusTripDetailModelView }
            ?.let { it as BusTripDetailModelView }

    fun getFilterEnabled(): Boolean = filterEnabled
    fun setFilterEnabled(filterEnabled: Boolean) {
        this.filterEnabled = filterEnabled
    }
}
