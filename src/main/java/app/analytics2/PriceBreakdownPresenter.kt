/*
 * Turns a Bundle carrying a serialized price breakdown into a sequence of formatted rows pushed to
 * an AnalyticsListener. bindBreakdown reads "MerchantName" and routes to a flight, train or bus
 * binder. Each binder pulls the page model from the same "PriceBreakdownPageModelView" key and
 * calls small show and set helpers in a fixed order: departure rows, optional return rows, fees,
 * buttons, then the total. Amounts pass through PriceFormatter before reaching the listener.
 * Insurance state set through the setters beforehand decides whether the insurance row appears and
 * whether it is added to the total.
 */
package app.analytics2

import android.os.Bundle

import com.valteria.android.AppController
import com.valteria.android.R
import com.valteria.android.helpers.PriceFormatter
import com.valteria.android.helpers.booleanOrFalse
import com.valteria.android.helpers.booleanOrTrue
import com.valteria.android.helpers.doubleOrZero
import com.valteria.android.helpers.intOrZero
import com.valteria.android.helpers.longOrZero
import com.valteria.android.presentation.model.bottomsheet.BaggageBreakdownPageModelView
import com.valteria.android.presentation.model.bottomsheet.BuySeatAddOnsPageModelView
import com.valteria.android.presentation.model.bottomsheet.CovidTestAddOnsPageModelView
import com.valteria.android.presentation.model.bottomsheet.FlightPriceBreakdownPageModelView
import com.valteria.android.presentation.model.bottomsheet.TransportationPriceBreakdownPageModelView
import com.valteria.android.presentation.model.brarilix.MultiInsurancePlanModelView

import kotlin.math.abs

import java.util.LinkedList

/**
 * Every output goes through the nullable view, so each callback is a no-op once detach has cleared
 * it.
 */
class PriceBreakdownPresenter(private var view: AnalyticsListener?) {
    /**
     * Gates both the insurance row in showInsurance and the insurance addition in showTotalPrice.
     */
    private var insuranceVisible = false
    private var priceReady = false
    /**
     * When true, the incoming totalPrice already holds insurance, so showTotalPrice must not add
     * it again.
     */
    private var insuranceInTotal = false

    init {
        // Injection runs during construction, so AppController.appComponent has to be ready before
        // an instance is created.
        AppController.appComponent.inject(this)
    }

    /**
     * After this, bindBreakdown and every helper still run but reach no listener.
     */
    fun detach() {
        view = null
    }

    /**
     * These setters are only read while binding, so they must be called before bindBreakdown to
     * affect its output.
     */
    fun setTotalIncludesInsurance(includesInsurance: Boolean) {
        insuranceInTotal = includesInsurance
    }

    fun setInsuranceVisible(visible: Boolean) {
        insuranceVisible = visible
    }

    fun setPriceReady(ready: Boolean) {
        priceReady = ready
    }

    /**
     * Nothing is emitted when the bundle is null, the merchant name is missing or not a String, or
     * it matches none of the three values.
     */
    fun bindBreakdown(bundle: Bundle?) {
        val merchantName = bundle?.getSerializable("MerchantName") as? String
        // Matching ignores case, so "Flight" and "FLIGHT" both reach the flight binder; a null
        // name matches no branch.
        when {
            merchantName.equals("flight", true) -> {
                bindFlightBreakdown(bundle)
            }

            merchantName.equals("train", true) -> {
                bindTrainBreakdown(bundle)
            }

            merchantName.equals("bus", true) -> {
                bindBusBreakdown(bundle)
            }
        }
    }

    private fun bindFlightBreakdown(bundle: Bundle?) {
        val data = bundle?.getSerializable("PriceBreakdownPageModelView") as? FlightPriceBreakdownPageModelView
        // Bundle.getBoolean returns false for a missing key, so the helper's fallback only applies
        // when the bundle itself is null.
        val buttonVisible = bundle?.getBoolean("ButtonVisibility").booleanOrFalse()
        // A present bundle without "ButtonEnable" yields false from getBoolean, which disables the
        // button; true is used only when the bundle is null.
        val buttonEnabled = bundle?.getBoolean("ButtonEnable").booleanOrTrue()

        showDepartTransportName(data?.departTransportationName.orEmpty())
        showDepartAdult(data?.departPassenger?.adultNum.intOrZero(), data?.departPassenger?.adultPrice.intOrZero().toDouble())
        showDepartChild(data?.departPassenger?.childNum.intOrZero(), data?.departPassenger?.childPrice.intOrZero().toDouble())
        showDepartInfant(data?.departPassenger?.infantNum.intOrZero(), data?.departPassenger?.infantPrice.intOrZero().toDouble())

        showDepartBaggage(data?.baggageDepart)
        showDepartCovidTests(data?.covidTestDepartList)
        showDepartBuySeat(data?.buySeatDepart)

        showReturnFlightPassengers(data)

        showDiscount(data?.discount.longOrZero())
        showUniqueAmount(data?.uniqueAmount.longOrZero())
        showHandlingFee(data?.handlingFee.longOrZero())

        setBusButtonVisible(buttonVisible)
        setFlightButtonEnabled(buttonEnabled)

        showMultiInsurances(data)
        showTotalMultiInsurance(data)
        // Insurance passed as 0L means that, even when insuranceVisible is set and
        // insuranceInTotal is not, the flight total is shown unchanged.
        showTotalPrice(data?.totalPrice?.toDouble().doubleOrZero(), 0L)
    }

    private fun bindTrainBreakdown(bundle: Bundle?) {
        val data = bundle?.getSerializable("PriceBreakdownPageModelView") as? TransportationPriceBreakdownPageModelView
        val buttonVisible = bundle?.getBoolean("ButtonVisibility").booleanOrFalse()
        val buttonEnabled = bundle?.getBoolean("ButtonEnable").booleanOrTrue()

        // Train and bus open with a departure section title; the flight binder does not emit one.
        view?.onZoneChanged(AppController.instance.getString(R.string.price_breakdown_train_depart_title))
        showDepartTransportName(data?.departTransportationName.orEmpty())
        showDepartAdult(data?.departPassenger?.adultNum.intOrZero(), data?.departPassenger?.adultPrice.intOrZero().toDouble())
        // Train infants are listed by count with "-" in place of a price.
        showDepartInfantBlank(data?.departPassenger?.infantNum.intOrZero())

        // Adds the return section only for round trips, after the departure rows and before the
        // fee rows.
        showReturnTrainPassengers(data)
        showInsurance(data?.insurancePrice.longOrZero())
        showDiscount(data?.discount.longOrZero())
        showUniqueAmount(data?.uniqueAmount.longOrZero())
        showHandlingFee(data?.handlingFee.longOrZero())
        showConvenienceFee(data?.convenienceFee.longOrZero())
        showInsurance(data?.insurancePrice.longOrZero())

        setTrainButtonVisible(buttonVisible)
        setTrainButtonEnabled(buttonEnabled)
        // The raw insurancePrice is forwarded, so showTotalPrice can add it when insurance is
        // shown but not already included.
        showTotalPrice(data?.totalPrice.longOrZero().toDouble(), data?.insurancePrice)
    }

    private fun bindBusBreakdown(bundle: Bundle?) {
        val data = bundle?.getSerializable("PriceBreakdownPageModelView") as? TransportationPriceBreakdownPageModelView
        val buttonVisible = bundle?.getBoolean("ButtonVisibility").booleanOrFalse()

        view?.onZoneChanged(AppController.instance.getString(R.string.msg_e_ticket_bus_depart))
        showDepartTransportName(data?.departTransportationName.orEmpty())
        showDepartAdult(data?.departPassenger?.adultNum.intOrZero(), data?.departPassenger?.adultPrice.intOrZero().toDouble())
        showDepartInfant(data?.departPassenger?.infantNum.intOrZero(), data?.departPassenger?.infantPrice.intOrZero().toDouble())

        showDepartBusPassengers(data)

        showInsurance(data?.insurancePrice.longOrZero())
        showDiscount(data?.discount.longOrZero())
        showUniqueAmount(data?.uniqueAmount.longOrZero())
        showHandlingFee(data?.handlingFee.longOrZero())
        showConvenienceFee(data?.convenienceFee.longOrZero())
        showInsurance(data?.insurancePrice.longOrZero())

        setBusButtonVisible(buttonVisible)
        showTotalPrice(data?.totalPrice.longOrZero().toDouble(), data?.insurancePrice)
    }

    private fun showDepartBusPassengers(data: TransportationPriceBreakdownPageModelView?) {
        // One-way or missing data skips the whole return block, including its section title.
        if (data?.isRoundTrip.booleanOrFalse()) {
            view?.onAdded(AppController.instance.getString(R.string.msg_e_ticket_bus_return))
            showReturnTransportName(data?.returnTransportationName.orEmpty())
            showReturnAdult(data?.returnPassenger?.adultNum.intOrZero(), data?.returnPassenger?.adultPrice.intOrZero().toDouble())
            showReturnInfant(data?.returnPassenger?.infantNum.intOrZero(), data?.returnPassenger?.infantPrice.intOrZero().toDouble())
        }
    }

    private fun showReturnTrainPassengers(data: TransportationPriceBreakdownPageModelView?) {
        if (data?.isRoundTrip.booleanOrFalse()) {
            view?.onAdded(AppController.instance.getString(R.string.price_breakdown_train_return_title))
            showReturnTransportName(data?.returnTransportationName.orEmpty())
            showReturnAdult(data?.returnPassenger?.adultNum.intOrZero(), data?.returnPassenger?.adultPrice.intOrZero().toDouble())
            showReturnInfantBlank(data?.returnPassenger?.infantNum.intOrZero())
        }
    }

    private fun showReturnFlightPassengers(data: FlightPriceBreakdownPageModelView?) {
        if (data?.isRoundTrip.booleanOrFalse()) {
            view?.onAdded(AppController.instance.getString(R.string.price_breakdown_flight_return_title))
            showReturnTransportName(data?.returnTransportationName.orEmpty())
            showReturnAdult(data?.returnPassenger?.adultNum.intOrZero(), data?.returnPassenger?.adultPrice.intOrZero().toDouble())
            showReturnChild(data?.returnPassenger?.childNum.intOrZero(), data?.returnPassenger?.childPrice.intOrZero().toDouble())
            showReturnInfant(data?.returnPassenger?.infantNum.intOrZero(), data?.returnPassenger?.infantPrice.intOrZero().toDouble())

            showReturnBaggage(data?.baggageReturn)
            showReturnCovidTests(data?.covidTestReturnList)
            showReturnBuySeat(data?.buySeatReturn)
        }
    }

    private fun showReturnTransportName(name: String) {
        view?.onUrlOpened(name)
    }

    /**
     * Zero or negative counts produce no row; a positive count shows the count with "-" as its
     * price.
     */
    private fun showReturnInfantBlank(numPassenger: Int) {
        if (numPassenger > 0) {
            view?.onTabSelected(numPassenger, "-")
        }
    }

    private fun showReturnInfant(numPassenger: Int, price: Double) {
        if (numPassenger > 0) {
            view?.onTabSelected(numPassenger, PriceFormatter.formatRupiah(price))
        }
    }

    private fun showReturnAdult(numPassenger: Int, price: Double) {
        if (numPassenger > 0) {
            view?.onJumpToIndex(numPassenger, PriceFormatter.formatRupiah(price))
        }
    }

    private fun showReturnChild(numPassenger: Int, price: Double) {
        if (numPassenger > 0) {
            view?.onDayChanged(numPassenger, PriceFormatter.formatRupiah(price))
        }
    }

    /**
     * Only legs with a positive baggage price are listed, each labelled by its departArrivalCode.
     */
    private fun showReturnBaggage(priceList: List<BaggageBreakdownPageModelView>?) {
        priceList?.forEach { item ->
            if (item.price > 0L) {
                view?.onItemSelectedWithLabels(item.departArrivalCode, PriceFormatter.formatRupiahLong(item.price))
            }
        }
    }

    /**
     * Unlike baggage, every test entry is listed whatever its price.
     */
    private fun showReturnCovidTests(testList: List<CovidTestAddOnsPageModelView>?) {
        if (testList.isNullOrEmpty().not()) {
            testList?.forEach { item ->
                view?.onZoneAction(
                    item.covidTestName,
                    item.countPassenger.intOrZero(),
                    PriceFormatter.formatRupiah(item.price.doubleOrZero())
                )
            }
        }
    }

    private fun showDepartTransportName(name: String) {
        view?.onTextEntered(name)
    }

    /**
     * Each passenger-type helper skips the row when the count is not positive; for example,
     * adultNum 2 at adultPrice 500000 sends 2 with the formatted 500000.
     */
    private fun showDepartAdult(numPassenger: Int, price: Double) {
        if (numPassenger > 0) {
            view?.onQuantitySelected(numPassenger, PriceFormatter.formatRupiah(price))
        }
    }

    private fun showDepartChild(numPassenger: Int, price: Double) {
        if (numPassenger > 0) {
            view?.onPeriodChanged(numPassenger, PriceFormatter.formatRupiah(price))
        }
    }

    private fun showDepartInfant(numPassenger: Int, price: Double) {
        if (numPassenger > 0) {
            view?.onNumberInputChanged(numPassenger, PriceFormatter.formatRupiah(price))
        }
    }

    private fun showDepartInfantBlank(numPassenger: Int) {
        if (numPassenger > 0) {
            view?.onNumberInputChanged(numPassenger, "-")
        }
    }

    private fun showDepartCovidTests(testList: List<CovidTestAddOnsPageModelView>?) {
        if (testList.isNullOrEmpty().not()) {
            testList?.forEach { item ->
                view?.onQuantityRecorded(
                    item.covidTestName,
                    item.countPassenger.intOrZero(),
                    PriceFormatter.formatRupiah(item.price.doubleOrZero())
                )
            }
        }
    }

    private fun showDepartBaggage(priceList: List<BaggageBreakdownPageModelView>?) {
        priceList?.forEach { item ->
            if (item.price > 0L) {
                view?.onQueryWithCategory(item.departArrivalCode, PriceFormatter.formatRupiahLong(item.price))
            }
        }
    }

    /**
     * The row appears only when the add-on object exists; totalPrice here is the add-on's own
     * field, read through the run receiver.
     */
    private fun showDepartBuySeat(buySeatAddOnsPageModelView: BuySeatAddOnsPageModelView?) {
        buySeatAddOnsPageModelView?.run {
            view?.onYesAnswered(PriceFormatter.formatRupiahLong(totalPrice))
        }
    }

    private fun showReturnBuySeat(buySeatAddOnsPageModelView: BuySeatAddOnsPageModelView?) {
        buySeatAddOnsPageModelView?.run {
            view?.onMediaDisplayed(PriceFormatter.formatRupiahLong(totalPrice))
        }
    }

    /**
     * Exactly one of the two callbacks fires for each flight bind.
     */
    private fun setFlightButtonEnabled(enabled: Boolean) {
        if (enabled) {
            view?.onAllowed()
        } else {
            view?.onDismissed()
        }
    }

    private fun setTrainButtonEnabled(enabled: Boolean) {
        if (enabled) {
            view?.onRetryClicked()
        } else {
            view?.onOpenBrowser()
        }
    }

    /**
     * The hidden case shares onPageLoaded with setBusButtonVisible.
     */
    private fun setTrainButtonVisible(buttonVisibility: Boolean) {
        if (buttonVisibility) {
            view?.onFlightSearchStarted()
        } else {
            view?.onPageLoaded()
        }
    }

    /**
     * The flight binder also uses this for its button visibility.
     */
    private fun setBusButtonVisible(buttonVisibility: Boolean) {
        if (buttonVisibility) {
            view?.onTapped()
        } else {
            view?.onPageLoaded()
        }
    }

    /**
     * The insurance row depends only on insuranceVisible; a zero amount is still shown when
     * visible.
     */
    private fun showInsurance(insurance: Long) {
        if (insuranceVisible) {
            view?.onValueChanged(PriceFormatter.formatRupiahLong(insurance))
        }
    }

    /**
     * Only positive discounts are shown, prefixed with "-" before the formatted amount; for
     * example, 25000 becomes "-" followed by the formatted 25000.
     */
    private fun showDiscount(discount: Long) {
        if (discount > 0) {
            view?.onKeyChanged("-" + PriceFormatter.formatRupiah(discount.toDouble()))
        }
    }

    private fun showConvenienceFee(convenienceFee: Long) {
        if (convenienceFee > 0) {
            view?.onWebLinkOpened(PriceFormatter.formatRupiah(convenienceFee.toDouble()))
        }
    }

    /**
     * Unlike the other fees, this uses formatLong rather than a rupiah format, and both signs are
     * shown.
     */
    private fun showUniqueAmount(uniqueAmount: Long) {
        // Equivalent to a non-zero check; for example, -150 is emitted and then also triggers the
        // negative-amount callback.
        if (abs(uniqueAmount) != 0L) {
            view?.onFilterApplied(PriceFormatter.formatLong(uniqueAmount))
            notifyNegativeAmount(uniqueAmount)
        }
    }

    private fun showHandlingFee(handlingFee: Long) {
        if (handlingFee > 0) {
            view?.onMenuItemSelected(PriceFormatter.formatRupiah(handlingFee.toDouble()))
        }
    }

    /**
     * Example: price 200000.0, insurance 15000, insuranceVisible true and insuranceInTotal false
     * give 215000.0; if either flag differs, 200000.0 is shown.
     */
    private fun showTotalPrice(price: Double, insurance: Long?) {
        var totalPrice = price
        // Insurance is added only when shown and not already part of the total
        if (insuranceVisible && insuranceInTotal.not()) {
            // Adds a Long to a Double, so the total keeps its double form for formatRupiah.
            totalPrice += insurance.longOrZero()
        }

        view?.onQueryChanged(PriceFormatter.formatRupiah(totalPrice))
    }

    /**
     * A null model emits neither callback; an empty map, or one missing from the model, emits only
     * onCloseClicked.
     */
    private fun showMultiInsurances(data: FlightPriceBreakdownPageModelView?) {
        data?.let {
            // isEmpty on a null map yields null, which this helper maps to true, so a missing map
            // takes the empty branch.
            if (data.multiInsurances?.isEmpty().booleanOrTrue()) {
                view?.onCloseClicked()
            } else {
                // Reached only with a non-null, non-empty map, because the branch above catches
                // null and empty.
                val sortedMultiInsurance = sortMultiInsurances(data.multiInsurances)
                view?.onExit()
                for (item in sortedMultiInsurance) {
                    // A missing plan name is sent as an empty string, so the row is still emitted
                    // with its price.
                    val planName = item.value.planName ?: ""
                    view?.onActionWithPayload(planName, PriceFormatter.formatRupiah(item.value.price.doubleOrZero()))
                }
            }
        }
    }

    /**
     * A positive total fires onAfterEvent with the formatted amount; zero or below fires
     * onHomeClicked.
     */
    private fun showTotalMultiInsurance(data: FlightPriceBreakdownPageModelView?) {
        data?.let {
            if (data.totalMultiInsurance > 0) {
                view?.onAfterEvent(PriceFormatter.formatRupiah(data.totalMultiInsurance))
            } else {
                view?.onHomeClicked()
            }
        }
    }

    /**
     * Returns entries ordered by ascending sortId; for example, sortIds 3, 1, 2 are inserted in
     * the order 1, 2, 3.
     */
    private fun sortMultiInsurances(unsortedMap: HashMap<String, MultiInsurancePlanModelView>?): HashMap<String, MultiInsurancePlanModelView> {
        // A LinkedHashMap keeps insertion order, which carries the sorted order to the caller
        // despite the HashMap type.
        val resultHashMap: HashMap<String, MultiInsurancePlanModelView> = LinkedHashMap()
        val multiInsuranceList = LinkedList(unsortedMap?.entries)
        // The list sort is stable, so entries with equal sortId keep the order in which the source
        // map iterated them.
        multiInsuranceList.sortWith { a, b -> compareBySortId(a, b) }
        for (i in multiInsuranceList) {
            resultHashMap[i.key] = i.value
        }
        return resultHashMap
    }

    /**
     * A missing entry or sortId counts as 0, so such plans sort before any positive sortId.
     */
    private fun compareBySortId(a: MutableMap.MutableEntry<String, MultiInsurancePlanModelView>?,
                                b: MutableMap.MutableEntry<String, MultiInsurancePlanModelView>?): Int {
        val idA = a?.value?.sortId.intOrZero()
        val idB = b?.value?.sortId.intOrZero()
        return idA.compareTo(idB)
    }

    /**
     * Called only after a non-zero unique amount has been shown, adding an extra signal when it is
     * below zero.
     */
    private fun notifyNegativeAmount(uniqueAmount: Long) {
        if (uniqueAmount < 0) {
            view?.onHeaderDisplayed()
        }
    }
}
