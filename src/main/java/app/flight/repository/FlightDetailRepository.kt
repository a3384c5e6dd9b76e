/*
 * Turns a flight destination into a detail request for the loader and relays the loader's answers,
 * mapped into a FlightSearchForm, to every registered observer. The constructor hooks a single
 * callback onto the loader, so each response passes through handleResponse. A status of 200 with
 * non-empty data is mapped and sent via onNext, and anything else becomes a MessageException sent
 * via onError. Results arrive only through observers, never as return values, so observers must be
 * added before fetchDetail to hear the outcome.
 */
package app.flight.repository

import app.home.model.DestinationModelView
import app.home.model.FilterOption
import app.home.model.FlightSearchForm
import com.valteria.android.data.garbenix.detail.model.InternationalFlightDetailDataResponse
import com.valteria.android.data.garbenix.detail.model.InternationalFlightDetailRequest
import com.valteria.android.data.garbenix.detail.model.InternationalFlightDetailResponse
import com.valteria.android.domain.base.MessageException
import com.valteria.android.helpers.DateHelper
import com.valteria.android.helpers.intOrZero
import com.valteria.android.helpers.orFalse
import com.valteria.android.presentation.model.flight.FlightSearchModelView
import flight.international.FlightDetailLoader
import io.reactivex.Observer
import io.reactivex.disposables.Disposable

class FlightDetailRepository(private val service: FlightDetailLoader) : FlightDetailSource {

    /**
     * LinkedHashSet notifies observers in registration order and ignores a second add of the same
     * observer.
     */
    private var observers: MutableSet<Observer<FlightSearchForm>> = LinkedHashSet()

    init {
        // Registered once at construction, so every later request on this loader reports back
        // through this callback.
        service.addObserver(createCallback())
    }

    override fun addObserver(observer: Observer<FlightSearchForm>) {
        observers.add(observer)
    }

    override fun removeObserver(observer: Observer<FlightSearchForm>) {
        observers.remove(observer)
        service.dispose()
    }

    override fun fetchDetail(internationalFlightModelView: DestinationModelView) {
        val request = toDetailRequest(internationalFlightModelView)
        // Only the destination id is sent, and the outcome comes back asynchronously through the
        // callback.
        service.request(request)
    }

    private fun toDetailRequest(internationalFlightModelView: DestinationModelView): InternationalFlightDetailRequest {
        return InternationalFlightDetailRequest().apply {
            flightDestinationId = internationalFlightModelView.destinationId
        }
    }

    private fun createCallback(): Observer<InternationalFlightDetailResponse> {
        return object : Observer<InternationalFlightDetailResponse> {
            override fun onNext(response: InternationalFlightDetailResponse) {
                handleResponse(response)
            }

            /**
             * The Disposable is not kept and completion is ignored, so only onNext and onError
             * drive the observers.
             */
            override fun onSubscribe(d: Disposable) {
            }

            override fun onError(error: Throwable) {
                notifyError(error)
            }

            override fun onComplete() {
            }
        }
    }

    private fun createError(status: String, message: String): Throwable {
        return MessageException(message).apply {
            // The status text goes into messageDetail, while the server message, or an empty
            // string, becomes the exception message.
            messageDetail = status
        }
    }

    private fun handleResponse(response: InternationalFlightDetailResponse) {
        val status = response.status
        if (status != null && status == 200) {
            val data = response.data
            if (!data.isNullOrEmpty()) {
                if (observers.isNotEmpty()) {
                    val f = response.toDetail()
                    observers.forEach {
                        it.onNext(f)
                    }
                }
                return
            }
        }
        // Reached when status is not 200 or data is null or empty. For example, status 200 with an
        // empty list gives detail 200, and a null status gives the text null.
        notifyError(createError(response.status.toString(), response.message ?: ""))
    }

    // Only the first entry of the response data is mapped.
    fun InternationalFlightDetailResponse.toDetail(): FlightSearchForm {
        // With null or empty data, the default form is returned unchanged. cabinClasses, airlines
        // and passengers are filled only when the form already holds them, and missing source
        // lists add nothing.
        return FlightSearchForm().apply {
            data?.firstOrNull()?.let {
                destination = it.flightDestinationName ?: ""
                cabinClasses?.apply {
                    addAll(it.flightDestinationPhotos ?: emptyList())
                }
                airlines?.apply {
                    addAll(it.flightDestinationDescriptions ?: emptyList())
                }
                origin = it.flightDestinationId
                searchModel = it.toSearchModelView()
                returnDate = it.flightDestinationVisitDuration
                tripType = it.flightDestinationGettingThere
                travelClass = it.flightDestinationTips
                passengers?.apply {
                    addAll(it.toDestinationVisits())
                }
                departureDate = it.flightSearch?.subtitle ?: ""

            }
        }
    }

    private fun InternationalFlightDetailDataResponse.toSearchModelView(): FlightSearchModelView {
        return FlightSearchModelView().apply {
            departureDate = DateHelper.validateDateToTomorrow(DateHelper.parseDateModel(flightSearch?.departDate?.day?.toInt().intOrZero(), flightSearch?.departDate?.month?.toInt().intOrZero(), flightSearch?.departDate?.year?.toInt().intOrZero()))
            from = flightSearch?.departAirport?.airportCode ?: ""
            fromName = flightSearch?.departAirport?.areaName ?: ""
            to = flightSearch?.arrivalAirport?.airportCode ?: ""
            toName = flightSearch?.arrivalAirport?.areaName ?: ""
            // Trip type is fixed to oneway no matter what the source data holds.
            flightType = "oneway"
            numAdult = flightSearch?.passengerNumber?.adult.intOrZero()
            numChild = flightSearch?.passengerNumber?.child.intOrZero()
            numInfant = flightSearch?.passengerNumber?.infant.intOrZero()
        }
    }

    private fun InternationalFlightDetailDataResponse.toDestinationVisits(): List<FilterOption> {
        // Builds one FilterOption per recommendation in source order, and a null list yields an
        // empty list.
        val destinations: MutableList<FilterOption> = mutableListOf()
        this.flightDestinationVisitRecom?.forEach {
            destinations.add(FilterOption().apply {
                name = it.icon
                selected = it.isRecommended.orFalse()
                value = it.monthName
            })
        }
        return destinations
    }

    fun notifyError(error: Throwable) {
        // The same Throwable goes to every observer, and with none registered it is dropped.
        if (observers.isNotEmpty()) {
            observers.forEach {
                it.onError(error)
            }
        }
    }
}
