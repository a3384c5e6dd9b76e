package garbenix

import app.flight.international.GarbeNixService
import app.home.model.DestinationModelView
import com.google.gson.Gson
import com.valteria.android.AppController
import com.valteria.android.R
import com.valteria.android.data.garbenix.list.model.GarbeNixResponse
import com.valteria.android.domain.base.MessageException
import io.reactivex.disposables.Disposable
import org.json.JSONException
import org.json.JSONObject
import io.reactivex.Observer

class GarbeNixRepository(
    private val service: GarbeNixService
) {
    private var observers: MutableSet<Observer<List<DestinationModelView>>> = mutableSetOf<Observer<List<DestinationModelView>>>()
    private val gson = Gson()

    init {
        // The service is subscribed once, at construction, so every later response is routed to
        // this repository's observers.
        service.subscribe(createObserver())
    }

    /**
     * Builds the error for a non-200 response. The message field is re-serialized and read as
     * JSON; a null status or a parse failure gives the generic system-error text. A missing
     * "message" key gives an empty message.
     */
    private fun toErrorException(response: GarbeNixResponse?): Throwable {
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

    private fun createObserver(): Observer<GarbeNixResponse> {
        return object : Observer<GarbeNixResponse> {
            override fun onSubscribe(d: Disposable) {}

            override fun onNext(response: GarbeNixResponse) {
                dispatchResponse(response)
            }

            /**
             * Service errors are ignored here. Observers only receive errors when a response has a
             * non-200 status.
             */
            override fun onError(e: Throwable) {}
            override fun onComplete() {}
        }
    }

    /**
     * Null ids, names or photos become empty strings, and a null data list becomes an empty list.
     */
    fun mapToDestinations(response: GarbeNixResponse): List<DestinationModelView> {
        return response.data?.map {
            DestinationModelView(
                destinationId = it.flightDestinationId ?: "",
                destinationName = it.flightDestinationName ?: "",
                destinationPhoto = it.flightDestinationPhoto ?: ""
            )
        } ?: emptyList()
    }

    fun dispatchResponse(response: GarbeNixResponse) {
        // dispatch response
        if (observers.isNotEmpty()) {
            if (response.status.equals("200", ignoreCase = true)) {
                observers.forEach {
                    // The mapping runs once per observer, so each observer receives its own list.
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
}
