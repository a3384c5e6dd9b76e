package app.eventdetail

import com.valteria.android.data.event.detail.model.EventDetailResponseData
import io.reactivex.Single

/**
 * Interface for the repository that handles event detail data operations.
 */
interface EventDetailRepository {

    /**
     * Fetches the event detail for the given event ID.
     *
     * @param eventId The ID of the event.
     * @return A stream that emits the fetched event detail response data.
     */
    fun fetchEventDetail(eventId: String): Single<EventDetailResponseData>
}
