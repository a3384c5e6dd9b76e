/*
 * Declares the callbacks a bus results screen raises for retry, loading, refresh, item selection,
 * counter changes, messages, promos and trip choice.
 */
package app.ui

import app.hotel.recentsearch.IntPair
import app.model.IntTriple
import com.valteria.android.view.counter.ValteRiaCounter
import model.PegiCounterModelView

interface BusResultListener{
    fun onRetry()
    fun onLoadComplete()
    fun onRefresh()
    fun onItemSelected(data: PegiCounterModelView, tripType: Int)
    fun onCounterChanged(counterType: ValteRiaCounter, counter: Int)
    fun onShowMessage(results: String, s: String)
    fun onPromoApplied(promoValue: IntTriple)
    fun onTripSelected(trips: IntPair)
}
