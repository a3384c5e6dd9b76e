package app.flight.baggage

import com.valteria.android.R
import com.valteria.android.helpers.CurrencyFormatter
import com.valteria.android.helpers.booleanOrFalse
import com.valteria.android.helpers.doubleOrZero
import com.valteria.android.helpers.intOrZero
import com.valteria.android.helpers.stringToDoubleOrZero
import com.valteria.android.presentation.model.flight.FlightBuyBaggageDataAddOnsModelView
import com.valteria.android.presentation.model.flight.FlightBuyBaggageDataModelView
import com.valteria.android.presentation.model.flight.FlightBuyBaggageModelView
import com.valteria.android.presentation.model.flight.FlightOrderDetailModelView
import com.valteria.android.presentation.model.sso.PassengerModelView
import app.core.BaseComponent
import flight2.DeviceQuery.TripDirection
import app.flight.baggage2.BaggageView

class AdditionalBaggagePresenter2(additionalBaggageContract: BaggageView) : BaseComponent() {

    private val contract = additionalBaggageContract

    private var orderDetail: FlightOrderDetailModelView? = null
    private var baggage: FlightBuyBaggageModelView? = null
    private var tripIndex = 0

    /**
     * Fills only passengers whose add-on list is null or empty, so selections already made survive
     * a rebind. Depart uses the first baggage entry.
     */
    private fun fillBaggageAddOns() {
        val detail = orderDetail ?: return
        val passengers = detail.passenger ?: return
        for (passenger in passengers) {
            val departAddons = passenger.baggageAddOnsDepart
            if (departAddons == null || departAddons.isEmpty()) {
                val data = this.baggage?.data?.firstOrNull()
                passenger.baggageAddOnsDepart = buildAddOns(data)
            }

            val returnAddons = passenger.baggageAddOnsReturn
            if (returnAddons == null || returnAddons.isEmpty()) {
                // Return add-ons only exist for round trips that have a second baggage entry
                if (orderDetail?.isRoundTrip == true && baggage?.data?.size.intOrZero() > 1) {
                    passenger.baggageAddOnsReturn = buildAddOns(baggage?.data?.getOrNull(1))
                }
            }
        }
    }

    /**
     * A baggageAddOns flag of 1 yields a single blank add-on with no segment. Otherwise there is
     * one add-on per segment, with options cleared. Null data gives an empty list.
     */
    private fun buildAddOns(baggageData: FlightBuyBaggageDataModelView?): MutableList<FlightBuyBaggageDataAddOnsModelView> {
        return if (baggageData?.baggageAddOns == 1) {
            mutableListOf(FlightBuyBaggageDataAddOnsModelView())
        } else {
            (baggageData?.dataBaggageAddOns?.map { addOn ->
                FlightBuyBaggageDataAddOnsModelView().apply {
                    segment = addOn.segment
                    baggageOptions = null
                }
            } ?: emptyList()).toMutableList()
        }
    }

    /**
     * "Next to return" appears only on the depart tab of a round trip. Every other case saves.
     */
    private fun getActionLabelRes() =
        if (orderDetail?.isRoundTrip.booleanOrFalse() && tripIndex == 0) R.string.baggage_form_next_to_return
        else R.string.common_action_save_tc

    private fun notifyBaggageSelected(showComparison: Boolean) {
        // On a one-way trip returnData is null, but it is still passed to the comparison.
        val departData = baggage?.data?.getOrNull(0)
        val returnData = baggage?.data?.getOrNull(1)

        if (showComparison) {
            contract.showBaggageComparison(
                Triple(departData, orderDetail?.itemPageModelViewDepart, TripDirection.DEPART),
                Triple(returnData, orderDetail?.itemPageModelViewReturn, TripDirection.RETURN),
                orderDetail?.passenger
            )
        } else {
            contract.showBaggageDetail(
                departData,
                orderDetail?.passenger,
                orderDetail?.itemPageModelViewDepart,
                TripDirection.DEPART
            )
        }
    }

    fun onTabSelected(tabIndex: Int) {
        if (orderDetail?.isRoundTrip.booleanOrFalse()) {
            // On a round trip only tab 0 hides loading. One-way trips always show it.
            if (tabIndex == 0) contract.hideLoading() else contract.showLoading()
        } else {
            contract.showLoading()
        }
    }

    fun bind(baggage: FlightBuyBaggageModelView?, orderDetail: FlightOrderDetailModelView?) {
        this.baggage = baggage
        this.orderDetail = orderDetail
        // This mutates the passenger objects held by orderDetail, so the view sees the filled
        // lists.
        fillBaggageAddOns()
    }

    fun selectTrip(index: Int) {
        tripIndex = index
        contract.showMessageRes(getActionLabelRes())
    }

    fun updateTotalPrice(passengers: List<PassengerModelView>?) {
        // Only the first option of each add-on is counted, and an unparseable price adds zero. For
        // example, two passengers with depart prices "150000" and "200000" and no return add-ons
        // total 350000.0.
        var total = 0.0
        passengers?.forEach { passenger ->
            passenger.baggageAddOnsDepart?.forEach { addOn ->
                total += addOn.baggageOptions?.firstOrNull()?.price?.stringToDoubleOrZero().doubleOrZero()
            }
            passenger.baggageAddOnsReturn?.forEach { addOn ->
                total += addOn.baggageOptions?.firstOrNull()?.price?.stringToDoubleOrZero().doubleOrZero()
            }
        }
        contract.showError(CurrencyFormatter.formatRupiah(total))
    }

    fun reload() {
        selectTrip(tripIndex)
        // The comparison is shown whenever a second baggage entry exists.
        notifyBaggageSelected(baggage?.data?.size.intOrZero() > 1)
    }

    fun confirm() {
        contract.showBaggageForm(baggage, orderDetail?.passenger, getActionLabelRes())
    }
}
