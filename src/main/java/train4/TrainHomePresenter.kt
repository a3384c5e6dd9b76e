/*
 * Runs the train search home screen by keeping two mirrored models: a home model that drives the
 * route display and a search model that is handed on when the user searches. Changes from station
 * picks, swaps, date ranges, passenger counts and trip type are copied between the two, then
 * pushed to the view. The search model is also published to the shared
 * TrainSearchState.trainSearch so other screens see it. onStart registers searchObserver with the
 * default-search subject and onStop removes it, so default searches requested by restoreSearch are
 * only applied while started. detachView drops the view, after which every view call becomes a
 * no-op.
 */
package train4

import android.app.Activity
import android.content.Intent
import app.base.TrainSearchState
import app.core.BaseComponent
import app.core.LoginSession
import app.feature.FeatureChecker
import app.flight.model.TravelPeriod
import banner.BannerLoader
import com.valteria.android.AppController
import com.valteria.android.helpers.AnalyticsTracker
import com.valteria.android.helpers.AppsFlyerEventLogger
import com.valteria.android.helpers.DateHelper
import com.valteria.android.helpers.SharedPrefsHelper
import com.valteria.android.helpers.dateOrNow
import com.valteria.android.helpers.intOrZero
import com.valteria.android.helpers.isTrue
import com.valteria.android.presentation.model.common.MerchantSearchPageModelView
import com.valteria.android.presentation.model.train.TrainHomeModelView
import com.valteria.android.presentation.model.train.TrainSearchModelView
import counter.CountProvider
import io.reactivex.Observer
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import java.util.Date
import javax.inject.Inject
import dalretra.TrainCapacityModelView
import trainsearch2.TrainSearchSubject

/**
 * The view is kept in a nullable field and every call on it uses a safe call, so callbacks that
 * arrive after detachView do nothing.
 */
class TrainHomePresenter(trainSearchView: TrainSearchView) : BaseComponent() {

    @Inject
    internal lateinit var trainDefaultSearchFactory: TrainSearchSubject
    @Inject
    internal lateinit var trainHomeLogic: TrainSearchHelper
    @Inject
    internal lateinit var transportBannerInfoFactory: BannerLoader
    @Inject
    internal lateinit var trainInfantFactory: FeatureChecker

    @Inject
    internal lateinit var trainCalendarFactory: CountProvider

    init {
        // Injection runs at construction, so the lateinit fields are set before any method can be
        // called; this init block runs before the property initializers below, none of which read
        // the injected fields.
        AppController.appComponent.inject(this)
    }

    private var view: TrainSearchView? = trainSearchView
    private var trainSearchModel = TrainSearchModelView()
    private var trainHomeModel = TrainHomeModelView()
    /**
     * Stays false until onStart reads the feature check, so until then onSearchClicked rejects any
     * search with one or more infants.
     */
    private var infantChecked: Boolean = false
    private var isRoundTrip: Boolean = false
    /**
     * Default of 90 days for the date picker, replaced by loadMaxCalendarDays.
     */
    private var maxCalendarDays = 90
    private val disposables = CompositeDisposable()

    /**
     * The Disposable passed to onSubscribe is ignored and never added to disposables; the
     * subscription ends only through removeObserver in onStop.
     */
    private val searchObserver: Observer<TrainSearchModelView> = object : Observer<TrainSearchModelView> {

        override fun onSubscribe(d: Disposable) {
        }

        override fun onNext(t: TrainSearchModelView) {
            // An emitted search is normalized, turned into a home model, and then updateTrainHome
            // rebuilds the search model from that home model, so both models end up consistent.
            updateTrainHome(convertSearchToHome(trainHomeLogic.normalizeSearch(t)))
        }

        override fun onError(e: Throwable) {
            // On error, the current home model is re-rendered unchanged.
            updateTrainHome(trainHomeModel)
        }

        override fun onComplete() {
        }

    }

    /**
     * Copies the six station fields into either the origin side or the destination side of the
     * home model; the other side is left as it was.
     */
    private fun fillStation(view: MerchantSearchPageModelView, isDepart: Boolean) {
        with(trainHomeModel) {
            if (isDepart) {
                originId = view.id
                originStationCode = view.code
                originCityId = view.cityId
                originCity = view.name
                originName = view.descriptionName
                originType = view.type
            } else {
                destinationId = view.id
                destinationStationCode = view.code
                destinationCityId = view.cityId
                destinationCity = view.name
                destinationName = view.descriptionName
                destinationType = view.type
            }
        }

    }

    /**
     * Each label gets the station code from getStationCodeOrAll plus the station name, with a null
     * name shown as an empty string.
     */
    private fun updateRouteLabel() {
        view?.showRoute(
                trainHomeLogic.getStationCodeOrAll(trainHomeModel, true),
                trainHomeModel.originName ?: ""
        )
        view?.showTrain(
                trainHomeLogic.getStationCodeOrAll(trainHomeModel, false),
                trainHomeModel.destinationName ?: ""
        )
    }

    /**
     * Zeroes the infant count on the search model only, then re-renders both counts as strings.
     */
    private fun resetInfantNumber() {
        trainSearchModel.infantNumber = 0
        view?.showDateRange(
                trainSearchModel.adultNumber.toString(),
                trainSearchModel.infantNumber.toString()
        )
    }

    /**
     * The value is stored under "keyMaxDayElriTia", replacing any earlier value.
     */
    private fun saveMaxCalendarDays(maxDays: Int) {
        SharedPrefsHelper.putInt(
                AppController.appContext,
                "keyMaxDayElriTia",
                maxDays
        )
    }

    /**
     * Despite copying the arrival first, both sides are copied; dates, passenger counts and trip
     * type in the search model are kept.
     */
    private fun syncArrivalToSearch() {
        trainSearchModel.apply {
            arrivalId = trainHomeModel.destinationId.orEmpty()
            toCityId = trainHomeModel.destinationCityId.orEmpty()
            toName = trainHomeModel.destinationCity.orEmpty()
            arrival = trainHomeModel.destinationStationCode.orEmpty()
            arrivalStation = trainHomeModel.destinationName.orEmpty()
            arrivalType = trainHomeModel.destinationType.orEmpty()
            departId = trainHomeModel.originId.orEmpty()
            fromCityId = trainHomeModel.originCityId.orEmpty()
            fromName = trainHomeModel.originCity.orEmpty()
            depart = trainHomeModel.originStationCode.orEmpty()
            departStation = trainHomeModel.originName.orEmpty()
            departType = trainHomeModel.originType.orEmpty()
        }

    }

    private fun updateTrainHome(trainHomeModel: TrainHomeModelView) {
        // The order matters: store the model, rebuild the search model from it, and only then
        // publish. convertHomeToSearch replaces the search object, so publishing earlier would
        // leave the shared state pointing at the old one.
        this.trainHomeModel = trainHomeModel
        convertHomeToSearch(trainHomeModel)
        TrainSearchState.trainSearch = trainSearchModel
        view?.showHome(trainHomeModel)
        updateRouteLabel()
    }

    private fun updateDates(departDate: Date?, returnDate: Date?) {
        // Null dates become the current time. The return date is then resolved against the
        // departure date, and both are formatted with the full weekday name, day, short month and
        // year.
        val depart = departDate.dateOrNow()
        val returnDateResolved = trainHomeLogic.resolveReturnDate(depart, returnDate.dateOrNow())
        val departs = DateHelper.dateParseToString(depart, "EEEE, d MMM yyyy")
        val returns = DateHelper.dateParseToString(returnDateResolved, "EEEE, d MMM yyyy")

        trainSearchModel.dateDepart = depart
        trainSearchModel.dateReturn = returnDateResolved

        view?.showStation(departs, returns)
    }

    private fun updateTrainType(trainType: String) {
        val flagTwoWay = trainHomeLogic.isReturnType(trainType)
        trainSearchModel.trainType = trainType
        // setRoundTrip overwrites trainType with "return" or "oneway", so the stored value
        // survives only as far as isReturnType maps it to one of those two.
        setRoundTrip(flagTwoWay)
    }

    // Replaces the current search model with one built from the home model
    private fun convertHomeToSearch(homeModel: TrainHomeModelView) {
        // Unlike fillSearchFromHome, this also copies dates and passenger counts: null dates
        // become now, null counts become 0, and trainClass is always reset to "all".
        val trainSearchModel = TrainSearchModelView().apply {
            trainClass = "all"
            departId = homeModel.originId.orEmpty()
            depart = homeModel.originStationCode.orEmpty()
            departStation = homeModel.originName.orEmpty()
            arrivalId = homeModel.destinationId.orEmpty()
            arrival = homeModel.destinationStationCode.orEmpty()
            arrivalStation = homeModel.destinationName.orEmpty()
            dateDepart = homeModel.departureDate.dateOrNow()
            dateReturn = homeModel.returnDate.dateOrNow()
            adultNumber = homeModel.numOfAdults.intOrZero()
            infantNumber = homeModel.numOfInfants.intOrZero()
            fromName = homeModel.originCity.orEmpty()
            toName = homeModel.destinationCity.orEmpty()
            fromCityId = homeModel.originCityId.orEmpty()
            toCityId = homeModel.destinationCityId.orEmpty()
            trainType = trainHomeLogic.getTripType(homeModel)
            departType = homeModel.originType.orEmpty()
            arrivalType = homeModel.destinationType.orEmpty()
        }
        this.trainSearchModel = trainSearchModel
    }

    /**
     * Updates the existing search object in place, keeping its dates and passenger counts, so a
     * reference already published to TrainSearchState sees the new route.
     */
    private fun fillSearchFromHome(homeModel: TrainHomeModelView) {
        trainSearchModel.apply {
            trainClass = "all"
            departId = homeModel.originId.orEmpty()
            depart = homeModel.originStationCode.orEmpty()
            departStation = homeModel.originName.orEmpty()
            arrivalId = homeModel.destinationId.orEmpty()
            arrival = homeModel.destinationStationCode.orEmpty()
            arrivalStation = homeModel.destinationName.orEmpty()
            fromName = homeModel.originCity.orEmpty()
            toName = homeModel.destinationCity.orEmpty()
            trainType = trainHomeLogic.getTripType(homeModel)
            fromCityId = homeModel.originCityId.orEmpty()
            toCityId = homeModel.destinationCityId.orEmpty()
            departType = homeModel.originType.orEmpty()
            arrivalType = homeModel.destinationType.orEmpty()
        }
    }

    private fun convertSearchToHome(searchModel: TrainSearchModelView): TrainHomeModelView {
        val trainHomeModel = TrainHomeModelView().apply {
            originId = searchModel.departId
            originStationCode = searchModel.depart
            originName = searchModel.departStation
            originCityId = searchModel.fromCityId
            originCity = searchModel.fromName
            originType = searchModel.departType
            destinationId = searchModel.arrivalId
            destinationStationCode = searchModel.arrival
            destinationName = searchModel.arrivalStation
            destinationCityId = searchModel.toCityId
            destinationCity = searchModel.toName
            destinationType = searchModel.arrivalType
            departureDate = searchModel.dateDepart
            returnDate = searchModel.dateReturn
            numOfAdults = searchModel.adultNumber
            numOfInfants = searchModel.infantNumber
            // The two-way flag is derived from the trip type string rather than copied.
            isFlagTwoWay = trainHomeLogic.isReturnType(searchModel.trainType)
        }
        return trainHomeModel
    }

    /**
     * Null counts become 0 both in the model and in the strings sent to the view.
     */
    fun setTrainCapacity(trainCapacityModelView: TrainCapacityModelView) {
        trainSearchModel.adultNumber = trainCapacityModelView.adultCount.intOrZero()
        trainSearchModel.infantNumber = trainCapacityModelView.infantCount.intOrZero()
        view?.showDateRange(
                trainCapacityModelView.adultCount.intOrZero().toString(),
                trainCapacityModelView.infantCount.intOrZero().toString()
        )
    }


    fun trackTrainHomeScreen() {
        AnalyticsTracker.logScreenOnlyEvent("TrainHome")
        // The attribution event is sent only when the login session has an id; the analytics
        // screen event is always sent.
        LoginSession.getId()?.let { AppsFlyerEventLogger.logScreenEvent("af_home_train", it) }
    }


    /**
     * Banner loading is disposed and the view is released before the composite disposable is
     * cleared.
     */
    fun detachView() {
        transportBannerInfoFactory.dispose()
        view = null
        disposables.dispose()
    }

    /**
     * Cancelled results or a null intent leave everything untouched.
     */
    fun onStationResult(resultCode: Int, data: Intent?) {
        if (resultCode == Activity.RESULT_OK && data != null) {
            val isDepart = data.getBooleanExtra("isdepart", false)
            val station = data.getSerializableExtra("station") as MerchantSearchPageModelView
            // The candidate route is built by the helper, and the same-station check runs on it
            // before this presenter writes the station into its own home model.
            val homeModel = trainHomeLogic.applyMerchantToRoute(station, isDepart, trainHomeModel, isRoundTrip)
            if (trainHomeLogic.isSameOriginAndDestination(homeModel)) {
                view?.showError()
            } else {
                fillSearchFromHome(homeModel)
                TrainSearchState.trainSearch = trainSearchModel
                // The search model is filled from the candidate route, while the home model gets
                // the picked station through fillStation.
                fillStation(station, isDepart)
                updateRouteLabel()
            }

        }
    }

    fun restoreSearch() {
        // A default search is requested when no shared search exists, or when this presenter's own
        // search model has no arrival station yet. Otherwise the dates and trip type saved in the
        // shared state are reapplied.
        val trainSearch = TrainSearchState.trainSearch
        if (trainSearch != null) {
            if (trainSearchModel.arrivalStation.isEmpty()) {
                trainDefaultSearchFactory.getData()
            } else {
                val departDate = trainSearch.dateDepart
                val returnDate = trainSearch.dateReturn
                val trainType = trainSearch.trainType
                updateDates(departDate, returnDate)
                updateTrainType(trainType)
            }
        } else {
            trainDefaultSearchFactory.getData()
        }
    }

    /**
     * A null period keeps the current dates, which is how setRoundTrip re-resolves them. A period
     * with an end date switches to round trip. Because setRoundTrip(true) calls back into this
     * method with null, the old dates are applied first and the new ones applied afterwards win. A
     * null start date ends up as now in updateDates.
     */
    fun onDateRangeSelected(period: TravelPeriod?) {
        var departDate: Date? = trainSearchModel.dateDepart
        var returnDate: Date? = trainSearchModel.dateReturn
        if (period != null) {
            departDate = period.startDate?.time
            if (period.endDate != null) {
                setRoundTrip(true)
                returnDate = period.endDate?.time
            } else {
                setRoundTrip(false)
            }
        }
        updateDates(
                departDate,
                trainHomeLogic.adjustReturnDate(departDate, returnDate)
        )
    }

    fun swapRoute() {
        // The origin values are held in locals so they can be written to the destination after the
        // origin is overwritten.
        val originId = trainHomeModel.originId
        val originStationCode = trainHomeModel.originStationCode
        val originCityId = trainHomeModel.originCityId
        val originCity = trainHomeModel.originCity
        val originName = trainHomeModel.originName
        val originType = trainHomeModel.originType

        trainHomeModel.originId = trainHomeModel.destinationId
        trainHomeModel.originStationCode = trainHomeModel.destinationStationCode
        trainHomeModel.originCityId = trainHomeModel.destinationCityId
        trainHomeModel.originCity = trainHomeModel.destinationCity
        trainHomeModel.originName = trainHomeModel.destinationName
        trainHomeModel.originType = trainHomeModel.destinationType

        trainHomeModel.destinationId = originId
        trainHomeModel.destinationStationCode = originStationCode
        trainHomeModel.destinationCityId = originCityId
        trainHomeModel.destinationCity = originCity
        trainHomeModel.destinationName = originName
        trainHomeModel.destinationType = originType

        // Only the route fields of the search model are refreshed; the shared state is not
        // reassigned here.
        syncArrivalToSearch()
        updateRouteLabel()
    }

    fun setRoundTrip(roundTrip: Boolean) {
        isRoundTrip = roundTrip

        // For a round trip, the current dates are run through onDateRangeSelected(null) so a valid
        // return date is set. For one way, the home model's return date collapses to the departure
        // date.
        if (roundTrip) {
            trainSearchModel.trainType = "return"
            onDateRangeSelected(null)
            trainHomeModel.isFlagTwoWay = true
            view?.showProgress()
        } else {
            trainHomeModel.returnDate = trainHomeModel.departureDate
            trainHomeModel.isFlagTwoWay = false
            trainSearchModel.trainType = "oneway"
            view?.showEmpty()
        }
        TrainSearchState.trainSearch = trainSearchModel
    }

    fun onSearchClicked() {
        // The checks run in order: same origin and destination first, then infants.
        if (trainHomeLogic.isSameOriginAndDestination(trainHomeModel)) {
            view?.showError()
            return
        }

        // With the infant feature off, a positive infant count shows an error, zeroes the count
        // and stops, so the user has to search again.
        if (infantChecked.not() && trainSearchModel.infantNumber > 0) {
            view?.showNoInfantError()
            resetInfantNumber()
            return
        }
        
        // Route fields are refreshed from the home model in place before publishing and opening
        // the search form.
        fillSearchFromHome(trainHomeModel)
        TrainSearchState.trainSearch = trainSearchModel
        view?.showSearchForm(trainSearchModel)
    }

    public override fun onStart() {
        trainDefaultSearchFactory.addObserver(searchObserver)
        // The infant feature flag is re-read on every start.
        infantChecked = trainInfantFactory.isEnabled()
    }

    public override fun onStop() {
        trainDefaultSearchFactory.removeObserver(searchObserver)
    }

    fun loadBanners() {
        view?.showLoading()

        // Loading is hidden on both paths. isTrue treats a null items list as false, so banners
        // are shown only when the list exists and has entries.
        transportBannerInfoFactory.loadBanners(
                2,
                onSuccess = {
                    view?.hideLoading()
                    if (it.items?.isNotEmpty().isTrue()) {
                        view?.showDepartureOptions(it)
                    } else {
                        view?.hideBannerInfo()

                    }
                },
                onError = {
                    view?.hideLoading()
                    view?.hideBannerInfo()
                }
        )
    }


    fun loadMaxCalendarDays() {
        // The count replaces the default of 90 days and is also persisted.
        maxCalendarDays = trainCalendarFactory.count()
        saveMaxCalendarDays(maxCalendarDays)
    }

    fun showErrorAndReset(title: String?) {
        // The title is shown only when it is non-null and non-empty. The home model is replaced
        // with defaults, but the view is not re-rendered and the search model keeps its values.
        if (!title.isNullOrEmpty()) {
            view?.showTitle(title)
        }
        trainHomeModel = TrainHomeModelView.createInstanceWithDefaultValue()
    }

    fun showCalendar() {
        // Opens the date picker with the route label, style, day limit, the current time and the
        // current departure and return dates; the two flags differ from showCalendarForRoundTrip.
        view?.showBookingDetails(
                trainHomeLogic.buildRouteLabel(trainSearchModel, isRoundTrip),
                trainHomeLogic.createDatePickerStyle(),
                maxCalendarDays,
                false,
                true,
                Date(),
                trainSearchModel.dateDepart,
                trainSearchModel.dateReturn)
    }

    fun showPassengerPicker() {
        // One is subtracted from the adult count before it is sent, so 2 adults are passed as 1.
        view?.showPassengerCount(trainSearchModel.adultNumber.intOrZero() - 1,
                trainSearchModel.infantNumber.intOrZero(),
                infantChecked)
    }

    fun showCalendarForRoundTrip() {
        // Same picker as showCalendar, but the first flag is true and the second follows
        // isRoundTrip.
        view?.showBookingDetails(trainHomeLogic.buildRouteLabel(trainSearchModel, isRoundTrip),
                trainHomeLogic.createDatePickerStyle(),
                maxCalendarDays,
                true,
                isRoundTrip,
                Date(),
                trainSearchModel.dateDepart,
                trainSearchModel.dateReturn)
    }


}
