/*
 * Contract for a push-style quick-filter source: observers registered here receive whatever load
 * fetches.
 */
package accom.quickfilter

import com.valteria.android.data.accomodation.accom.model.AccomResponse
import io.reactivex.Observer

interface AccomQuickFilterSource {
    fun load()
    fun dispose()
    fun addObserver(observer: Observer<AccomResponse>)
}
