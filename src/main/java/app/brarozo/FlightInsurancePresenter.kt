/*
 * Fetches insurance plans for a flight order, shows them through a FlightInsuranceView and tracks
 * the plans switched on. updateOrderDetail stores a flight order and calls loadInsurance, which
 * derives route, passenger, segment and price values and asks MultiInsuranceRepository for plans.
 * A non-empty reply first sends the plan code list, then clears and rebuilds the plan rows.
 * selectedPlans is filled from plans already toggled in the reply and from user toggles, and loses
 * entries only through removePlan.
 */
package app.brarozo

import android.app.Activity
import android.view.View
import android.widget.CompoundButton
import app.core.BaseComponent
import app.core.LoginSession
import app.brarilix.MultiInsuranceRepository
import com.valteria.android.AppController
import com.valteria.android.R
import com.valteria.android.helpers.booleanOrFalse
import com.valteria.android.helpers.doubleOrZero
import com.valteria.android.presentation.model.common.OrderDetailModelView
import com.valteria.android.presentation.model.flight.FlightOrderDetailModelView
import com.valteria.android.presentation.model.flight.FlightTripDetailModelView
import com.valteria.android.presentation.model.brarilix.MultiInsuranceBenefitsModelView
import com.valteria.android.presentation.model.brarilix.MultiInsuranceModelView
import com.valteria.android.presentation.model.brarilix.MultiInsurancePlanModelView
import insurance2.TransportationInsuranceLogic
import javax.inject.Inject

class FlightInsurancePresenter(private val contract: FlightInsuranceView) : BaseComponent() {

    @Inject
    lateinit var multiInsuranceFactory: MultiInsuranceRepository
    @Inject
    lateinit var transportationInsuranceLogic: TransportationInsuranceLogic
    /**
     * Starts as an empty order; loadInsurance calls made before updateOrderDetail use this
     * default.
     */
    private var orderDetail: FlightOrderDetailModelView = FlightOrderDetailModelView()

    /**
     * Keyed by plan code, so a second selection with the same code replaces the first; it is not
     * cleared when plans reload.
     */
    val selectedPlans = HashMap<String, MultiInsurancePlanModelView>()

    init {
        AppController.appComponent.inject(this)
    }

    fun loadInsurance() {
        val passengerCount = orderDetail.passengerCount
        val totalSegment = transportationInsuranceLogic.getSegmentCount(orderDetail)
        // Departure airport and international flag come from the first depart leg, arrival airport
        // from the last, e.g. legs A to B and B to C give depart A and arrival C; with one leg
        // both come from it, and missing legs give empty codes.
        val topTripItem = orderDetail.trip?.departs?.firstOrNull() as? FlightTripDetailModelView
        val bottomTripItem = orderDetail.trip?.departs?.lastOrNull() as? FlightTripDetailModelView
        val isInternational = topTripItem?.isInternational
        val departAirportCode = topTripItem?.departAirport?.code ?: ""
        val arrivalAirportCode = bottomTripItem?.arrivalAirport?.code ?: ""
        val isRoundTrip = transportationInsuranceLogic.boolToDigit(orderDetail.isRoundTrip)
        // If totalPrice is a Double, toInt drops its fraction, e.g. 150000.75 becomes 150000.
        val amount = orderDetail.totalPrice.toInt()
        val email = LoginSession.getEmail()

        this.multiInsuranceFactory.fetchMultiInsurance(
            flow = "flight",
            isInternational = isInternational.booleanOrFalse(),
            passengerCount = passengerCount,
            totalSegment = totalSegment,
            arrivalAirportCode = arrivalAirportCode,
            departAirportCode = departAirportCode,
            isRoundTrip = isRoundTrip,
            amount = amount,
            email = email,
            responseListener = {
                if (it.plan?.isNotEmpty().booleanOrFalse()) {
                    this.buildPlanCodes(planList = it)
                    this.showPlans(planList = it)
                }
            },
            errorListener = {
                contract.showError()
            }
        )
    }

    /**
     * Null plan codes become empty strings, so the list keeps one entry per plan in reply order,
     * e.g. codes X and null give "X" and "".
     */
    private fun buildPlanCodes(planList: MultiInsuranceModelView) {
        val planCodes = ArrayList<String>()
        planList.plan?.let {
            for (plan in it)
                planCodes.add(plan.planCode ?: "")
        }

        contract.showPlanCodes(planCodes = planCodes)
    }

    private fun addSelectedPlan(
        id: String?,
        planName: String?,
        planCode: String?,
        productCode: String?,
        price: Double?,
        isToggled: Boolean?,
        index: Int
    ) {
        // Null or empty codes are ignored. The stored price is the per-passenger price times
        // passengerCount, e.g. 25000.0 for 3 passengers gives 75000.0; a null price stays null.
        planCode?.let {
            if (it.isNotEmpty()) {
                val passengerCount = orderDetail.passengerCount
                val priceWithPassengerCount = price?.let { priceToBePaid ->
                    priceToBePaid * passengerCount
                }
                this.selectedPlans[it] = MultiInsurancePlanModelView(
                    price = priceWithPassengerCount,
                    id = id,
                    planCode = planCode,
                    planName = planName,
                    productCode = productCode,
                    toggleStatus = isToggled,
                    sortId = index
                )
                this.contract.notifyPlanSelectionChanged()
            }
        }

    }

    fun onPlanToggled(
        buttonView: CompoundButton,
        isChecked: Boolean,
        id: String?,
        planName: String?,
        planCode: String?,
        productCode: String?,
        price: Double?,
        index: Int
    ) {
        // Only a check with a usable code is stored; an uncheck or a missing code goes to
        // revertToggle, and unchecking does not remove the plan from selectedPlans here.
        if (isChecked && !planCode.isNullOrEmpty())
            this.addSelectedPlan(
                id = id,
                planName = planName,
                planCode = planCode,
                productCode = productCode,
                price = price,
                isToggled = isChecked,
                index = index
            )
        else this.contract.revertToggle(button = buttonView, planCode = planCode)
    }

    fun updateExpandIcon(position: Int) {
        // Position 0 hides the icon with a down chevron; every other position shows an up chevron.
        if (position == 0)
            this.contract.setExpandIcon(
                visibility = View.GONE,
                icon = R.drawable.chevron_down
            )
        else this.contract.setExpandIcon(
            visibility = View.VISIBLE,
            icon = R.drawable.chevron_up
        )
    }

    fun removePlan(planCode: String?) {
        planCode?.let {
            // Null, empty or unknown codes leave the map unchanged.
            if (it.isNotEmpty()) this.selectedPlans.remove(it)
        }
    }

    private fun showPlans(planList: MultiInsuranceModelView) {
        // Both lists are cleared before rebuilding so a reload does not duplicate plan rows or
        // benefits.
        this.contract.clearPlans()
        this.contract.clearBenefits()

        planList.plan?.let {
            for ((index, plan) in it.withIndex()) {
                // Missing fields are sent as empty strings, and the last plan gets no divider.
                this.contract.addPlan(
                    icon = plan.icon ?: "",
                    planName = plan.planName ?: "",
                    planDescription = plan.planDescription ?: "",
                    price = plan.price.doubleOrZero(),
                    benefits = plan.benefits ?: emptyList(),
                    id = plan.id ?: "",
                    planCode = plan.planCode ?: "",
                    productCode = plan.productCode ?: "",
                    showDivider = (index + 1) != it.size,
                    isToggled = plan.toggleStatus.booleanOrFalse(),
                    index = index
                )

                // Plans already toggled in the reply are also recorded in selectedPlans, with
                // their list index as sortId.
                if (plan.toggleStatus == true) this.addSelectedPlan(
                    id = plan.id,
                    planName = plan.planName,
                    planCode = plan.planCode,
                    productCode = plan.productCode,
                    price = plan.price,
                    isToggled = plan.toggleStatus,
                    index = index
                )
            }
        }
    }

    fun showBenefits(benefit: List<MultiInsuranceBenefitsModelView>) {
        for (item in benefit) this.contract.showBenefit(item)
    }

    fun updateOrderDetail(orderDetail: OrderDetailModelView?) {
        // Any other order type, including null, is ignored and triggers no load.
        if (orderDetail is FlightOrderDetailModelView) {
            this.orderDetail = orderDetail
            this.loadInsurance()
        }
    }

    fun retry() {
        this.multiInsuranceFactory.clearCache()
    }

    fun onActivityResult(requestCode: Int, resultCode: Int) {
        // Reload only when request 1504 comes back successfully
        if (requestCode == 1504) {
            if (resultCode == Activity.RESULT_OK) reloadIfNeeded()
        }
    }

    private fun reloadIfNeeded() {
        // Reloads with the stored order only when the login session reports complete credentials;
        // otherwise nothing happens.
        if (LoginSession.isCredentialsComplete()) loadInsurance()
    }
}
