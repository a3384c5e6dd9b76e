/*
 * Decides from baggage data whether the departure leg (index 0) and return leg (index 1) offer
 * rapid-test add-ons, and sums one passenger's chosen rapid-test prices. Both leg checks follow
 * the same path: the leg must exist, its rapidTestAddOns flag must pass isOne(), and its first
 * add-on entry must hold a non-empty rapidTestOptions list.
 */
package flight.booking.presenter

import com.valteria.android.helpers.doubleOrZero
import com.valteria.android.helpers.isOne
import com.valteria.android.presentation.model.flight.FlightBuyBaggageDataModelView
import com.valteria.android.presentation.model.sso.PassengerModelView
import app.util.isOne

class BaggageRapidTestLogic {
  fun hasDepartRapidTestOptions(
    baggageDataModels: List<FlightBuyBaggageDataModelView>?
  ): Boolean {
    val departModel = baggageDataModels?.firstOrNull()
    if (baggageDataModels == null || departModel == null) {
      return false
    }
    // A null flag makes the comparison false, so missing data counts as inactive.
    val isActive = departModel.rapidTestAddOns?.isOne() == true
    if (!isActive) {
      return false
    }
    val departBaggageAddOnsModel = baggageDataModels.firstOrNull()?.dataBaggageAddOns?.firstOrNull()
    val rapidTestOptions = departBaggageAddOnsModel?.rapidTestOptions
    if (departBaggageAddOnsModel == null || rapidTestOptions == null || rapidTestOptions.isEmpty()) {
      return false
    }
    return true
  }

  fun hasReturnRapidTestOptions(
    baggageDataModels: List<FlightBuyBaggageDataModelView>?
  ): Boolean {
    // A one-way list of size 1 yields null here and returns false.
    val returnModel = baggageDataModels?.getOrNull(1)
    if (baggageDataModels == null || returnModel == null ) {
      return false
    }
    val isActive = returnModel.rapidTestAddOns?.isOne() == true
    if (!isActive) {
      return false
    }
    val returnBaggageAddOnsModel = baggageDataModels.getOrNull(1)?.dataBaggageAddOns?.firstOrNull()
    val rapidTestOptions = returnBaggageAddOnsModel?.rapidTestOptions
    if (returnBaggageAddOnsModel == null || rapidTestOptions == null || rapidTestOptions.isEmpty()) {
      return false
    }
    return true
  }

  fun totalRapidTestPrice(passenger: PassengerModelView): Double {
    val departPrice = passenger.flightBuyRapidTestBookingDepart?.price
    val returnPrice = passenger.flightBuyRapidTestBookingReturn?.price

    // Prices arrive as strings; a missing or unparsable price reaches doubleOrZero as null.
    // Example: depart "150000" and return "75000.5" give 225000.5.
    val totalPriceDepart = (departPrice ?: "").toDoubleOrNull().doubleOrZero()
    val totalPriceReturn = (returnPrice ?: "").toDoubleOrNull().doubleOrZero()
    return totalPriceDepart + totalPriceReturn
  }
}
