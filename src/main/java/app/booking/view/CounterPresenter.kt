/*
 * Collects a capacity counter model and turns it into listener calls for showing and submitting
 * booking counters. setCounterData stores the model, ignoring null so the last one stays.
 * showCounterHeader, submitCounters and showCounterMode all read the stored model. submitCounters
 * picks the payload shape by merchantType, and any other type sends nothing. After release every
 * call does nothing, because the listener is gone.
 */
package app.booking.view

import app.core.BaseComponent
import app.hotel.recentsearch.IntPair
import app.model.IntTriple
import app.ui.BusResultListener
import com.valteria.android.view.counter.ValteRiaCounter
import model.CapacityCounterModelView
import model.PegiCounterModelView

class CounterPresenter(private var listener: BusResultListener?) : BaseComponent() {

    private var counterModel: CapacityCounterModelView? = null

    private fun buildHotelCounter(counters: List<ValteRiaCounter>) =
        IntPair(first = counters[1].value, second = counters[0].value)

    private fun buildFlightCounter(counters: List<ValteRiaCounter>) = IntTriple().apply {
        first = counters[0].value
        second = counters[1].value
        third = counters[2].value
    }

    fun setCounterData(data: CapacityCounterModelView?) {
        if (data != null) {
            counterModel = data
        }
    }

    fun showCounterHeader() {
        listener?.onShowMessage(counterModel?.title ?: "", counterModel?.description ?: "")
        // The first counter gets offset 0 and every later counter gets 12.
        counterModel?.listCounter?.forEachIndexed { index, counter ->
            listener?.onItemSelected(counter, if (index > 0) 12 else 0)
        }
    }

    fun release() {
        listener = null
        counterModel = null
    }

    fun showCounterValues(counterList: List<Pair<PegiCounterModelView, ValteRiaCounter>>) {
        counterList.forEach {
            listener?.onCounterChanged(it.second, it.first.defaultValue)
        }
    }

    fun submitCounters(counterList: List<Pair<PegiCounterModelView, ValteRiaCounter>>) {
        val counters = counterList.map { it.second }
        // Flight needs at least three counters and Hotel at least two, or indexing throws. Hotel
        // swaps the order: the pair's first value comes from counters[1].
        when (counterModel?.merchantType) {
            "Flight" -> listener?.onPromoApplied(buildFlightCounter(counters))
            "Hotel" -> listener?.onTripSelected(buildHotelCounter(counters))
        }
    }

    fun showCounterMode() {
        listener?.onLoadComplete()
        when (counterModel?.merchantType) {
            "Flight" -> listener?.onRetry()
            "Hotel" -> listener?.onRefresh()
        }
    }
}
