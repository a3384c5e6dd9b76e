/*
 * Drives the detail screen of a train booking, taking a TrainBookingDraft from the injected
 * PaymentGateway and pushing it into a TrainView through the render hooks of
 * HistoryDetailPresenter. A draft arrives either through the observer subscribed in onStart, and
 * only when runIfTicketIssued lets it through, or through loadVoucher's Rx chain. Both paths store
 * it in the shared detail and call renderDetail. renderHeader stores the booking code for the
 * current tripType, and renderContacts later encodes that code as a PDF417 barcode off the main
 * thread. The other overrides add a calendar event, open the passenger, price and route sheets,
 * and log analytics events keyed by ticketKey.
 */
package app.bus

import android.graphics.Bitmap
import android.view.View

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.zxing.BarcodeFormat
import com.google.zxing.MultiFormatWriter
import com.google.zxing.WriterException
import com.valteria.android.AppController
import com.valteria.android.R
import com.valteria.android.helpers.DateHelper
import com.valteria.android.helpers.DisplayHelper
import com.valteria.android.helpers.AnalyticsTracker
import com.valteria.android.helpers.NetworkHelper
import com.valteria.android.helpers.exceptions.SessionRevokedException
import com.valteria.android.helpers.longOrZero
import com.valteria.android.presentation.constant.PaymentStatus
import com.valteria.android.presentation.model.bottomsheet.TransportationPriceBreakdownPageModelView
import com.valteria.android.presentation.model.train.TrainTripDetailModelView
import com.valteria.android.presentation.model.train.TrainTripModelView

import app.history.train.PaymentGateway

import app.core.CalendarHelper
import app.core.LoginSession

import app.ticket2.TicketSummary

import app.booking.state.TrainBookingDraft
import app.booking.state.TripBookingDraft

import promo.PromoInfo

import transport.view.TrainView

import barcode.BitmapEncoder

import io.reactivex.SingleObserver

import io.reactivex.disposables.Disposable

import io.reactivex.schedulers.Schedulers

import io.reactivex.android.schedulers.AndroidSchedulers

import text.StringUtils

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ETicketTrainPresenter(private val view : TrainView?) : HistoryDetailPresenter<TripBookingDraft>(view) {

    override val routeCode: String get() = "Train"
    @Inject
    lateinit var factory: PaymentGateway
    /**
     * Written only by renderHeader. An empty value makes getBarcodeImage return null, so no
     * barcode is shown.
     */
    private var bookingCode = ""

    /**
     * Registered with the gateway in onStart. A success is applied only when runIfTicketIssued
     * runs its block, which mirrors what handleDetailSuccess does.
     */
    private val observer = object : SingleObserver<TrainBookingDraft> {
        override fun onSubscribe(d: Disposable) {}
        override fun onSuccess(historyDetail: TrainBookingDraft) {
            runIfTicketIssued(historyDetail) {
                detail = it
                renderDetail()
                view?.hideEmptyState()
            }
        }

        // A revoked session only shows the exception message as a note. Any other error also hides
        // the empty state and sets hasNetworkError before showing the message.
        override fun onError(e: Throwable) {
            when (e) {
                is SessionRevokedException -> view?.showNote(e.message)
                else -> {
                    view?.hideEmptyState()
                    hasNetworkError = true
                    showErrorMessage(e.message)
                }
            }
        }
    }

    init {
        // Injection must happen before onStart, because factory is lateinit and would throw if
        // read uninitialised.
        AppController.appComponent.inject(this)
    }

    private fun generateBarcodeImage() {
        // getBarcodeImage switches to IO for the encoding, and the bitmap is applied back on Main.
        // A null result, from an empty code or a WriterException, leaves the view unchanged.
        CoroutineScope(Dispatchers.Main).launch {
            getBarcodeImage()?.let {
                withContext(Dispatchers.Main) {
                    view?.setBitmap(it)
                    view?.hideTrainOptions()
                }
            }
        }
    }

    /**
     * The title is the trip label plus the arrival station name. The description lists the order
     * code, then depart and arrive times formatted as "dd MMM yyyy HH:mm". Missing dates become
     * empty text and 0 ms times through longOrZero. The final false is read by reloadDetail as
     * allDayEvent.
     */
    private fun buildCalendarEvent(orderCode: String, trip: TrainTripDetailModelView): PromoInfo {
        val destinationStation = trip.arrivalStation?.name
        val context = AppController.instance

        val title = context.getString(R.string.msg_trip_to) + ": " + (destinationStation ?: "")
        val description = context.getString(R.string.msg_order_code_valteria) + ": " +
                orderCode + "\n" +
                context.getString(R.string.transport_trip_depart) + ": " +
                (DateHelper.dateParseToString(trip.departDate, "dd MMM yyyy HH:mm") ?: "") + "\n" +
                context.getString(R.string.msg_arrive) + ": " +
                (DateHelper.dateParseToString(trip.arriveDate, "dd MMM yyyy HH:mm") ?: "")

        return PromoInfo(title, description,
                (trip.departDate?.time).longOrZero(),
                (trip.arriveDate?.time).longOrZero(), false)
    }

    /**
     * Returns null when bookingCode is empty or when encoding throws a WriterException, which is
     * recorded to Crashlytics.
     */
    private suspend fun getBarcodeImage(): Bitmap? = withContext(Dispatchers.IO) {
        if (bookingCode.isNotEmpty()) {
            val barcodeWriter = MultiFormatWriter()
            try {
                val dimens = computeBarcodeSize()
                val barcodeMatrix = barcodeWriter.encode(bookingCode, BarcodeFormat.PDF_417, dimens[0], dimens[1])

                return@withContext BitmapEncoder().toBitmap(barcodeMatrix)

            } catch (ex: WriterException) {
                FirebaseCrashlytics.getInstance().recordException(ex)
            }
        }
        return@withContext null
    }

    // Barcode spans 60% of the screen width with a 3:1 width-to-height ratio
    private fun computeBarcodeSize(): IntArray {
        val activity = view?.getHostActivity()
        // For example, a 1080 px screen gives 648 px width and 216 px height.
        val width = (DisplayHelper.getScreenWidth(activity) * 0.6).toInt()
        val height = width / 3
        return intArrayOf(width, height)
    }

    /**
     * Takes the first depart segment when tripType is "depart" and otherwise the first return
     * segment. Without a train segment no event is added. The order code passed on is
     * detail.firstName, or empty text if that is missing.
     */
    override fun reloadDetail() {
        var result = false
        val trip = when {
            tripType == "depart" ->
                detail?.trip?.departs?.firstOrNull() as? TrainTripDetailModelView
            else -> detail?.trip?.returns?.firstOrNull() as? TrainTripDetailModelView
        }
        if (trip != null) {
            val orderCode = detail?.firstName ?: ""
            val event = buildCalendarEvent(orderCode, trip)

            result = CalendarHelper.addCalendarEvent(
                    context = AppController.instance,
                    title = event.title,
                    description = event.description,
                    begin = event.startTime,
                    end = event.endTime,
                    allDayEvent = event.isActive)
        }
        // The banner appears only when CalendarHelper reports that the event was added.
        if (result) {
            view?.showBanner(appController.getString(R.string.msg_success_add_calendar))
        }
    }

    /**
     * Offline, it sets the network error flag and shows the load error instead of calling the
     * gateway.
     */
    override fun loadPassengers(orderCode: String) {
        if (NetworkHelper.isNetworkConnected()) {
            factory.saveState(LoginSession.getToken(),orderCode)
        } else {
            hasNetworkError = true
            showLoadError()
        }
    }

    private fun handleDetailSuccess(r: TrainBookingDraft) {
        detail = r
        renderDetail()
        view?.hideEmptyState()
    }

    /**
     * The throwable is not inspected. This path sets hasCriticalError, whereas the observer's
     * error path sets hasNetworkError.
     */
    private fun handleDetailError(e: Throwable) {
        hasCriticalError = true
        showLoadError()
    }

    override fun loadVoucher(orderCode: String) {
        // Fetches on the IO scheduler and handles the result on the main thread. The disposable
        // joins the inherited disposables so it can be cleared with the others.
        val disposable = factory.fetchStatus(orderCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ handleDetailSuccess(it) }, { handleDetailError(it)})
        disposables.add(disposable)
    }

    /**
     * Nothing is shown when the draft or its policy list is null. An empty list shows the summary,
     * and a non-empty list shows the options and then each policy in list order.
     */
    private fun loadTrainPolicies() {
        (detail as TrainBookingDraft?)?.trainPolicies?.let { policies ->
            if (policies.isNotEmpty()) {
                view?.showTrainOptions()
                policies.forEach { policy ->
                    view?.showTrainPolicy(policy)
                }
            } else {
                view?.showTrainSummary()
            }
        }
    }

    override fun onPassengerListClick() {
        super.onPassengerListClick()

        detail?.passengers?.let {
            view?.showTrainPassengers(it)
        }
    }

    override fun onPriceDetailClick() {
        super.onPriceDetailClick()

        // The breakdown is built from whatever detail holds at click time, which may still be
        // null.
        view?.showTrainPriceBreakdown(TransportationPriceBreakdownPageModelView.fromTrainOrderDetail(detail))
    }

    /**
     * Only logs a screen event with routeCode, ticketKey and the draft's firstName, or empty text;
     * nothing in the view changes.
     */
    override fun hideError() {
        AnalyticsTracker.logScreenThreeStringEventW(routeCode, ticketKey, detail?.firstName ?: "")
    }

    override fun reload() {
        AnalyticsTracker.logScreenFourStringEvent("HelpCenter", routeCode, ticketKey, detail?.firstName ?: "")
    }

    override fun prepareCopy() {
        AnalyticsTracker.logScreenFourStringEventY("bookingCode", routeCode, ticketKey, detail?.firstName ?: "")
    }

    override fun openPage(type: String){
        AnalyticsTracker.logScreenFourStringEvent(type, routeCode, ticketKey, detail?.firstName ?: "")
    }

    override fun setOrderCode(orderCode: String) {
        AnalyticsTracker.logScreenThreeStringEvent(ticketKey, routeCode, orderCode)
    }

    override fun onStart() {
        super.onStart()
        // Subscribing here and calling refresh in onStop ties gateway updates to the visible
        // lifecycle.
        factory.subscribe(observer)
    }

    override fun onStop() {
        super.onStop()
        factory.refresh()
    }

    private fun resetBookingCodeView() {
        view?.showStatus("", View.GONE)
    }

    override fun showLoading() {
        // Any tripType other than "depart" is treated as the return leg here. Each branch logs its
        // page label and then shows that leg's first segment.
        if (tripType == "depart") {
            openPage(" Detail Rute Pergi")
            (detail?.trip?.departs?.firstOrNull() as? TrainTripDetailModelView)?.let {
                view?.showTrainTripDetail(it)
            }
        } else {
            openPage(" Detail Rute Pulang")
            (detail?.trip?.returns?.firstOrNull() as? TrainTripDetailModelView)?.let {
                view?.showTrainTripDetail(it)
            }
        }
    }

    override fun renderRoute() {
        view?.showErrorModel(TicketSummary.createTrainSummary(detail, tripType))
    }

    override fun renderHeader() {
        // The depart code is the default, and only a tripType of exactly "return" replaces it. The
        // stored value is what the barcode later encodes.
        bookingCode = (detail?.trip as? TrainTripModelView)?.bookingDepartCode ?: ""

        if (tripType == "return") {
            bookingCode = (detail?.trip as? TrainTripModelView)?.bookingReturnCode ?: ""
        }

        view?.showSummary(
                AppController.instance.getString(R.string.msg_train_booking_code),
                bookingCode,
                AppController.instance.getString(R.string.msg_train_note)
        )
    }

    override fun renderActions() {
        // Tips are shown only for issued payments, and other statuses leave the tips view
        // untouched.
        if (detail?.payment?.paymentStatus == PaymentStatus.ISSUED) {
            val tips = appController.resources.getStringArray(R.array.msg_train_tips).toList()
            view?.showTips(
                    appController.getString(R.string.msg_train_tips_title_case), tips, View.VISIBLE
            )
        }
    }

    /**
     * The barcode is produced asynchronously, so when one is made its hideTrainOptions call runs
     * after loadTrainPolicies has already run.
     */
    override fun renderContacts() {
        resetBookingCodeView()
        generateBarcodeImage()
        loadTrainPolicies()
    }

    /**
     * Both cities come from the depart segments whatever the tripType: the arrival from the last
     * segment and the departure from the first.
     */
    override val arrivalCity: String get() {
        return (detail?.trip?.departs?.lastOrNull() as? TrainTripDetailModelView)?.arrivalStation?.area ?: ""
    }

    override val departureCity: String get() {
        return (detail?.trip?.departs?.firstOrNull() as? TrainTripDetailModelView)?.departStation?.area ?: ""
    }

    /**
     * Combines the formatted pageType with the payment status value. When there is no payment, the
     * key ends with a bare "/".
     */
    override val ticketKey: String get() = "BookingHistoryDetail${StringUtils.format(pageType)}/${detail?.payment?.paymentStatus?.value ?: ""}"
}
