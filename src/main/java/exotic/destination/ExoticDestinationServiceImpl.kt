package exotic.destination

import app.search.state.SearchFormState
import app.tormenex.detail.ExoticDestinationDetailPresenter
import com.google.gson.Gson
import com.valteria.android.data.event.detail.model.FlightSearchTargetResponse
import com.valteria.android.data.event.detail.model.HotelSearchTargetResponse
import com.valteria.android.data.tormenex.detail.model.ExoticDestinationDetailDataResponse
import com.valteria.android.data.tormenex.detail.model.ExoticDestinationDetailRequest
import com.valteria.android.data.tormenex.detail.model.ExoticDestinationDetailResponse
import com.valteria.android.domain.base.MessageException
import com.valteria.android.presentation.model.flight.FlightSearchModelView
import com.valteria.android.presentation.model.hotel.HotelSearchModelView
import io.reactivex.Observer
import io.reactivex.disposables.Disposable

/**
 * The exotic destination detail for the destination page: loads it through the detail loader and
 * hands each observer the page's state (stories, description, the flight and hotel searches).
 */
class ExoticDestinationServiceImpl(private val loader: ExoticDestinationDetailPresenter) : ExoticDestinationService {

    private val observers: MutableSet<Observer<SearchFormState>> = LinkedHashSet()
    private val gson = Gson()

    init {
        loader.addObserver(createCallback())
    }

    override fun addObserver(observer: Observer<SearchFormState>) {
        observers.add(observer)
    }

    override fun removeObserver(observer: Observer<SearchFormState>) {
        observers.remove(observer)
        loader.dispose()
    }

    override fun requestDetail(request: ExoticDestinationDetailRequest) {
        loader.loadDetail(request)
    }

    private fun createCallback(): Observer<ExoticDestinationDetailResponse> {
        return object : Observer<ExoticDestinationDetailResponse> {
            override fun onSubscribe(d: Disposable) {
            }

            override fun onNext(response: ExoticDestinationDetailResponse) {
                val detail = response.data?.firstOrNull()
                // Only status 200 with data is a detail; anything else is the response's message.
                if (response.status == 200 && detail != null) {
                    val state = detail.toSearchForm()
                    observers.toList().forEach { it.onNext(state) }
                } else {
                    onError(MessageException(response.message ?: "").apply { messageDetail = response.status.toString() })
                }
            }

            override fun onError(e: Throwable) {
                observers.toList().forEach { it.onError(e) }
            }

            override fun onComplete() {
            }
        }
    }

    /**
     * Each field goes where app.tormenex.ExoticDestinationDetailPresenter reads it: the name titles the page and its
     * stories (the photos), the area is the stories' subtitle, and the visit texts fill the
     * description.
     */
    private fun ExoticDestinationDetailDataResponse.toSearchForm() = SearchFormState().also {
        it.checkOutDate = destinationName ?: ""
        it.checkInDate = destinationAreaName ?: ""
        it.hotelFilters.addAll(destinationPhoto.orEmpty())
        it.flightFilters.addAll(destinationDescriptions.orEmpty())
        it.guestCount = destinationVisitRecommendation ?: ""
        it.returnDate = destinationVisitDuration ?: ""
        it.departDate = destinationTips ?: ""
        it.roomCount = destinationGettingThere ?: ""
        it.lastQuery = destinationId ?: ""
        it.flightSummary = flightSearch?.subtitle ?: ""
        it.hotelSummary = hotelSearch?.subtitle ?: ""
        // The searches have the same fields as an event's search targets, so they are read as those.
        flightSearch?.let { search ->
            it.flightSearch = FlightSearchModelView.from(gson.fromJson(gson.toJsonTree(search), FlightSearchTargetResponse::class.java))
        }
        hotelSearch?.let { search ->
            it.hotelSearch = HotelSearchModelView.from(gson.fromJson(gson.toJsonTree(search), HotelSearchTargetResponse::class.java))
        }
    }
}
