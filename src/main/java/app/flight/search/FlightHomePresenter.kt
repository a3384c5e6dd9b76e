/*
 * Drives the flight home screen: it injects its dependencies at construction, listens to a search
 * store between onStart and onStop, and forwards results to a nullable view callback. A value from
 * the store is normalised by FlightSearchLogic before it reaches onSearchSubmitted. A store error
 * instead pushes a hard-coded default search through onSearchUpdated. The user's coordinates are
 * kept in locationModel, which onSearchClicked copies into the saved search. After release the
 * view is null, so every later callback is dropped without effect.
 */
package app.flight.search

import android.content.Context
import android.location.Location
import app.base.Coordinates
import app.core.BaseComponent
import app.flight.search2.FlightSearchStore
import app.flight.tracking.FlightHomeTracker
import com.valteria.android.AppController
import com.valteria.android.helpers.LocationHelper
import com.valteria.android.helpers.SharedPrefsHelper
import com.valteria.android.presentation.flight.home.model.FlightSeatClassModelView
import com.valteria.android.presentation.model.flight.FlightSearchModelView
import java.util.Calendar
import javax.inject.Inject
import io.reactivex.Observer
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

class FlightHomePresenter(private var view: FlightSearchCallback?) : BaseComponent() {

    @Inject
    lateinit var flightHomeLogic: FlightSearchLogic

    @Inject
    lateinit var flightDefaultSearchFactory: FlightSearchStore

    private val disposables = CompositeDisposable()
    var locationModel = Coordinates()
        private set
    /**
     * Registered only between onStart and onStop; onSubscribe and onComplete do nothing.
     */
    private val observer: Observer<FlightSearchModelView> = object : Observer<FlightSearchModelView> {

        override fun onNext(searchModel: FlightSearchModelView) {
            // prepareSearchModel mutates the model in place, so the view gets the same instance
            // with its dates clamped and adjusted.
            view?.onSearchSubmitted(flightHomeLogic.prepareSearchModel(searchModel))
        }

        override fun onError(e: Throwable) {
            applyDefaultSearch()
        }

        override fun onSubscribe(d: Disposable) {}

        override fun onComplete() {}
    }

    init {
        // Must run before any use of the lateinit fields, otherwise reading them throws.
        AppController.appComponent.inject(this)
    }

    private fun applyDefaultSearch() {
        val defaultSeatClass = FlightSeatClassModelView.defaultFlightSeatClass
        FlightSearchModelView().also {
            it.from = "JKT"
            it.fromName = "Jakarta"
            it.to = "DPS"
            it.toName = "Bali / Denpasar"
            it.numAdult = 1
            it.numChild = 0
            it.numInfant = 0
            it.flightType = "oneway"
            it.seatClassCode = defaultSeatClass.code
            it.seatClassName = defaultSeatClass.name
            it.seatClassDesc = defaultSeatClass.description

            // Departure is tomorrow and return the day after, each keeping the current time of
            // day; Calendar.add carries over month ends.
            Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, 1) }.let { cal ->
                val departureCalendar = cal
                it.departureDate = departureCalendar.getTime()
            }
            Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, 2) }.let { cal ->
                val returnCalendar = cal
                it.returnDate = returnCalendar.getTime()
            }
            view?.onSearchUpdated(it)
        }
    }

    override fun onStart() {
        flightDefaultSearchFactory.addObserver(observer)
    }

    override fun onStop() {
        flightDefaultSearchFactory.removeObserver(observer)
    }

    fun refreshData() {
        flightDefaultSearchFactory.getData()
    }

    fun onSearchClicked() {
        val searchModel = flightHomeLogic.loadSavedSearchModel()
        // Attaches whatever coordinates are current, which is the empty default Coordinates() when
        // none were loaded or saved.
        searchModel.locationModelView = locationModel
        if (searchModel.isWelleVexSelected) view?.onSearchSaved(searchModel)
        else view?.onSearchReset(searchModel)
    }

    fun clearTracking() {
        FlightHomeTracker.trackHome()
    }

    fun release() {
        view = null
        disposables.clear()
        flightDefaultSearchFactory.release()
    }

    fun loadLocation(context: Context) {
        val savedLocation = LocationHelper.loadSavedLocation(context)
        // With no saved location the view is told through onSearchDismissed, and locationModel
        // keeps its previous value.
        savedLocation?.let { locationModel = it } ?: view?.onSearchDismissed()
    }

    fun saveLocation(location: Location) {
        LocationHelper.saveLocation(location)
        // Updates the existing object in place, unlike loadLocation, which replaces it.
        locationModel.latitude = location.latitude
        locationModel.longitude = location.longitude
    }

    fun dismissBanner() {
        SharedPrefsHelper.putBoolean(AppController.appContext, "FlightBannerPref", true)
    }
}
