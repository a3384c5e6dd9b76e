/*
 * Drives the train detail screen. start stores the search model, then takes one of two paths. The
 * round-trip path shows the two legs it was given. The one-way path loads a single leg by
 * inventory id through the injected fetcher, with loading and error states, and keeps the result
 * in trainDetail. The two tracking methods read trainDetail and trainSearch, so they only have
 * data to send after start has run and a fetch has succeeded. detach drops the view and disposes
 * the fetcher.
 */
package train3

import app.core.BaseComponent
import train.TrainDetailModelView
import com.valteria.android.AppController
import com.valteria.android.helpers.AnalyticsTracker
import com.valteria.android.helpers.AppsFlyerEventLogger
import com.valteria.android.helpers.DateHelper
import com.valteria.android.helpers.applyIfNotNull
import com.valteria.android.helpers.doubleOrZero
import com.valteria.android.presentation.model.train.TrainSearchModelView
import javax.inject.Inject
import train2.TrainDetailFetcher

class TrainDetailScreenPresenter(view: TrainDetailView?) : BaseComponent() {

    /**
     * Set by the inject call in init; being lateinit, any use before that call throws.
     */
    @Inject lateinit var factory: TrainDetailFetcher

    /**
     * Nullable so that detach can drop it. Every use goes through ?., so a fetch callback that
     * arrives after detach changes nothing on screen.
     */
    private var view: TrainDetailView? = view
    private var trainSearch: TrainSearchModelView? = null
    /**
     * Assigned only in the fetch success callback. The round-trip path leaves it null, and the
     * tracking methods read it.
     */
    private var trainDetail: TrainDetailModelView? = null

    init {
        // fills the injected fields such as factory
        AppController.appComponent.inject(this)
    }

    //region core logic

    private fun fetchTrainDetail(inventoryId: String?) {
        // A null or empty id goes straight to showError(null), with no loading state and no fetch.
        if (inventoryId.isNullOrEmpty()) {
            view?.showError(null)
        } else {
            view?.showLoading()
            // Both callbacks hide loading first. The success callback stores the detail before
            // binding it, so later tracking calls can see it.
            factory.fetchTrainDetail(inventoryId, onSuccess = {
                view?.hideLoading()
                trainDetail = it
                bindTrainDetail(it)
                view?.showOneWayTrip(it, trainSearch)
            }, onError = {
                view?.hideLoading()
                view?.showError(it.message)
            })
        }
    }

    /**
     * The header info is bound from the departure leg only. The return leg appears only in the
     * round-trip view.
     */
    private fun showRoundTrip(departureDetail: TrainDetailModelView?, returnDetail: TrainDetailModelView?) {
        view?.showRoundTrip(departureDetail, returnDetail, trainSearch)
        bindTrainDetail(departureDetail)
    }

    private fun bindTrainDetail(data: TrainDetailModelView?) {

        // Missing parts become empty strings but the space is kept, so a null detail gives " ",
        // and name "Argo" with id "12" gives "Argo 12".
        val trainName = (data?.trainName ?: "") + " " + (data?.trainId ?: "")
        val departureDate = data?.departureDate ?: ""

        // Reformats a dash-separated day-month-year string into day, short month name and year for
        // display.
        val date = DateHelper.dateParseToString(departureDate, "dd-MM-yyyy", "d MMM yyyy")

        view?.showTrainInfo(trainName, date, data?.fromStation ?: "", data?.destinationStation ?: "")
    }

    fun start(trainSearch: TrainSearchModelView?, isRoundTrip: Boolean, inventoryId: String?,
              departureDetail: TrainDetailModelView?, returnDetail: TrainDetailModelView?) {
        // Stored before branching, so both paths hand the same search model to the view.
        this.trainSearch = trainSearch

        // Round trip ignores inventoryId, and one-way ignores both detail arguments.
        if (isRoundTrip)
            showRoundTrip(departureDetail, returnDetail)
        else
            fetchTrainDetail(inventoryId)
    }

    //endregion

    //region other logic

    fun logScreenView() { AnalyticsTracker.logScreenOnlyEvent("TrainDetail") }

    /**
     * Clearing the view first means any fetch result still in flight updates nothing on screen.
     */
    fun detach() {
        this.view = null
        factory.dispose()
    }

    //endregion

    //region tracking

    fun trackAppsFlyerView() = applyIfNotNull(trainDetail, trainSearch) { detail, searchModel ->
        TrainDetailAppsFlyerTracker.track(detail, searchModel)
    }

    /**
     * Same pair of values as the AppsFlyer method; only the destination tracker differs.
     */
    fun trackFirebaseView() = applyIfNotNull(trainDetail, trainSearch, { detail, searchModel ->
        TrainDetailFirebaseTracker.track(detail, searchModel)
    })

    //endregion

    private object TrainDetailAppsFlyerTracker {

        // Builds one content-view event. Departure time feeds both depDate and checkIn, and
        // arrival time feeds both retDate and checkOut, each as year-month-day. Quantity is fixed
        // at 1.
        fun track(trainDetail: TrainDetailModelView, trainSearch: TrainSearchModelView) {

            val trainName = (trainDetail.trainName ?: "") + " " + (trainDetail.trainId ?: "")
            val depDate = DateHelper.dateParseToString(trainDetail.departureDateTime, "yyyy-MM-dd")
            val retDate = DateHelper.dateParseToString(trainDetail.arrivalDateTime, "yyyy-MM-dd")
            val checkIn = DateHelper.dateParseToString(trainDetail.departureDateTime, "yyyy-MM-dd")
            val checkOut = DateHelper.dateParseToString(trainDetail.arrivalDateTime, "yyyy-MM-dd")
            val price = trainDetail.adultPrice?.toDouble().doubleOrZero()
            val origin = trainDetail.fromStation ?: ""
            val destinatinon = trainDetail.destinationStation ?: ""
            // Only adults and infants are passed here. The Firebase tracker adds children as well.
            val totalPax = trainSearch.adultNumber
            val totalInfant = trainSearch.infantNumber
            val subclass: String = trainDetail.mainClass ?: ""
            val quantity = 1

            AppsFlyerEventLogger.logTrainEvent(trainName, depDate, retDate, checkIn, checkOut, price,
                    origin, destinatinon, totalPax, totalInfant, subclass, quantity, "Train",
                    "af_content_view_train")
        }
    }

    private object TrainDetailFirebaseTracker {

        /**
         * Sends one bundle event. The route name, item fields, price and class go into the bundle,
         * while dates, passenger total, stations and trip mode are passed alongside it.
         */
        fun track(trainDetail: TrainDetailModelView, trainSearch: TrainSearchModelView) {

            val fromStation = trainDetail.fromStation ?: ""
            val destinationStation = trainDetail.destinationStation ?: ""
            // For example, stations "X" and "Y" give "X-Y", and if both are missing the name is
            // just "-".
            val name = fromStation + "-" + destinationStation
            val itemId: String = trainDetail.trainName?.orEmpty() ?: ""
            val itemName: String = (trainDetail.trainName.orEmpty()) + " " + (trainDetail.trainId.orEmpty())
            val price = trainDetail.adultPrice?.toDouble()
            val category = trainDetail.mainClass?.orEmpty() ?: ""
            // "0" for a trainType equal to "oneway" in any letter case; "1" for anything else,
            // including null.
            val modeTrip = if (trainSearch.trainType?.equals("oneway", ignoreCase = true) == true)
                "0"
            else "1"
            // For example, 2 adults, 1 infant and 1 child give 4, widened to Long for the logging
            // call.
            val totalPax = (trainSearch.adultNumber + trainSearch.infantNumber + trainSearch.childNumber).toLong()

            // The literal "direct" and the currency code "IDR" are fixed for every event.
            val bundle = AnalyticsTracker.buildTravelBundle(name, itemId, itemName,
                    "direct", price.doubleOrZero(), category, "IDR")

            val checkIn = DateHelper.dateParseToString(trainDetail.departureDateTime, "yyyy-MM-dd")
            val checkOut = DateHelper.dateParseToString(trainDetail.arrivalDateTime, "yyyy-MM-dd")
            val origin = trainDetail.fromStation ?: ""
            val destination = trainDetail.destinationStation ?: ""
            val screenName = "TrainDetail"


            AnalyticsTracker.logBundleEvent("train", bundle, name, checkIn,
                    checkOut, totalPax, origin, destination, screenName, modeTrip)
        }
    }
}
