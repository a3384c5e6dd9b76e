/*
 * Bridges AlternativeAccommodationView and observers of List<HomeState>. getData triggers
 * api.load, and the observer registered in init routes each response to handleResponse and each
 * error to notifyError. A response whose status reads "200" is mapped and delivered; any other
 * status becomes a MessageException built from the response. Observers are notified in insertion
 * order.
 */
package teldevex

import app.accommodation.alternative.AlternativeAccommodationView
import app.home.model.HomeState
import com.google.gson.Gson
import com.valteria.android.AppController
import com.valteria.android.R
import com.valteria.android.data.accomodation.teldevex.model.AlternativeAccommodationResponse
import com.valteria.android.domain.base.MessageException
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import org.json.JSONException
import org.json.JSONObject

/**
 * Repository untuk fitur Accommodation Alternative.
 */
class AlternativeAccommodationRepositoryImpl(
    alternativeAccommodationServiceAPI: AlternativeAccommodationView
) : AlternativeAccommodationRepository {

    private val api: AlternativeAccommodationView = alternativeAccommodationServiceAPI
    private val gson: Gson = Gson()
    private val observers: MutableSet<Observer<List<HomeState>>> = linkedSetOf()

    init {
        api.addObserver(createApiObserver())
    }

    /**
     * Observer untuk menerima hasil dari service API.
     */
    private fun createApiObserver(): Observer<AlternativeAccommodationResponse> = object : Observer<AlternativeAccommodationResponse> {
        override fun onSubscribe(d: Disposable) = Unit
        override fun onNext(data: AlternativeAccommodationResponse) = handleResponse(data)
        override fun onError(e: Throwable) = notifyError(e)
        override fun onComplete() = Unit
    }

    /** Tambah observer */
    override fun addObserver(observer: Observer<List<HomeState>>) {
        observers.add(observer)
    }

    /** Hapus observer + dispose pekerjaan di service API */
    override fun removeObserver(observer: Observer<List<HomeState>>) {
        observers.remove(observer)
        // Disposes the API's work on every removal, even if other observers remain registered.
        api.dispose()
    }

    /**
     * Map DTO -> VO
     */
    fun mapToItems(data: AlternativeAccommodationResponse): List<HomeState> =
        data.data?.map { dto ->
            HomeState().apply {
                // Each DTO becomes one HomeState; when data is null, orEmpty returns an empty list
                // instead.
                query = dto.alternativeAccomodationId
                region = dto.alternativeAccomodationImage
                count = dto.orderId
                lastQuery = dto.alternativeAccomodationTitle
            }
        }.orEmpty()

    /**
     * Handle response standar.
     */
    fun handleResponse(data: AlternativeAccommodationResponse) {
        // With no observers the response is dropped without mapping.
        if (observers.isNotEmpty()) {
            // status is compared by its string form; a null status fails the check and takes the
            // error branch.
            if (data.status?.toString()?.equals("200", ignoreCase = true) == true) {
                // mapToItems runs once per observer, so each observer receives its own list.
                observers.forEach { it.onNext(mapToItems(data)) }
            } else {
                notifyError(buildErrorFromResponse(data))
            }
        }
    }

    /**
     * Bangun error dari response fallback dengan terjemahan dari AppController.
     */
    private fun buildErrorFromResponse(data: AlternativeAccommodationResponse?): Throwable {
        val msg = when {
            // With no status, the generic system-error string is used.
            data?.status == null -> AppController.instance.getString(R.string.common_error_system_error_v3_sc)
            else -> {
                try {
                    // Serializes message with Gson and reads its "message" key; optString gives ""
                    // when the key is absent. If the JSON is not an object, such as a plain string
                    // or null, JSONObject throws and the generic string is used.
                    val jsonObject = JSONObject(gson.toJson(data.message))
                    jsonObject.optString("message")
                } catch (e: JSONException) {
                    AppController.instance.getString(R.string.common_error_system_error_v3_sc)
                }
            }
        }
        return MessageException(msg)
    }

    /** Notify error ke seluruh observer */
    fun notifyError(e: Throwable) {
        if (observers.isNotEmpty()) {
            observers.forEach { it.onError(e) }
        }
    }

    /** Panggil API untuk ambil data */
    override fun getData() {
        api.load()
    }
}
