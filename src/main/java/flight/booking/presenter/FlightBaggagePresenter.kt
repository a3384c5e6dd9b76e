/*
 * Drives the passenger rapid-test add-on screen for a flight order. bind stores the baggage data
 * and order detail, then refreshes option visibility, the depart and return routes with their
 * passenger lists, and the running total. Passenger choices are written onto the
 * PassengerModelView objects inside orderDetail, and each change recomputes the total through
 * BaggageRapidTestLogic. The view is nullable, and every call to it is skipped when it is null.
 */
package flight.booking.presenter

import android.app.Activity
import android.content.Intent
import android.view.View
import com.valteria.android.AppController
import com.valteria.android.helpers.intOrZero
import com.valteria.android.helpers.listOrEmpty
import com.valteria.android.helpers.orFalse
import com.valteria.android.helpers.CurrencyFormatter
import com.valteria.android.presentation.model.flight.FlightBuyBaggageModelView
import com.valteria.android.presentation.model.flight.FlightBuyRapidTestBookModelView
import com.valteria.android.presentation.model.flight.FlightOrderDetailModelView
import com.valteria.android.presentation.model.sso.PassengerModelView
import app.core.BaseComponent
import javax.inject.Inject

class FlightBaggagePresenter(private var view: PassengerBaggageView?) : BaseComponent() {

  private var baggage: FlightBuyBaggageModelView? = null
  private var orderDetail: FlightOrderDetailModelView? = null

  init {
    AppController.appComponent.inject(this)
  }

  @Inject lateinit var logic : BaggageRapidTestLogic

  /**
   * Copies the first add-on entry's options of leg 0 (depart) or leg 1 (return) into a new list,
   * which is empty when any level is missing, so callers can change it without touching the
   * baggage data.
   */
  fun getRapidTestBookings(isDepart: Boolean): List<FlightBuyRapidTestBookModelView> {
    val rapidTestBookings = mutableListOf<FlightBuyRapidTestBookModelView>()
    if (isDepart) {
      val options = baggage?.data?.firstOrNull()
        ?.dataBaggageAddOns
        ?.firstOrNull()
        ?.rapidTestOptions
      rapidTestBookings.addAll(options.listOrEmpty())
    } else {
      val options = baggage?.data?.getOrNull(1)
          ?.dataBaggageAddOns
          ?.firstOrNull()
          ?.rapidTestOptions
      rapidTestBookings.addAll(options.listOrEmpty())
    }
    return rapidTestBookings
  }

  private fun refreshAll() {
    // Each section reads baggage and orderDetail on its own, so this order only sets the order of
    // view calls.
    updateRapidTestCount()
    updateRoutes()
    updateReturnState()
    updateTotalPrice()
  }

  private fun updateRapidTestCount() {
    // Only the departure leg's options are counted, and the section shows only with two or more;
    // one option hides it.
    val optionsCount = baggage?.data?.firstOrNull()?.dataBaggageAddOns?.firstOrNull()?.rapidTestOptions?.size
    if (optionsCount.intOrZero() > 1) {
      view?.setRapidTestVisibility(View.VISIBLE)
    } else {
      view?.setRapidTestVisibility(View.GONE)
    }
  }

  private fun updateReturnState() {
    if (orderDetail?.isRoundTrip.orFalse()) {
      updateReturnRoute()
      updateReturnBaggageState()
    } else {
      view?.showSingleTripOnly()
    }
  }

  private fun updateRoutes() {
    updateDepartRoute()
    updateDepartBaggageState()
  }

  private fun updateTotalPrice() {
    // Sums both legs for every passenger; with no passengers, formatRupiah gets 0.0.
    val passengers = passengers
    var totalPrice = 0.0
    passengers?.forEach {
      totalPrice += logic.totalRapidTestPrice(it)
    }
    view?.showTotalPrice(CurrencyFormatter.formatRupiah(totalPrice))
  }

  private fun updateDepartRoute() {
    val tripDetailModelViews = orderDetail?.itemPageModelViewDepart?.tripDetailModelViews
    val departCode = tripDetailModelViews?.firstOrNull()?.departAirport?.code ?: ""
    val arrivalCode = tripDetailModelViews?.lastOrNull()?.arrivalAirport?.code ?: ""
    // Segments A→B and B→C show as A→C, and a missing code leaves that side blank.
    view?.showDepartRoute("$departCode→$arrivalCode")
  }

  private fun updateDepartBaggageState() {
    if (logic.hasDepartRapidTestOptions(baggage?.data)) {
      // If passengers is null, neither the passenger list nor the empty state is shown.
      passengers?.let { view?.showDepartPassengers(it) }
    } else {
      view?.showNoBaggageOptions()
    }
  }

  private fun updateReturnRoute() {
    val tripDetailModelViews = orderDetail?.itemPageModelViewReturn?.tripDetailModelViews
    val departCode = tripDetailModelViews?.firstOrNull()?.departAirport?.code ?: ""
    val arrivalCode = tripDetailModelViews?.lastOrNull()?.arrivalAirport?.code ?: ""
    view?.showReturnRoute("$departCode→$arrivalCode")
  }

  private fun updateReturnBaggageState() {
    if (logic.hasReturnRapidTestOptions(baggage?.data)) {
      passengers?.let { view?.showReturnPassengers(it) }
    } else {
      view?.showNoReturnBaggage()
    }
  }

  /**
   * Read from orderDetail on each access, so it follows the latest bind.
   */
  val passengers: List<PassengerModelView>?
    get() = orderDetail?.passenger

  fun bind(baggage: FlightBuyBaggageModelView?, orderDetail: FlightOrderDetailModelView?) {
    this.baggage = baggage
    this.orderDetail = orderDetail
    refreshAll()
  }

  val isRoundTrip: Boolean
    get() = orderDetail?.isRoundTrip.orFalse()

  fun showFlightDetail() {
    val flightOrderItemModelView = orderDetail?.itemPageModelViewDepart
    flightOrderItemModelView?.let { view?.showFlightDetail(it, isRoundTrip) }
  }

  fun showPassengers() {
    view?.showPassengerList((passengers ?: emptyList()).toMutableList())
  }


  fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    // Only a canceled result for request 146 that carries data is handled, and its Message extra
    // is shown if present.
    if (resultCode == Activity.RESULT_CANCELED && requestCode == 146 && data != null) {
      data.getStringExtra("Message")?.let { view?.showMessage(it) }
    }
  }

  fun setDepartRapidTest(rapidTestBooking: FlightBuyRapidTestBookModelView?, i: Int) {
    if (rapidTestBooking != null) {
      // i indexes the passengers list; an out-of-range index or null passengers skips the
      // assignment, but the total is still refreshed.
      passengers?.getOrNull(i)?.flightBuyRapidTestBookingDepart = rapidTestBooking
    } else {
      passengers?.getOrNull(i)?.flightBuyRapidTestBookingDepart = null
    }
    updateTotalPrice()
  }

  fun setReturnRapidTest(rapidTestBooking: FlightBuyRapidTestBookModelView?, i: Int) {
    if (rapidTestBooking != null) {
      passengers?.getOrNull(i)?.flightBuyRapidTestBookingReturn = rapidTestBooking
    } else {
      passengers?.getOrNull(i)?.flightBuyRapidTestBookingReturn = null
    }
    updateTotalPrice()
  }
}
