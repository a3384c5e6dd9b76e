/*
 * Presents the detail page of one bus booking, filling it in as order data arrives from the
 * injected OrderDetailContract. Data comes two ways: loadPassengers asks the factory to fetch,
 * with results handled by historyCallback, which is registered in onStart; loadVoucher subscribes
 * to the factory's stream instead. Both paths store the result in the inherited detail and call
 * renderDetail. The getters and click handlers then read detail to pick the depart or return leg,
 * build the analytics key and send data to the BusTripView.
 */
package app.bus

import android.annotation.SuppressLint
import android.view.View

import com.valteria.android.AppController
import com.valteria.android.R
import com.valteria.android.helpers.AnalyticsTracker
import com.valteria.android.helpers.DateHelper
import com.valteria.android.helpers.NetworkHelper
import com.valteria.android.helpers.longOrZero
import com.valteria.android.helpers.exceptions.SessionRevokedException
import com.valteria.android.presentation.constant.PaymentStatus
import com.valteria.android.presentation.model.bottomsheet.TransportationPriceBreakdownPageModelView
import com.valteria.android.presentation.model.bus.BusTripDetailModelView

import app.booking.state.HistoryFlightEmptyModelView
import app.booking.state.TripBookingDraft
import app.core.CalendarHelper
import app.core.LoginSession
import app.history.train.OrderDetailContract
import app.ticket2.TicketSummary

import io.reactivex.schedulers.Schedulers

import io.reactivex.SingleObserver

import text.TextHelper

import io.reactivex.android.schedulers.AndroidSchedulers

import io.reactivex.disposables.Disposable

import promo.PromoInfo

import transport.view.BusTripView

import javax.inject.Inject

class BusOrderDetailPresenter(private val busView: BusTripView?)
  : HistoryDetailPresenter<TripBookingDraft>(busView) {

  /**
   * Set by the inject call in init, so it is ready before any other method can run.
   */
  @Inject
  lateinit var factory: OrderDetailContract

  /**
   * Observer passed to factory.setObserver in onStart; factory.clear() is called in onStop.
   * onSubscribe keeps no Disposable.
   */
  private val historyCallback = object : SingleObserver<HistoryFlightEmptyModelView> {
    override fun onSubscribe(d: Disposable) {
    }

    override fun onSuccess(historyDetail: HistoryFlightEmptyModelView) {
      // The block runs only when runIfTicketIssued calls it; otherwise detail is left unchanged
      // and nothing is rendered.
      runIfTicketIssued(historyDetail) { detail ->
        this@BusOrderDetailPresenter.detail = detail
        renderDetail()
        busView?.hideEmptyState()
      }
    }

    override fun onError(e: Throwable) {
      // A revoked session shows only a note: no error flag is set and the empty state stays
      // visible.
      if (e is SessionRevokedException) {
        busView?.showNote(e.message)
      } else {
        hasNetworkError = true
        showErrorMessage(e.message)
        busView?.hideEmptyState()
      }
    }
  }

  init {
    AppController.appComponent.inject(this)
  }

  override val routeCode: String
    get() = "bus"

  @get:SuppressLint("DefaultLocale")
  override val ticketKey: String
    get() {
      // For example, a null pageType with no payment gives "BookingHistoryDetail/".
      val type = TextHelper.nullToEmpty(pageType)
      return "BookingHistoryDetail$type/${detail?.payment?.paymentStatus?.value ?: ""}"
    }

  override val departureCity: String
    get() {
      // The first leg gives the departure city and the last leg the arrival city. A non-null but
      // empty departs list makes first() and last() throw, and a leg of another type gives "".
      val route = detail?.trip?.departs?.first() as? BusTripDetailModelView
      return route?.departPoint?.city?.name ?: ""
    }

  override val arrivalCity: String
    get() {
      val route = detail?.trip?.departs?.last() as? BusTripDetailModelView
      return route?.arrivalPoint?.city?.name ?: ""
    }

  override fun loadPassengers(orderCode: String) {
    // When offline, nothing is fetched and the network-error flag is set before the load error is
    // shown.
    if (NetworkHelper.isNetworkConnected()) {
      factory.fetchOrderDetail(LoginSession.getToken(), orderCode)
    } else {
      hasNetworkError = true
      showLoadError()
    }
  }

  override fun loadVoucher(orderCode: String) {
    // Loads on the io scheduler and delivers on the main thread. Unlike historyCallback, a failure
    // here sets hasCriticalError.
    val disposable = factory.observeOrderDetail(orderCode)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe({ detail -> onHistoryDetailLoaded(this, detail) }, { e -> onHistoryDetailError(this, e) })

    // Kept in the inherited disposables so the subscription can be disposed with the presenter.
    disposables.add(disposable)
  }

  override fun onPassengerListClick() {
    super.onPassengerListClick()
    detail?.passengers?.let { busView?.showPassengerList(it) }
  }

  override fun onPriceDetailClick() {
    super.onPriceDetailClick()
    busView?.showPriceBreakdown(TransportationPriceBreakdownPageModelView.fromBusOrderDetail(detail))
  }

  /**
   * Only logs an analytics event; the order code is not stored.
   */
  override fun setOrderCode(orderCode: String) {
    AnalyticsTracker.logScreenThreeStringEvent(ticketKey, "Bus", orderCode)
  }

  override fun showLoading() {
    val screen: String
    val route: BusTripDetailModelView?

    if (tripType == "depart") {
      screen = " Detail Rute Pergi"
      route = detail?.trip?.departs?.first() as? BusTripDetailModelView
    } else {
      screen = " Detail Rute Pulang"
      route = detail?.trip?.returns?.first() as? BusTripDetailModelView
    }

    openPage(screen)
    route?.let { busView?.showBusTripDetail(it) }
  }

  override fun hideError() {
    AnalyticsTracker.logProductScreenEvent("Bus", ticketKey, detail?.firstName ?: "")
  }

  override fun prepareCopy() {
    AnalyticsTracker.logCopyEvent("bookingCode", "Bus", ticketKey, detail?.firstName ?: "")
  }

  override fun reload() {
    AnalyticsTracker.logMenuEvent("HelpCenter", ticketKey, "1")
  }

  fun showRefundPolicy() {
    val screen: String
    val route: BusTripDetailModelView?

    if (tripType == "depart") {
      screen = "Ketentuan Refund & Ubah Jadwal Bus & Travel Pergi"
      route = detail?.trip?.departs?.first() as? BusTripDetailModelView
    } else {
      screen = "Ketentuan Refund & Ubah Jadwal Bus & Travel Pulang"
      route = detail?.trip?.returns?.first() as? BusTripDetailModelView
    }

    openPage(screen)

    // Builds the same key as the ticketKey getter, but in a local value that shadows the property.
    if (route != null) {
      val paymentStatus = TextHelper.nullToEmpty(pageType)
      var paymentStatusVal = detail?.payment?.paymentStatus?.value
      paymentStatusVal = paymentStatusVal ?: ""
      val ticketKey = "BookingHistoryDetail$paymentStatus/$paymentStatusVal"
      val firstName = detail?.firstName ?: ""

      busView?.showBusBooking(route, tripType, ticketKey, firstName)
    }
  }

  override fun openPage(type: String) {
    AnalyticsTracker.logScreenFourStringEvent(type, "Bus", ticketKey, detail?.firstName ?: "")
  }

  override fun renderRoute() {
    busView?.showErrorModel(TicketSummary.createBusSummary(detail, tripType))
  }

  override fun renderHeader() {
    val busTripDetailModelView = detail?.trip?.departs?.first() as? BusTripDetailModelView
    var orderCode = busTripDetailModelView?.pnrCode ?: ""

    // Only "return" switches to the return leg's PNR; any other tripType keeps the first depart
    // leg's code, or "" if it is missing.
    if (tripType == "return") {
      val busTripDetailModelView = detail?.trip?.returns?.first() as? BusTripDetailModelView
      orderCode = busTripDetailModelView?.pnrCode ?: ""
    }

    busView?.showSummary(AppController.instance.getString(R.string.msg_bus_order_code), orderCode,
        AppController.instance.getString(R.string.msg_e_ticket_bus_warning))
  }

  override fun renderContacts() {
    // The contacts step only shows the refund and reschedule policy status.
    showRefundReschedulePolicy()
  }

  override fun renderActions() {
    val paymentStatus = detail?.payment?.paymentStatus

    // The four usage tips appear only for ISSUED payments; for any other status the tips view is
    // not touched.
    if (paymentStatus == PaymentStatus.ISSUED) {
      val strings = ArrayList<String>()
      strings.add(appController.getString(R.string.ms_bus_tips_1))
      strings.add(appController.getString(R.string.ms_bus_tips_2))
      strings.add(appController.getString(R.string.ms_bus_tips_3))
      strings.add(appController.getString(R.string.ms_bus_tips_4))

      busView?.showTips(appController.getString(R.string.how_to_use_eticket), strings, View.VISIBLE)
    }
  }

  /**
   * Registering the observer here means fetches started by loadPassengers are handled through
   * historyCallback.
   */
  override fun onStart() {
    super.onStart()
    factory.setObserver(historyCallback)
  }

  override fun onStop() {
    super.onStop()
    factory.clear()
  }

  /**
   * Picks the leg the same way as showLoading: anything but "depart" uses the return list.
   */
  override fun reloadDetail() {
    val route: BusTripDetailModelView?

    if (tripType == "depart") {
      route = detail?.trip?.departs?.first() as? BusTripDetailModelView
    } else {
      route = detail?.trip?.returns?.first() as? BusTripDetailModelView
    }

    var success = false
    if (route != null) {
      // success stays false when no leg is found, so the banner appears only when CalendarHelper
      // reports the event was added.
      val event = buildCalendarEvent(detail?.firstName ?: "", route)
      success = CalendarHelper.addCalendarEvent(AppController.instance, event.title,
          event.description, event.startTime, event.endTime, event.isActive)
    }

    if (success) {
      busView?.showBanner(appController.getString(R.string.msg_success_add_calendar))
    }
  }

  /**
   * Unlike historyCallback, this stores and renders any result without the runIfTicketIssued
   * check.
   */
  private fun onHistoryDetailLoaded(presenter: BusOrderDetailPresenter, historyDetail: HistoryFlightEmptyModelView) {
    presenter.detail = historyDetail
    presenter.renderDetail()
    presenter.busView?.hideEmptyState()
  }

  private fun onHistoryDetailError(presenter: BusOrderDetailPresenter, e: Throwable) {
    presenter.hasCriticalError = true
    presenter.showLoadError()
  }

  /**
   * Start and end are both the departure time; a null departDate passes through longOrZero. Date
   * lines use "dd MMM yyyy HH:mm", and an unparsed date adds an empty text.
   */
  private fun buildCalendarEvent(orderCode: String, tripDetailModel: BusTripDetailModelView): PromoInfo {
    return PromoInfo(AppController.instance.getString(R.string.msg_trip_to) + ": " + (tripDetailModel.arrivalPoint?.city?.name ?: ""),
        AppController.instance.getString(R.string.msg_order_code_valteria) + ": " + orderCode + "\n" +
            AppController.instance.getString(R.string.transport_trip_depart) + ": " + (DateHelper.dateParseToString(tripDetailModel.departDate, "dd MMM yyyy HH:mm") ?: "") + "\n" +
            AppController.instance.getString(R.string.msg_arrive) + ": " + (DateHelper.dateParseToString(tripDetailModel.arriveDate, "dd MMM yyyy HH:mm") ?: ""),
        tripDetailModel.departDate?.time.longOrZero(),
        tripDetailModel.departDate?.time.longOrZero(),
        false)
  }

  private fun showRefundReschedulePolicy() {
    busView?.showStatus(AppController.instance.getString(R.string.msg_refund_reschedule_policy), View.VISIBLE)
  }
}
