/*
 * Connects a booking-rules service and a booking API to two sets of registered observers, turning
 * response models into view models on the way. Rule responses reach the private rulesObserver, are
 * mapped into a view tree covering the adult, child and infant categories, and go to every
 * registered rules observer as onNext followed by onComplete. Bookings are started by book on the
 * io scheduler, observed on the Android main thread, mapped, and fanned out to book observers in
 * the same way. Only observers registered when a result arrives are notified, so callers should
 * add their observer before calling fetchRules or book. At construction the class also subscribes
 * to airport data and keeps the latest list.
 */
package app.flight.booking2

import com.valteria.android.data.flight.booking.model.FlightBookingModelRequest
import com.valteria.android.data.flight.booking.model.FlightBookingResponse
import com.valteria.android.data.flight.booking.model.FlightBookingRulesBaseDetailModelResponse
import com.valteria.android.data.flight.booking.model.FlightBookingRulesBirthDateDetailModelResponse
import com.valteria.android.data.flight.booking.model.FlightBookingRulesDetailModelResponse
import com.valteria.android.data.flight.booking.model.FlightBookingRulesFullNameDetailModelResponse
import com.valteria.android.data.flight.booking.model.FlightBookingRulesModelRequest
import com.valteria.android.data.flight.booking.model.FlightBookingRulesModelResponse
import com.valteria.android.data.flight.booking.model.FlightBookingRulesNationalityDetailModelResponse
import com.valteria.android.data.flight.booking.model.FlightBookingRulesPassportDetailModelResponse
import com.valteria.android.data.flight.booking.model.FlightBookingRulesSalutationDetailModelResponse
import com.valteria.android.helpers.intOrZero
import com.valteria.android.helpers.isNotNull
import com.valteria.android.presentation.model.flight.AirportModelView
import com.valteria.android.presentation.model.flight.FlightBookingModelView
import com.valteria.android.presentation.model.flight.FlightBookingRulesBaseDetailModelView
import com.valteria.android.presentation.model.flight.FlightBookingRulesBirthDateModelView
import com.valteria.android.presentation.model.flight.FlightBookingRulesDateDetailModelView
import com.valteria.android.presentation.model.flight.FlightBookingRulesDetailModelView
import com.valteria.android.presentation.model.flight.FlightBookingRulesFullNameModelView
import com.valteria.android.presentation.model.flight.FlightBookingRulesModelView
import com.valteria.android.presentation.model.flight.FlightBookingRulesNationalityModelView
import com.valteria.android.presentation.model.flight.FlightBookingRulesPassportModelView
import com.valteria.android.presentation.model.flight.FlightBookingRulesSalutationDataModelView
import com.valteria.android.presentation.model.flight.FlightBookingRulesSalutationModelView
import io.reactivex.schedulers.Schedulers
import flight.airport2.AirportPresenter
import app.flight.booking.FlightBookingRulesRepository
import app.flight.booking.FlightBookingServiceAPI
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

class FlightBookingRepositoryImpl(
        flightBookingRuleServiceAPI: FlightBookingRulesRepository,
        flightBookingServiceAPI: FlightBookingServiceAPI,
        airportFactory: AirportPresenter) : FlightBookingRepository {

    private val ruleService: FlightBookingRulesRepository = flightBookingRuleServiceAPI
    private val bookingService: FlightBookingServiceAPI = flightBookingServiceAPI
    private val airportFactory: AirportPresenter = airportFactory

    /**
     * Hash sets, so adding the same observer twice registers it once, and the order in which
     * observers are notified is not defined.
     */
    private val bookObservers: MutableSet<Observer<FlightBookingModelView>> = hashSetOf()
    private val rulesObservers: MutableSet<Observer<FlightBookingRulesModelView>> = hashSetOf()

    /**
     * Replaced as a whole by airportsObserver on each emission; it stays empty until the first
     * one.
     */
    private var airports: MutableList<AirportModelView> = mutableListOf()
    /**
     * Holds every booking subscription started by book, so removeBookObserver can cancel them
     * together.
     */
    private val disposables = CompositeDisposable()

    /**
     * Receives raw responses from ruleService and forwards them, mapped, to the registered rules
     * observers.
     */
    private val rulesObserver = object : Observer<FlightBookingRulesModelResponse> {
        override fun onNext(t: FlightBookingRulesModelResponse) {
            notifyRulesObservers(t)
        }

        // Rule errors are passed on to every registered rule observer.
        override fun onError(e: Throwable) {
            for (observer in rulesObservers) {
                observer.onError(e)
            }
        }

        // Upstream completion and subscription are not forwarded, because notifyRulesObservers
        // already sends onComplete after each value.
        override fun onComplete() {}

        override fun onSubscribe(d: Disposable) {}
    }

    private val airportsObserver = object : Observer<List<AirportModelView>> {
        override fun onNext(t: List<AirportModelView>) {
            airports = t.toMutableList()
        }

        // Airport errors are ignored, so the previous list, or the initial empty one, stays in
        // place.
        override fun onError(e: Throwable) {}

        override fun onComplete() {}

        override fun onSubscribe(d: Disposable) {}
    }

    init {
        // Listen for booking rules and airport data, then request the airports
        ruleService.addObserver(rulesObserver)

        airportFactory.addDataObserver(airportsObserver)
        // Called only after addDataObserver so that any data emitted in response reaches
        // airportsObserver.
        airportFactory.getData()
    }

    /**
     * Each mapper returns null for null input, so a null response yields a detail view whose
     * fields are all null. mapPassport serves passport number, issuing and expiry alike, and the
     * argument order follows the constructor's parameter positions, so swapping two of them
     * silently puts rules into the wrong field.
     */
    private fun mapRulesDetail(response: FlightBookingRulesDetailModelResponse?): FlightBookingRulesDetailModelView {
        return FlightBookingRulesDetailModelView(
                mapSalutation(response?.salutation),
                mapFullName(response?.fullName),
                mapBirthDate(response?.birthDate),
                mapPassport(response?.passportNo),
                mapPassport(response?.passportIssuing),
                mapNationality(response?.nationality),
                mapPassport(response?.passportExpires),
                mapBaseDetail(response?.nik)
        )
    }

    /**
     * Always returns a non-null view; when the response or its data is null, the adult, child and
     * infant fields keep their constructor defaults, and each category is mapped only when
     * present.
     */
    private fun mapRules(response: FlightBookingRulesModelResponse?): FlightBookingRulesModelView {
        val flightBookingRulesModelView = FlightBookingRulesModelView()

        if (response != null && response.data != null) {
            if (response.data?.bookingRulesAdultDetailModel != null) flightBookingRulesModelView.adultModelView = mapRulesDetail(response.data?.bookingRulesAdultDetailModel)
            if (response.data?.bookingRulesChildDetailModel != null) flightBookingRulesModelView.childModelView = mapRulesDetail(response.data?.bookingRulesChildDetailModel)
            if (response.data?.bookingRulesInfantDetailModel != null) flightBookingRulesModelView.infantModelView = mapRulesDetail(response.data?.bookingRulesInfantDetailModel)
        }

        return flightBookingRulesModelView
    }

    /**
     * Title, type and lengths are copied as is, nulls included.
     */
    private fun mapBirthDate(response: FlightBookingRulesBirthDateDetailModelResponse?): FlightBookingRulesBirthDateModelView? {
        return if (response != null) {
            val flightBookingRulesBirthDateModelView = FlightBookingRulesBirthDateModelView()
            val flightBookingRulesDateDetailModelView = FlightBookingRulesDateDetailModelView()

            flightBookingRulesBirthDateModelView.title = response.title
            flightBookingRulesBirthDateModelView.type = response.type
            flightBookingRulesBirthDateModelView.maxlength = response.maxlength
            flightBookingRulesBirthDateModelView.minlength = response.minlength

            val data = response.data

            // Only the first range is used: with two ranges in data, the second is dropped. A null
            // or empty list still attaches a date detail with default start and end dates.
            if (data != null && data.size > 0) {
                flightBookingRulesDateDetailModelView.startDate = data[0].startDate
                flightBookingRulesDateDetailModelView.endDate = data[0].endDate
            }

            flightBookingRulesBirthDateModelView.data = flightBookingRulesDateDetailModelView
            flightBookingRulesBirthDateModelView
        } else null
    }

    private fun mapFullName(response: FlightBookingRulesFullNameDetailModelResponse?): FlightBookingRulesFullNameModelView? {
        return if (response != null) {
            val flightBookingRulesFullNameModelView = FlightBookingRulesFullNameModelView()
            flightBookingRulesFullNameModelView.title = response.title
            flightBookingRulesFullNameModelView.type = response.type
            flightBookingRulesFullNameModelView.maxlength = response.maxlength
            flightBookingRulesFullNameModelView.minlength = response.minlength
            flightBookingRulesFullNameModelView
        } else null
    }

    private fun mapNationality(response: FlightBookingRulesNationalityDetailModelResponse?): FlightBookingRulesNationalityModelView? {
        // isNotNull does not smart-cast, so the fields below are read through safe calls, and a
        // missing title or type becomes an empty string while the lengths pass through intOrZero,
        // unlike the mappers that copy nulls unchanged.
        return if (response.isNotNull()) {
            val flightBookingRulesNationalityModelView = FlightBookingRulesNationalityModelView()
            flightBookingRulesNationalityModelView.title = response?.title ?: ""
            flightBookingRulesNationalityModelView.type = response?.type ?: ""
            flightBookingRulesNationalityModelView.maxlength = response?.maxlength.intOrZero()
            flightBookingRulesNationalityModelView.minlength = response?.minlength.intOrZero()
            flightBookingRulesNationalityModelView
        } else null
    }

    private fun mapBaseDetail(response: FlightBookingRulesBaseDetailModelResponse?): FlightBookingRulesBaseDetailModelView? {
        // Same handling as mapNationality, applied to the nik field of the detail view.
        return if (response.isNotNull()) {
            val flightBookingNikModelView = FlightBookingRulesBaseDetailModelView()
            flightBookingNikModelView.title = response?.title ?: ""
            flightBookingNikModelView.type = response?.type ?: ""
            flightBookingNikModelView.maxlength = response?.maxlength.intOrZero()
            flightBookingNikModelView.minlength = response?.minlength.intOrZero()
            flightBookingNikModelView
        } else null
    }

    /**
     * Same as mapBirthDate, so only the first date range in data is kept.
     */
    private fun mapPassport(response: FlightBookingRulesPassportDetailModelResponse?): FlightBookingRulesPassportModelView? {
        return if (response != null) {
            val flightBookingRulesPassportModelView = FlightBookingRulesPassportModelView()
            val flightBookingRulesDateDetailModelView = FlightBookingRulesDateDetailModelView()

            flightBookingRulesPassportModelView.title = response.title
            flightBookingRulesPassportModelView.type = response.type
            flightBookingRulesPassportModelView.maxlength = response.maxlength
            flightBookingRulesPassportModelView.minlength = response.minlength

            val data = response.data

            if (data != null && data.isNotEmpty()) {
                flightBookingRulesDateDetailModelView.startDate = data[0].startDate
                flightBookingRulesDateDetailModelView.endDate = data[0].endDate
            }

            flightBookingRulesPassportModelView.data = flightBookingRulesDateDetailModelView
            flightBookingRulesPassportModelView
        } else null
    }

    /**
     * Each salutation option becomes an id and text entry, in response order; null data gives an
     * empty list, never null.
     */
    private fun mapSalutation(response: FlightBookingRulesSalutationDetailModelResponse?): FlightBookingRulesSalutationModelView? {
        return if (response != null) {
            val flightBookingRulesSalutationModelView = FlightBookingRulesSalutationModelView()
            val flightBookingRulesSalutationDataModelViews = mutableListOf<FlightBookingRulesSalutationDataModelView>()

            flightBookingRulesSalutationModelView.title = response.title
            flightBookingRulesSalutationModelView.type = response.type
            flightBookingRulesSalutationModelView.maxlength = response.maxlength
            flightBookingRulesSalutationModelView.minlength = response.minlength;

            val data = response.data

            if (data != null) {
                for (datum in data) {
                    val flightBookingRulesSalutationDataModelView = FlightBookingRulesSalutationDataModelView()
                    flightBookingRulesSalutationDataModelView.id = datum.id
                    flightBookingRulesSalutationDataModelView.text = datum.text

                    flightBookingRulesSalutationDataModelViews.add(flightBookingRulesSalutationDataModelView)
                }
            }

            flightBookingRulesSalutationModelView.data = flightBookingRulesSalutationDataModelViews
            flightBookingRulesSalutationModelView
        } else null
    }

    /**
     * The response is mapped once and the same view instance is passed to every observer, each
     * getting onNext and then onComplete.
     */
    private fun notifyBookObservers(response: FlightBookingResponse) {
        val view = response.toFlightBookingModelView()

        for (observer in bookObservers) {
            observer.onNext(view)
            observer.onComplete()
        }
    }

    /**
     * Booking errors go to every registered book observer; rules observers are not told.
     */
    private fun notifyBookError(e: Throwable) {
        for (observer in bookObservers) {
            observer.onError(e)
        }
    }

    /**
     * Accepts a null response, which mapRules turns into an empty rules view rather than skipping
     * the notification.
     */
    private fun notifyRulesObservers(response: FlightBookingRulesModelResponse?) {
        val view = mapRules(response)

        for (observer in rulesObservers) {
            observer.onNext(view)
            observer.onComplete()
        }
    }

    /**
     * Results come back through ruleService's observer, that is rulesObserver, not from this call.
     */
    override fun fetchRules(flightBookingRulesModelRequest: FlightBookingRulesModelRequest) {
        ruleService.fetchRules(flightBookingRulesModelRequest)
    }

    /**
     * Each call starts its own subscription, and the callbacks run on the main thread, so
     * bookObservers is read on that thread.
     */
    override fun book(flightBookingModelRequest: FlightBookingModelRequest) {
        val disposable = bookingService.bookFlight(flightBookingModelRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::notifyBookObservers, this::notifyBookError)

        // Without this, removeBookObserver could not cancel a booking that is still in flight.
        disposables.add(disposable)
    }

    /**
     * Adding an observer that is already registered has no effect.
     */
    override fun addRulesObserver(flightBookingRulesResponseObserver: Observer<FlightBookingRulesModelView>) {
        rulesObservers.add(flightBookingRulesResponseObserver)
    }

    override fun removeBookObserver(flightBookObserver: Observer<FlightBookingModelView>) {
        bookObservers.remove(flightBookObserver)
        // Cancels all pending bookings, not only those made on behalf of the removed observer.
        // clear, unlike dispose, leaves the composite usable for later book calls.
        disposables.clear()
    }

    override fun addBookObserver(flightBookObserver: Observer<FlightBookingModelView>) {
        bookObservers.add(flightBookObserver)
    }

    override fun removeRulesObserver(flightBookingRulesResponseObserver: Observer<FlightBookingRulesModelView>) {
        rulesObservers.remove(flightBookingRulesResponseObserver)
        // Runs on every removal, even when other rules observers are still registered.
        ruleService.clear()
    }
}
