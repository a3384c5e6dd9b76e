/*
 * Drives a bus-order refund and reschedule info screen. readIntent takes the two section flags and
 * the serialized order from the intent, sets the type label, fills each requested section through
 * RefundView, and logs analytics. Filling a section runs bindTrips into bindTripPolicy, which
 * builds a route string from the search's endpoints and picks a refundable or reschedulable
 * message from the first depart leg's operator. Every later call reads the flags and order that
 * readIntent stores, so readIntent must run before onDetailClick or notifyRouteDetails.
 */
package app.bus.refund

import android.content.Intent
import com.valteria.android.helpers.AnalyticsTracker
import com.valteria.android.helpers.DateHelper
import com.valteria.android.helpers.booleanOrFalse
import com.valteria.android.helpers.intOrZero
import com.valteria.android.presentation.model.bus.BusOrderDetailModelView
import com.valteria.android.presentation.model.bus.BusOrderModelView
import com.valteria.android.presentation.model.bus.BusTripDetailModelView
import com.valteria.android.presentation.model.bus.BusTripSearchModelView
import app.core.BaseComponent

internal class RefundPresenter(
        private var view: RefundView?) : BaseComponent() {

    /**
     * Set only by readIntent from intent extras. They decide which sections are drawn and which
     * analytics events fire.
     */
    private var showRefund = false
    private var showReschedule = false

    private var order: BusOrderModelView? = null

    /**
     * Both flags may be true, in which case two info events are logged.
     */
    private fun logInfoEvents() {
        if (showRefund) {
            trackInfo("BusRefundInfo")
        }
        if (showReschedule) {
            trackInfo("BusRescheduleInfo")
        }
    }

    /**
     * Each info name is logged twice, once as a screen event and once as the detailed order event.
     */
    private fun trackInfo(infoName: String) {
        AnalyticsTracker.logScreenOnlyEvent(infoName)
        sendOrderInfoEvent(infoName)
    }

    private fun sendOrderInfoEvent(infoName: String) {
        val orderDetail = order?.orderDetail as? BusOrderDetailModelView
        // Only the first depart leg is reported. A null or differently typed leg leaves its fields
        // null.
        val depart = orderDetail?.trip?.departs?.firstOrNull() as? BusTripDetailModelView

        var departOperator = depart?.bus?.busOperator?.name
        val departPrice: Int = depart?.price?.toInt().intOrZero() * orderDetail?.passengerCount.intOrZero()

        // The string template prints null ids as the text null, so departure ids 12 and 40 give
        // "12-40".
        val departPoint = "${depart?.departPoint?.id}-${depart?.arrivalPoint?.id}"
        val departDate = DateHelper.dateParseToString(depart?.departDate, "yyyy-MM-dd HH:mm:ss")
        val quantity = orderDetail?.passengerCount.toString()
        // This counts as a round trip only when the search says so and the trip actually has
        // return legs.
        val isRoundTrip = orderDetail?.tripSearch?.isRoundTrip.booleanOrFalse() &&
                !orderDetail?.trip?.returns.isNullOrEmpty()

        // One-way orders keep these defaults: price 0, an empty point and date, and section flag
        // "0".
        var returnPrice = 0
        var returnPoint = ""
        var returnDate = ""
        var isNonDirectSection = "0"
        if (isRoundTrip) {
            val returning = orderDetail?.trip?.returns?.firstOrNull() as? BusTripDetailModelView

            // round trips report both operators as "depart-return"
            departOperator = "$departOperator-${returning?.bus?.busOperator?.name}"

            returnPoint = "${returning?.departPoint?.id}-${returning?.arrivalPoint?.id}"

            returnDate = DateHelper.dateParseToString(returning?.departDate, "yyyy-MM-dd HH:mm:ss").orEmpty()

            returnPrice = returning?.price?.toInt().intOrZero() * orderDetail?.passengerCount.intOrZero()

            isNonDirectSection = "1"
        }

        // This is a positional event. After the category and info name, the slots carry operator,
        // depart and return points, prices, dates, passenger count, order number and the section
        // flag, and empty strings fill the unused slots.
        AnalyticsTracker.logEighteenFieldEvent(
                "Bus",
                infoName,
                "",
                departOperator,
                departPoint,
                returnPoint,
                departPrice.toString(),
                returnPrice.toString(),
                departDate,
                returnDate,
                "",
                "",
                quantity,
                "",
                "",
                orderDetail?.orderNumber,
                isNonDirectSection,
                "")
    }

    /**
     * Draws the departure policy from the first and last depart legs. For round trips it also
     * draws the return policy from the first and last return legs, passing isReturn so the route
     * is reversed.
     */
    private fun bindTrips(view: BusOrderDetailModelView?, isRefund: Boolean) {
        view?.let {
            val departView = it.trip?.departs?.first() as BusTripDetailModelView?
            val returnView = it.trip?.departs?.last() as BusTripDetailModelView?
            val search = it.tripSearch as? BusTripSearchModelView

            bindTripPolicy(search, departView, returnView, isRefund)

            if (search?.isRoundTrip.booleanOrFalse()) {
                val returningView = it.trip?.returns?.first() as BusTripDetailModelView?
                val refundingView = it.trip?.returns?.last() as BusTripDetailModelView?
                bindTripPolicy(search, returningView, refundingView, isRefund, true)
            }
        }
    }

    /**
     * Each section is reset before binding so earlier lines are cleared. Both sections use the
     * same order detail and differ only in the isRefund flag.
     */
    private fun showSections(refund: Boolean, reschedule: Boolean) {
        if (refund) {
            view?.resetRefundInfo()
            bindTrips(order?.orderDetail as BusOrderDetailModelView, true)
        }
        if (reschedule) {
            view?.resetRescheduleInfo()
            bindTrips(order?.orderDetail as BusOrderDetailModelView, false)
        }
    }

    /**
     * Both flags give "Refund & Ubah Jadwal", only reschedule gives "Ubah Jadwal", and neither
     * gives an empty label.
     */
    private fun showRefundLabel(refund: Boolean, reschedule: Boolean) {
        val labelType: String = if (refund) {
            if (reschedule) {
                "Refund & Ubah Jadwal"
            } else {
                "Refund"
            }
        } else {
            if (reschedule) {
                "Ubah Jadwal"
            } else {
                ""
            }
        }
        view?.showRefundTypeLabel(labelType)
    }

    private fun bindTripPolicy(
            search: BusTripSearchModelView?,
            departView: BusTripDetailModelView?,
            returnView: BusTripDetailModelView?,
            isRefund: Boolean,
            isReturn: Boolean = false) {

        // Nothing is shown unless both legs are present.
        if (departView == null || returnView == null) {
            return
        }

        // A CITY point uses its own name, and any other point type uses the name of its city.
        val fromPoint = if (search?.fromPoint?.type == "CITY") {
            search.fromPoint?.name
        } else {
            search?.fromPoint?.city?.name
        }

        val toPoint = if (search?.toPoint?.type == "CITY") {
            search.toPoint?.name
        } else {
            search?.toPoint?.city?.name
        }

        // Only departView's operator flags choose the message; returnView just has to be non-null.
        // With fromPoint Jakarta and toPoint Bandung, a departure shows "Jakarta - Bandung" and a
        // return shows "Bandung - Jakarta".
        if (isRefund) {
            val route: String
            if (departView.bus?.busOperator?.refundable.booleanOrFalse()) {
                if (isReturn) {
                    route = "$toPoint - $fromPoint"
                    view?.showRefundableReturn(route)
                } else {
                    route = "$fromPoint - $toPoint"
                    view?.showRefundableDeparture(route)
                }
            } else {
                if (isReturn) {
                    route = "$toPoint - $fromPoint"
                    view?.showNonRefundableReturn(route)
                } else {
                    route = "$fromPoint - $toPoint"
                    view?.showNonRefundableDeparture(route)
                }
            }
        } else {
            val route: String
            if (departView.bus?.busOperator?.reschedulable.booleanOrFalse()) {
                if (isReturn) {
                    route = "$toPoint - $fromPoint"
                    view?.showReschedulableReturn(route)
                } else {
                    route = "$fromPoint - $toPoint"
                    view?.showReschedulableDeparture(route)
                }
            } else {
                if (isReturn) {
                    route = "$toPoint - $fromPoint"
                    view?.showNonReschedulableReturn(route)
                } else {
                    route = "$fromPoint - $toPoint"
                    view?.showNonReschedulableDeparture(route)
                }
            }
        }
    }

    /**
     * A null intent leaves state and view untouched. The fields are stored first because the
     * label, sections and events below all read them.
     */
    fun readIntent(intent: Intent?) {
        intent?.let {
            showRefund = it.getBooleanExtra("showrefund", false)
            showReschedule = it.getBooleanExtra("showreschedule", false)
            order = it.getSerializableExtra("busorder") as BusOrderModelView?

            showRefundLabel(showRefund, showReschedule)
            showSections(showRefund, showReschedule)
            logInfoEvents()
        }
    }

    /**
     * Both flags may be set, so one click can log the refund and reschedule events together.
     */
    fun onDetailClick(depart: String, `return`: String) {
        if (showRefund) {
            AnalyticsTracker.logThreeStringEvent("BusRefundClickDetail", depart, `return`)
            trackInfo("BusRefundPopUpInfo")
        }
        if (showReschedule) {
            AnalyticsTracker.logThreeStringEvent("BusRescheduleClickDetail", depart, `return`)
            trackInfo("BusReschedulePopUpInfo")
        }
    }

    /**
     * Every view call uses a safe call, so after this the presenter keeps running but draws
     * nothing.
     */
    fun detachView() {
        view = null
    }

    /**
     * Needs an order whose detail holds a BusTripSearchModelView, which readIntent stores, or the
     * non-null cast fails. The route is built with the same endpoint rule and reversal as
     * bindTripPolicy.
     */
    fun notifyRouteDetails(isRefund: Boolean, isReturn: Boolean) {
        val search = order?.orderDetail?.tripSearch as BusTripSearchModelView

        val fromPoint = if (search.fromPoint?.type == "CITY") {
            search.fromPoint?.name
        } else {
            search.fromPoint?.city?.name
        }

        val toPoint = if (search.toPoint?.type == "CITY") {
            search.toPoint?.name
        } else {
            search.toPoint?.city?.name
        }

        val route =
                if (isReturn) {
                    "$toPoint - $fromPoint"
                } else {
                    "$fromPoint - $toPoint"
                }

        var departView: BusTripDetailModelView? = null
        var returnView: BusTripDetailModelView? = null

        // The return flag picks which leg list supplies the two legs passed to the view.
        if (isReturn) {
            departView = order?.orderDetail?.trip?.returns?.first() as BusTripDetailModelView?
            returnView = order?.orderDetail?.trip?.returns?.last() as BusTripDetailModelView?
        } else {
            departView = order?.orderDetail?.trip?.departs?.first() as BusTripDetailModelView?
            returnView = order?.orderDetail?.trip?.departs?.last() as BusTripDetailModelView?
        }

        if (departView != null && returnView != null) {
            view?.showRouteDetails(route, departView, returnView, isRefund)
        }
    }

}
