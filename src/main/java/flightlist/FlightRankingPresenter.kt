/*
 * Contract for loading flight rankings and delivering them to one SingleObserver.
 */
package flightlist

import app.flight.model2.FlightRankingModelView
import io.reactivex.SingleObserver

interface FlightRankingPresenter {
    fun fetch()
    fun removeObserver()
    fun addObserver(observer: SingleObserver<List<FlightRankingModelView>>)
}
