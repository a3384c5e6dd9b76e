package accom.quickfilter

import com.valteria.android.data.accomodation.accom.model.AccomResponse
import jy.r_2

/**
 * Results reach callers only through observers added with addObserver; load returns nothing.
 */
interface AccomQuickFilterSource {
    fun load()
    fun dispose()
    fun addObserver(observer: r_2<AccomResponse>)
}
