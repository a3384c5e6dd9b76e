package app.eventdetail

import api.base.BaseServiceAPI
import com.valteria.android.data.event.detail.model.EventDetailResponse
import com.valteria.android.data.event.detail.model.EventDetailResponseData
import io.reactivex.Single
import retrofit2.Response
import java.net.HttpURLConnection

/**
 * Implementation of the [EventDetailRepository] interface.
 * Provides methods to fetch event detail data from the API.
 *
 * @property eventDetailAPI The [EventDetailApi] instance used to make API calls.
 */
class EventDetailRepositoryImpl(private val eventDetailAPI: EventDetailApi) : BaseServiceAPI(),
    EventDetailRepository {

    /**
     * The base URL for the event detail API.
     */
    private var baseUrl = "https://homepagecontent.travelapp.example/mainhome/v2/event-attractions/"

    /**
     * Fetches the event detail for the given event ID.
     *
     * @param id The ID of the event.
     * @return A stream that emits the fetched event detail response data.
     */
    override fun fetchEventDetail(id: String): Single<EventDetailResponseData> {
        // Headers are signed over this path. It must stay in step with the path part of baseUrl +
        // id, or the signature covers a different path than the one requested.
        val path = "/mainhome/v2/event-attractions/$id"
        val headers = getSignedTokenHeaders(method = "GET", pathPart = path, queries = null)
        return eventDetailAPI.getEventDetail(baseUrl + id, headers).map { extractData(it) }
    }

    companion object {
        /**
         * Extracts the data from the response.
         *
         * @param response The API response.
         * @return The first event detail entry, or null if the response is unsuccessful or has no data.
         */
        private fun extractData(response: Response<EventDetailResponse>): EventDetailResponseData? {
            // Only an exact 200 counts, so other 2xx codes also yield null. Only the first data
            // entry is returned, and a missing or empty list gives null.
            return if (response.code() == HttpURLConnection.HTTP_OK) {
                response.body()?.data?.firstOrNull()
            } else null
        }
    }
}
