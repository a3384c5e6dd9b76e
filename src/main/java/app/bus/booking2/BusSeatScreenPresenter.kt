/*
 * Tracks the bus seat screen for analytics and resets seat choices on the bus order held in a
 * shared BusOrderViewModel. The view model is obtained with the application object as its owner,
 * so each presenter built this way works on the same stored order. Assigning busOrder copies a
 * non-null order into that view model, trackScreen reads the order back from the view model and
 * logs two events, and resetSeatSelection edits the order through busOrder. handleActivityResult
 * hands one cancelled result back to the screen through the OnActivityResultListener.
 */
package app.bus.booking2

import android.app.Activity
import android.content.Intent
import androidx.lifecycle.ViewModelProvider
import app.bus.viewmodel.BusOrderViewModel
import app.core.BaseComponent
import com.valteria.android.AppController
import com.valteria.android.helpers.AnalyticsTracker
import com.valteria.android.helpers.DateHelper
import com.valteria.android.helpers.intOrZero
import com.valteria.android.presentation.model.bus.BusLayoutModelView
import com.valteria.android.presentation.model.bus.BusOrderDetailModelView
import com.valteria.android.presentation.model.bus.BusOrderModelView
import com.valteria.android.presentation.model.bus.BusTripDetailModelView

class BusSeatScreenPresenter(private val busSeatContract: OnActivityResultListener) : BaseComponent() {

    /**
     * ViewModelProvider returns the instance already kept in the owner's store if there is one, so
     * the order outlives this presenter.
     */
    private val viewModel: BusOrderViewModel = ViewModelProvider(AppController.instance, AppController.instance.viewModelFactory).get(BusOrderViewModel::class.java)

    // Setting null falls back to the order kept in the view model.
    var busOrder: BusOrderModelView? = null
        set(value) {
            if (value != null){
                field = value
                viewModel.busOrder = value
            }else{
                field = viewModel.busOrder
            }
        }

    /**
     * Reads viewModel.busOrder, not busOrder, so it still has data when busOrder was never
     * assigned. Only the first departure and first return trip are read.
     */
    private fun trackBusSeat() {
        val busOrderDetail = viewModel.busOrder?.orderDetail as? BusOrderDetailModelView
        val opgDeparture = busOrderDetail?.trip?.departs?.let { it.firstOrNull() } as? BusTripDetailModelView
        var oppDeparture = opgDeparture?.bus?.busOperator?.name.orEmpty()
        val opDepartPrice = opgDeparture?.price?.toInt().intOrZero()
        // Total is the whole-number price times the adult count. For example, a price of 150000.7
        // becomes 150000, and with 2 adults the total is 300000.
        val opDepartTotalPrice = opDepartPrice * busOrderDetail?.tripSearch?.adultNumber.intOrZero()
        val routeDeparture = "${opgDeparture?.departPoint?.id.orEmpty()}-${opgDeparture?.arrivalPoint?.id.orEmpty()}"
        val opDepartDate = DateHelper.dateParseToString(opgDeparture?.departDate, "yyyy-MM-dd HH:mm:ss")
        val opdPaxCount = busOrderDetail?.tripSearch?.adultNumber.intOrZero()
        // One-way defaults: the return route and date stay empty, the return total stays 0, and
        // both flags stay "0".
        var isRoundTrip = "0"

        var routeReturn = ""
        var opdReturnDate = ""
        var opDepartTotalReturnPrice = 0
        var isReturn = "0"
        // Round-trip fields are filled only when the search is marked round trip and at least one
        // return trip exists.
        if (busOrderDetail?.tripSearch?.isRoundTrip == true && !busOrderDetail?.trip?.returns.isNullOrEmpty()){
            isRoundTrip = "1"
            isReturn = "1"
            val opgReturn = busOrderDetail?.trip?.returns?.let { it.firstOrNull() } as? BusTripDetailModelView
            val oppReturn = opgReturn?.bus?.busOperator?.name.orEmpty()
            // Operator names are joined with a hyphen, such as "A-B", into the single operator
            // field.
            oppDeparture = "$oppDeparture-$oppReturn"
            routeReturn = "${opgReturn?.departPoint?.id.orEmpty()}-${opgReturn?.arrivalPoint?.id.orEmpty()}"
            opdReturnDate = DateHelper.dateParseToString(opgReturn?.departDate, "yyyy-MM-dd HH:mm:ss")
            val opReturnPrice = opgReturn?.price?.toInt().intOrZero()
            opDepartTotalReturnPrice = opReturnPrice * busOrderDetail?.tripSearch?.adultNumber.intOrZero()
        }

        // Arguments are positional, so their order must match the tracker's eighteen parameters.
        AnalyticsTracker.logEighteenFieldEvent(
            "Bus",
            "BusSeat",
            "",
            oppDeparture,
            routeDeparture,
            routeReturn,
            "$opDepartTotalPrice",
            "$opDepartTotalReturnPrice",
            opDepartDate,
            opdReturnDate,
            "",
            "",
            "$opdPaxCount",
            "",
            isRoundTrip,
            busOrderDetail?.orderNumber.orEmpty(),
            isReturn,
            ""
        )
    }

    private fun clearBusSeatTracking() {
        AnalyticsTracker.logScreenOnlyEvent("BusSeat")
    }

    /**
     * Logs the plain screen event before the detailed seat event.
     */
    fun trackScreen(){
        clearBusSeatTracking()
        trackBusSeat()
    }

    fun handleActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when {
            // Only a cancelled result for request code 34 is forwarded. Every other code and
            // result is ignored.
            resultCode == Activity.RESULT_CANCELED && requestCode == 34 -> {
                busSeatContract.onActivityResult(Activity.RESULT_CANCELED, data)
            }
        }
    }

    /**
     * Works on busOrder, so it does nothing until an order has been assigned or filled from the
     * view model.
     */
    fun resetSeatSelection(){
        val selectedDepartIndex = busOrder?.orderDetail?.trip?.departs?.let{ it.firstOrNull() } as? BusTripDetailModelView
        val selectedDepartSeat = selectedDepartIndex?.template?.layout?.let { it.firstOrNull() as? BusLayoutModelView }
        // Clears the chosen flag on the first layout entry only.
        selectedDepartSeat?.isSeatChoosed = false
        if (selectedDepartIndex != null) {
            // Replaces the departure list with a one-item list holding just its first trip, so any
            // later trips are dropped.
            busOrder?.orderDetail?.trip?.departs = listOf(selectedDepartIndex)
        }

        val selectedReturnIndex = busOrder?.orderDetail?.trip?.returns?.let{ it.firstOrNull() } as? BusTripDetailModelView
        val selectedReturnSeat = selectedReturnIndex?.template?.layout?.let { it.firstOrNull() as? BusLayoutModelView }
        selectedReturnSeat?.isSeatChoosed = false
        if (selectedReturnIndex != null) {
            busOrder?.orderDetail?.trip?.returns = listOf(selectedReturnIndex)
        }
    }
}
