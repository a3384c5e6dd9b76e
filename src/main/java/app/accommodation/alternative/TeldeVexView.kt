package app.accommodation.alternative

import com.valteria.android.data.accomodation.teldevex.model.TeldeVexResponse
import io.reactivex.Observer

/**
 * load reports each result to every observer added through addObserver.
 */
interface TeldeVexView {
    fun load()
    fun addObserver(observer: Observer<TeldeVexResponse>)
    fun dispose()
}
