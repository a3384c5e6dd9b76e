/*
 * Connects the quick-filter source to view observers. The init block subscribes a response
 * observer to the source, and getData asks the source to load. Each response then goes through
 * dispatchResponse into mapToViewModels, and the result is sent to every registered observer.
 * Before mapping, prepareData trims and pads the response, and each entry is copied field by field
 * into a FormState. Source errors go through dispatchError. The observers set is the shared state,
 * and removing any observer also disposes the source.
 */
package app.accommodation

import com.valteria.android.AppController
import com.valteria.android.R
import com.valteria.android.data.accomodation.accom.model.AccomDataResponse
import com.valteria.android.data.accomodation.accom.model.AccomResponse
import com.valteria.android.domain.base.MessageException
import com.valteria.android.helpers.isNotNull
import accom.quickfilter.AccomQuickFilterSource
import app.home.model.FormState
import io.reactivex.Observer
import io.reactivex.disposables.Disposable

class AccomListPresenter(private val accomServiceAPI: AccomQuickFilterSource) : AccomListContract {
    private var observers = mutableSetOf<Observer<List<FormState>>>()

    init {
        accomServiceAPI.addObserver(createResponseObserver())
    }

    override fun addObserver(observer: Observer<List<FormState>>) {
        observers.add(observer)
    }

    override fun removeObserver(observer: Observer<List<FormState>>) {
        observers.remove(observer)
        // The source is disposed on every removal, even when other observers are still registered.
        accomServiceAPI.dispose()
    }

    override fun getData() {
        accomServiceAPI.load()
    }

    /**
     * Changes response.data in place and returns that same list, or null when data is null. Seven
     * entries are cut to four. Three entries become four, with a blank AccomDataResponse inserted
     * at index 1. One, two or four entries are left as they are. After the trim the size is at
     * most four, so the odd-size branch only ever fires for exactly three.
     */
    fun prepareData(response: AccomResponse): MutableList<AccomDataResponse>? {
        if (response.data?.size.isNotNull()) {
            // keep only the first four entries
            if ((response.data?.size ?: 0) > 4) {
                // Calling removeAt(4) repeatedly works because each removal shifts the next
                // surplus entry down to index 4. The loop range is fixed once, when the loop
                // starts.
                for (i in 4 until (response.data?.size ?: 0)) {
                    response.data?.removeAt(4)
                }
            }
            // pad an odd-sized list with an empty entry at index 1
            if ((response.data?.size ?: 0) > 1 && (response.data?.size ?: 0) % 2 != 0) {
                response.data?.add(1, AccomDataResponse())
            }
        }
        return response.data
    }

    fun createSystemError(): Throwable {
        val errorMessage = AppController.instance
            .getString(R.string.common_error_system_error_v3_sc)
        return MessageException(errorMessage)
    }

    /**
     * Returns an empty list when data is null. A blank padding entry from prepareData is mapped
     * like any other. Values are copied with toString, so any nullable source field that is null
     * becomes the text "null".
     */
    fun mapToViewModels(response: AccomResponse): MutableList<FormState> {
        val accomViewModels: MutableList<FormState> = mutableListOf()
        val models = prepareData(response)
        if (models != null) {
            for (singleResponse in models) {
                val accomViewModel = FormState()
                accomViewModel.name = singleResponse.id.toString()
                accomViewModel.email = singleResponse.title.toString()
                accomViewModel.phone = singleResponse.urlImage.toString()
                accomViewModel.address = singleResponse.checkIn.toString()
                accomViewModel.city = singleResponse.night.toString()
                accomViewModel.country = singleResponse.guest.toString()
                accomViewModel.zipCode = singleResponse.room.toString()
                accomViewModel.rating = hasTitle(singleResponse)
                accomViewModel.note = singleResponse.url.toString()
                accomViewModels.add(accomViewModel)
            }
        }
        return accomViewModels
    }

    /**
     * Gives 1 for a non-empty title and 0 for a null or empty one. mapToViewModels stores this as
     * the rating.
     */
    fun hasTitle(singleResponse: AccomDataResponse): Int {
        return if (singleResponse.title.isNullOrEmpty()) {
            0
        } else 1
    }

    /**
     * onComplete is ignored here; errors are passed on to observers through dispatchError.
     */
    fun createResponseObserver(): Observer<AccomResponse> {
        return object : Observer<AccomResponse> {
            override fun onComplete() {
            }

            override fun onSubscribe(d: Disposable) {
            }

            override fun onNext(response: AccomResponse) {
                dispatchResponse(response)
            }

            override fun onError(e: Throwable) {
                dispatchError(e)
            }
        }
    }

    fun dispatchResponse(response: AccomResponse) {
        if (observers.isNotEmpty()) {
            // mapToViewModels runs once per observer, and each observer receives its own list.
            // Because prepareData changes the shared response, only the first call does any
            // trimming or padding.
            observers.forEach { observer -> observer.onNext(mapToViewModels(response)) }
        } else {
            dispatchError(createSystemError())
        }
    }

    fun dispatchError(error: Throwable) {
        if (observers.isNotEmpty()) {
            observers.forEach { observer -> observer.onError(error) }
        }
    }
}
