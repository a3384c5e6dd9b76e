/*
 * Contract for a source that loads alternative-accommodation data, pushes it to RxJava observers
 * and cancels pending work.
 */
package app.accommodation.alternative

import com.valteria.android.data.accomodation.teldevex.model.AlternativeAccommodationResponse
import io.reactivex.Observer

interface AlternativeAccommodationView {
    fun load()
    fun addObserver(observer: Observer<AlternativeAccommodationResponse>)
    fun dispose()
}
