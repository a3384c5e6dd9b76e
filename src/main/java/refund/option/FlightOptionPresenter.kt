/*
 * Drives the flight refund passenger selection screen. restoreState loads a RefundState from a
 * Bundle and pushes the depart passengers, and for round trips the return passengers, into
 * FlightOptionContract. Single toggles and header check changes flip isSelected or
 * isReturnSelected on the shared passenger list, write each item back and refresh that direction's
 * list. After a single toggle the header tri-state is also recomputed. PassengerCheckHelper does
 * all counting, and updateSubmitState either finishes or navigates with the same mutated
 * RefundState.
 */
package refund.option

import android.os.Bundle
import android.widget.CompoundButton
import app.core.BaseComponent
import app.core.TripDirection
import app.refund.RefundReasonModel
import app.refund.RefundState
import app.util.normalizeWordCase
import com.valteria.android.AppController
import com.valteria.android.R
import com.valteria.android.helpers.SnackbarHelper
import com.valteria.android.helpers.listOrEmpty
import com.valteria.android.presentation.model.flight.FlightTripModelView
import com.valteria.android.presentation.model.sso.PassengerModelView
import com.valteria.android.presentation.refund.passenger.view.CheckBoxTriStates

/**
 * Presenter for flight refund passenger selection.
 *
 * Manages passenger selection for departure and return trips,
 * handles check-state updates, and navigates to submission.
 */
@Suppress("NestedBlockDepth", "TooManyFunctions")
class FlightOptionPresenter(
    flightOptionContract: FlightOptionContract
) : BaseComponent() {

    private var contract: FlightOptionContract = flightOptionContract
    /**
     * Set only by restoreState, so restoreState must run before the other methods that read
     * passengers through it.
     */
    private var refundOrderModel: RefundState? = null
    private val passengerHelper = PassengerCheckHelper()


    /**
     * Recomputes the header tri-state from selected-and-refundable versus refundable counts.
     * Example: 3 refundable and 2 selected gives -1, 3 and 3 gives 1, 3 and 0 gives 0.
     */
    private fun updateCheckState(tripType: TripDirection) {
        val passengers = refundOrderModel?.order?.orderDetail?.passenger ?: ArrayList<PassengerModelView>()
        val selectedCount = passengerHelper.countSelected(tripType, passengers)
        val refundableCount = passengerHelper.countRefundable(tripType, passengers)

        // 1: all refundable selected, 0: none selected, -1: some selected
        contract.setCheckState(
            tripType,
            when {
                selectedCount == refundableCount -> 1
                selectedCount == 0 -> 0
                else -> -1
            }
        )
    }

    /**
     * Clears the trip's selection: only flags already set are flipped, so every passenger ends
     * with isSelected (depart) or isReturnSelected (return) false.
     */
    private fun clearPassengerSelection(tripType: TripDirection) {
        // Each passenger is cast to RefundReasonModel and written back at its index, so every item
        // must be a RefundReasonModel and the list must be mutable at runtime, as
        // RefundOptionPresenter's copy makes it.
        refundOrderModel?.order?.orderDetail?.let { detail ->
            detail.passenger?.forEachIndexed { index, data ->
                val item = data as RefundReasonModel
                when {
                    tripType == TripDirection.DEPART && item.isSelected ->
                        item.isSelected = !item.isSelected
                    tripType == TripDirection.RETURN && item.isReturnSelected ->
                        item.isReturnSelected = !item.isReturnSelected
                }
                (refundOrderModel?.order?.orderDetail?.passenger as MutableList<PassengerModelView>).set(index, item)
            }
        }

        // Only this direction's list is refreshed; the header check state is not recomputed here
        // and keeps the value the user clicked.
        refreshPassengers(tripType)
    }

    @Suppress("FunctionMaxLength")
    private fun populateView() {
        // The depart section is always filled, its header starting at allCheckState's value: 4
        // when no passenger is refundable for depart, else 0.
        val passengers = refundOrderModel?.order?.orderDetail?.passenger

        contract.setDepartCheckState(
            passengerHelper.allCheckState(
                TripDirection.DEPART, passengers.listOrEmpty()
            )
        )
        contract.showDepartPassengers(passengers.listOrEmpty())

        // With as?, a trip that is not a FlightTripModelView leaves flightTrip null, and the
        // return section below is skipped.
        val flightTrip = refundOrderModel?.order?.orderDetail?.trip as? FlightTripModelView
        val departRoute = SnackbarHelper.formatFlightRouteLabel(
            refundOrderModel?.order?.orderDetail?.trip?.departs ?: emptyList()
        )
        contract.setDepartTitle(
            departRoute,
            AppController.instance.getString(R.string.msg_e_ticket_flight_depart)
        )

        // Return check state, passengers and title are sent only for round trips, so one-way
        // screens never get the return calls.
        if (flightTrip?.isRoundTrip == true) {
            contract.setReturnCheckState(
                passengerHelper.allCheckState(
                    TripDirection.RETURN,
                    refundOrderModel?.order?.orderDetail?.passenger.listOrEmpty()
                )
            )
            contract.showReturnPassengers(
                refundOrderModel?.order?.orderDetail?.passenger.listOrEmpty()
            )

            val returnRoute = SnackbarHelper.formatFlightRouteLabel(
                refundOrderModel?.order?.orderDetail?.trip?.returns ?: emptyList()
            )
            contract.setReturnTitle(
                returnRoute,
                AppController.instance.getString(R.string.msg_e_ticket_flight_return)
            )
        }
    }

    /**
     * Sets the direction's flag only on passengers that are refundable for it and not yet
     * selected; non-refundable ones keep their current flag.
     */
    private fun selectRefundablePassengers(tripType: TripDirection) {
        refundOrderModel?.order?.orderDetail?.let { detail ->
            detail.passenger?.forEachIndexed { index, data ->
                val item = data as RefundReasonModel
                when {
                    tripType == TripDirection.DEPART && !item.isSelected
                            && item.isRefundable ->
                        item.isSelected = !item.isSelected
                    tripType == TripDirection.RETURN && !item.isReturnSelected
                            && item.isReturnRefundable ->
                        item.isReturnSelected = !item.isReturnSelected
                }
                (refundOrderModel?.order?.orderDetail?.passenger as MutableList<PassengerModelView>).set(index, item)
            }
        }

        refreshPassengers(tripType)
    }

    /**
     * Any direction other than DEPART goes to the return list.
     */
    private fun refreshPassengers(tripType: TripDirection) {
        val passengers = refundOrderModel?.order?.orderDetail?.passenger
        if (tripType == TripDirection.DEPART)
            contract.updateDepartPassengers(passengers.listOrEmpty())
        else
            contract.updateReturnPassengers(passengers.listOrEmpty())
    }

    @Suppress("FunctionMaxLength")
    fun isItemSelected(tripType: TripDirection, item: RefundReasonModel): Boolean {
        // Depart selection lives in isSelected and return selection in isReturnSelected; every
        // method here follows that split.
        return if (tripType == TripDirection.DEPART)
            item.isSelected
        else
            item.isReturnSelected
    }

    /**
     * Compares the title, ignoring case, with the localized Mr, Mrs and Miss salutations and puts
     * the matching abbreviation and a space before the name. An unmatched title leaves the name
     * bare, and the result goes through normalizeWordCase either way.
     */
    fun formatPassengerName(title: String, name: String): String {
        var passName = name
        when {
            title.equals(AppController.instance.getString(R.string.user_passenger_salutation_mr), true) ->
                passName = String.format(
                    "%s %s",
                    AppController.instance.getString(R.string.user_passenger_salutation_mr_abrv),
                    name
                )

            title.equals(AppController.instance.getString(R.string.user_passenger_salutation_mrs), true) ->
                passName = String.format(
                    "%s %s",
                    AppController.instance.getString(R.string.user_passenger_salutation_mrs_abrv),
                    name
                )

            title.equals(AppController.instance.getString(R.string.user_passenger_salutation_miss), true) ->
                passName = String.format(
                    "%s %s",
                    AppController.instance.getString(R.string.user_passenger_salutation_miss_abrv),
                    name
                )
        }

        return passName.normalizeWordCase()
    }

    fun isItemRefundable(item: RefundReasonModel, tripType: TripDirection): Boolean {
        return when {
            tripType == TripDirection.DEPART && item.isRefundable -> true
            tripType == TripDirection.RETURN && item.isReturnRefundable -> true
            else -> false
        }
    }

    /**
     * Flips the direction's flag, stores the item at index in the shared list, refreshes the view
     * list, then recomputes the header tri-state. index must be the item's position in the
     * passenger list, because set replaces whatever sits there.
     */
    fun toggleItem(modelView: RefundReasonModel, index: Int, tripType: TripDirection) {
        if (tripType == TripDirection.DEPART)
            modelView.isSelected = !modelView.isSelected
        else
            modelView.isReturnSelected = !modelView.isReturnSelected

        (refundOrderModel?.order?.orderDetail?.passenger as MutableList<PassengerModelView>).set(index, modelView)
        refreshPassengers(tripType)

        updateCheckState(tripType)
    }

    fun restoreState(savedInstanceState: Bundle?) {
        // A missing bundle or key leaves refundOrderModel null, and populateView still runs on
        // that null model.
        refundOrderModel = savedInstanceState?.getSerializable("RefundOrderModelViewData") as? RefundState
        populateView()
    }

    /**
     * The button must be a CheckBoxTriStates. State 1 notifies the view of select-all before
     * selecting every refundable passenger for the direction. Any other state clears that
     * direction's selection.
     */
    fun onCheckChanged(compoundButton: CompoundButton, tripType: TripDirection) {
        val triState = compoundButton as CheckBoxTriStates

        if (tripType == TripDirection.DEPART) {
            if (triState.getStateCheck() == 1) {
                contract.notifyDepartSelectAll()
                selectRefundablePassengers(tripType)
            } else {
                clearPassengerSelection(tripType)
            }
        } else if (tripType == TripDirection.RETURN) {
            if (triState.getStateCheck() == 1) {
                contract.notifyReturnSelectAll()
                selectRefundablePassengers(tripType)
            } else {
                clearPassengerSelection(tripType)
            }
        }
    }

    /**
     * trips is compared with View.GONE: GONE gives a visible icon with chevron_up, any other value
     * a gone icon with chevron_down_orange. Nothing is sent when the drawable lookup returns null.
     */
    fun updateTripIcon(trips: Int, isDepartOrder: Boolean) {
        val visibility = passengerHelper.getIconVisibility(trips)
        val trippicon = passengerHelper.getChevronDrawable(trips)
        trippicon?.let {
            val tripDirection = if (isDepartOrder) TripDirection.DEPART else TripDirection.RETURN
            contract.setTripIcon(tripDirection, it, visibility)
        }
    }

    /**
     * Counts selected refundable passengers in each direction. With none in either direction the
     * screen finishes. Otherwise the view navigates with the current model, or with a new
     * RefundState when none was restored. Example: depart 0 and return 2 navigates.
     */
    fun updateSubmitState() {
        val departCount = passengerHelper.countSelected(
            TripDirection.DEPART,
            refundOrderModel?.order?.orderDetail?.passenger.listOrEmpty()
        )
        val returnCount = passengerHelper.countSelected(
            TripDirection.RETURN,
            refundOrderModel?.order?.orderDetail?.passenger.listOrEmpty()
        )

        if (departCount == 0 && returnCount == 0) {
            contract.finishRefund()
        } else {
            contract.navigateToRefund(refundOrderModel ?: RefundState())
        }
    }
}
