/*
 * Turns responses from the international flight service into destination lists for registered
 * observers. It subscribes itself to the service when constructed. Each response whose status is
 * "200", compared ignoring case, is mapped and sent to every observer, and any other status
 * becomes a MessageException passed to their onError. Responses that arrive while no observer is
 * registered are dropped, and errors from the service itself are ignored.
 */
package garbenix

import app.flight.international.InternationalFlightService
import app.home.model.DestinationModelView
import com.google.gson.Gson
import com.valteria.android.AppController
import com.valteria.android.R
import com.valteria.android.data.garbenix.list.model.InternationalFlightResponse
import com.valteria.android.domain.base.MessageException
import io.reactivex.disposables.Disposable
import org.json.JSONException
import org.json.JSONObject
import io.reactivex.Observer

class InternationalFlightRepository(
    private val service: InternationalFlightService
) {
    private var observers: MutableSet<Observer<List<DestinationModelView>>> = mutableSetOf<Observer<List<DestinationModelView>>>()
    private val gson = Gson()

    init {
        service.subscribe(createObserver())
    }

    /**
     * With a null status the generic error text is used. Otherwise the message is serialised with
     * Gson and parsed as a JSON object. A plain string serialises to a quoted JSON string, which
     * JSONObject rejects, so the generic text is used in that case too.
     */
    private fun toErrorException(response: InternationalFlightResponse?): Throwable {
        // get message
        val message = response?.status?.let {
            val rawMessage = gson.toJson(response.message)
            try {
                JSONObject(rawMessage).optString("message")
            } catch (e: JSONException) {
                AppController.appContext.getString(R.string.common_error_system_error_v3_sc)
            }
        } ?: AppController.appContext.getString(R.string.common_error_system_error_v3_sc)

        return MessageException(
            message = message
        )
    }

    private fun createObserver(): Observer<InternationalFlightResponse> {
        return object : Observer<InternationalFlightResponse> {
            override fun onSubscribe(d: Disposable) {}

            override fun onNext(response: InternationalFlightResponse) {
                dispatchResponse(response)
            }

            override fun onError(e: Throwable) {}
            override fun onComplete() {}
        }
    }

    /**
     * Null data gives an empty list, and null fields become empty strings.
     */
    fun mapToDestinations(response: InternationalFlightResponse): List<DestinationModelView> {
        return response.data?.map {
            DestinationModelView(
                destinationId = it.flightDestinationId ?: "",
                destinationName = it.flightDestinationName ?: "",
                destinationPhoto = it.flightDestinationPhoto ?: ""
            )
        } ?: emptyList()
    }

    fun dispatchResponse(response: InternationalFlightResponse) {
        // dispatch response
        if (observers.isNotEmpty()) {
            if (response.status.equals("200", ignoreCase = true)) {
                observers.forEach {
                    // Mapping runs once per observer, so each observer receives its own list.
                    it.onNext(mapToDestinations(response))
                }
            } else {
                dispatchError(toErrorException(response))
            }
        }
    }

    fun dispatchError(error: Throwable) {
        if (observers.isNotEmpty()) {
            observers.forEach {
                it.onError(error)
            }
        }
    }

    fun addObserver(observer: Observer<List<DestinationModelView>>) {
        observers.add(observer)
    }
}
