/*
 * Stateless helpers for the bus search screen that correct departure and return dates, format the
 * route label, and set up the shared BusOrderViewModel with a reused or default order. Date checks
 * compare calendar days in the device's default time zone.
 */
package app.bus.search

import app.bus.viewmodel.BusOrderViewModel
import bus.filter.BusFilterState
import app.core.TripDirection
import app.flight.model.SearchParams
import app.ui2.SystemUiHelper
import com.valteria.android.R
import com.valteria.android.helpers.SortOrder
import com.valteria.android.helpers.orFalse
import com.valteria.android.helpers.isNotNull
import com.valteria.android.presentation.model.bus.BusOrderDetailModelView
import com.valteria.android.presentation.model.bus.BusOrderModelView
import com.valteria.android.presentation.model.bus.BusTripSearchModelView
import java.util.Calendar
import java.util.Date

class BusSearchHelper {

    private fun isSameDay(departDate: Date, returnDate: Date): Boolean {
        val calenderDepart = Calendar.getInstance()
        calenderDepart.time = departDate
        val departDay = calenderDepart.get(Calendar.DAY_OF_MONTH)
        val departMonth = calenderDepart.get(Calendar.MONTH)
        val departYear = calenderDepart.get(Calendar.YEAR)
        val calenderReturn = Calendar.getInstance()
        calenderReturn.time = returnDate
        val returnDay = calenderReturn.get(Calendar.DAY_OF_MONTH)
        val returnMonth = calenderReturn.get(Calendar.MONTH)
        val returnYear = calenderReturn.get(Calendar.YEAR)
        return returnDay == departDay &&
                returnMonth == departMonth &&
                returnYear == departYear
    }

    private fun isInvalidReturn(departDate: Date, returnDate: Date): Boolean {
        // True only when the return falls on an earlier calendar day than departure. A return at
        // 07:00 on the departure day, with departure at 09:00, still passes.
        return (!isSameDay(departDate, returnDate) && departDate.after(returnDate))
    }

    fun adjustReturnDate(departDate: Date, returnDate: Date): Date =
        if (isInvalidReturn(departDate, returnDate)) {
            val calenderDepart = Calendar.getInstance()
            calenderDepart.time = departDate
            calenderDepart.add(Calendar.DATE, 1)
            calenderDepart.time
        } else returnDate

    fun buildRouteLabel(searchModel: BusTripSearchModelView, isRoundTrip: Boolean): String {
        // A missing origin or destination name becomes empty, so a one-way search from A with no
        // destination yields "A  →  ".
        val origin = searchModel.fromPoint?.city?.name ?: ""
        val destination = searchModel.toPoint?.city?.name
        return when (isRoundTrip) {
            true -> "$origin  ⇄  ${destination.orEmpty()}"
            else -> "$origin  →  ${destination.orEmpty()}"
        }
    }

    fun isRoundTripOrder(wholeOrder: BusOrderModelView?): Boolean {
        if (wholeOrder == null)
            return false
        return wholeOrder.orderDetail?.tripSearch?.isRoundTrip.orFalse()
    }

    fun initOrderViewModel(busOrderViewModel: BusOrderViewModel, existedOrder: BusOrderModelView?): BusOrderViewModel {
        // Direction, price-ascending sort and both filters are reset on every call, whether or not
        // an order is reused, so a search starts from the first leg with no filters.
        busOrderViewModel.setTripType(TripDirection.DEPART)
        busOrderViewModel.selectSortOption(SortOrder.ASC_PRICE.ordinal)
        busOrderViewModel.setDepartFilter(BusFilterState())
        busOrderViewModel.setReturnFilter(BusFilterState())
        if (isNotNull(existedOrder))
            existedOrder?.let {
                // The reused order is changed in place. Its chosen trip is dropped so a selection
                // from an earlier search is not carried over, while its search fields stay.
                it.orderDetail?.trip = null
                busOrderViewModel.busOrder = it
            }
        else
            busOrderViewModel.busOrder = createDefaultOrder()

        return busOrderViewModel
    }

    /**
     * Mutates and returns the same instance. If depart and return are both yesterday, they become
     * now and now plus one day. If depart is next week and return is two days earlier, return
     * moves to one day after depart, at depart's time of day. A past depart with a future return
     * only moves the depart.
     */
    fun normalizeSearchDates(busTripSearchModelView: BusTripSearchModelView): BusTripSearchModelView {
        if (busTripSearchModelView.dateDepart.before(Date())) {
            busTripSearchModelView.dateDepart = Date()
            if (busTripSearchModelView.dateReturn.before(Date())) {
                val calendar = Calendar.getInstance()
                calendar.add(Calendar.DAY_OF_MONTH, 1)
                busTripSearchModelView.dateReturn = calendar.time
            }
        } else if (busTripSearchModelView.dateReturn.before(busTripSearchModelView.dateDepart)) {
            val calendar = Calendar.getInstance()
            calendar.time = busTripSearchModelView.dateDepart
            calendar.add(Calendar.DAY_OF_MONTH, 1)
            busTripSearchModelView.dateReturn = calendar.time
        }
        return busTripSearchModelView
    }

    fun  createDefaultOrder(): BusOrderModelView {
        val order = BusOrderModelView()
        order.orderDetail = BusOrderDetailModelView()
        order.orderDetail?.apply {
            this.tripSearch = BusTripSearchModelView.getInstanceWithDefaultValue()
        }
        return order
    }

    fun createDatePickerStyle() = SearchParams().apply {
        // Fields are filled with drawable resource ids and colours resolved through
        // SystemUiHelper, with two left at 0, so any reader must use this same field-to-style
        // mapping.
        adultCount = R.drawable.background_date_selected
        seniorCount = SystemUiHelper.getColorCompat(R.color.white)
        studentCount = 0
        roomCount = 0
        cabinCount = R.drawable.background_range_date_selected
        maxPrice = SystemUiHelper.getColorCompat(R.color.bus_status_bar)
        minStops = SystemUiHelper.getColorCompat(R.color.white)
        maxStops = SystemUiHelper.getColorCompat(R.color.black_dark)
        minDuration = SystemUiHelper.getColorCompat(R.color.black_dark)
        stopCount = SystemUiHelper.getColorCompat(R.color.dark_red)
        sortIndex = SystemUiHelper.getColorCompat(R.color.dark_red)
        pageSize = SystemUiHelper.getColorCompat(R.color.blackish)
        pageIndex = SystemUiHelper.getColorCompat(R.color.grey_text_light2)
        childCount = R.drawable.background_start_date_selected
        infantCount = R.drawable.background_end_date_selected
    }

}
