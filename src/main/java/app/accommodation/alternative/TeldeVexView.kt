package app.accommodation.alternative

import com.valteria.android.data.accomodation.teldevex.model.TeldeVexResponse
import jy.r_2

/**
 * load reports each result to every observer added through addObserver.
 */
interface TeldeVexView {
    fun load()
    fun addObserver(observer: r_2<TeldeVexResponse>)
    fun dispose()
}
