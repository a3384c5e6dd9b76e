/*
 * Provides flight seat classes from the service and caches each successful result locally. On
 * failure it falls back to that cache, then to a single default class. getSeatClasses reads only
 * the cache, so it reflects the last successful load. Subscriptions from loadSeatClasses share one
 * container that dispose clears.
 */
package app.flightseat

import api.seatclass.SeatClassRepository
import cache.seatclass.LocalSeatClassRepository
import com.valteria.android.presentation.flight.home.model.FlightSeatClassModelView
import app.util.addTo
import app.util.subscribeWithHandlers
import io.reactivex.disposables.CompositeDisposable

class FlightSeatClassRepositoryImpl(
  private val service: SeatClassRepository,
  private val local: LocalSeatClassRepository
) : FlightSeatClassRepository {

  private val disposables: CompositeDisposable = CompositeDisposable()

  override fun getSeatClasses(): List<FlightSeatClassModelView> {
    val localCache = local.getSeatClasses()
    return localCache.ifEmpty { listOf(FlightSeatClassModelView.defaultFlightSeatClass) }
  }

  override fun loadSeatClasses(onResponse: (List<FlightSeatClassModelView>) -> Unit) {
    service
      .getSeatClasses()
      .subscribeWithHandlers(
        { response ->
          val modelViews: List<FlightSeatClassModelView> =
            response.map { FlightSeatClassModelView.from(it) }

          // The caller is answered before the list is cached, so getSeatClasses returns the new
          // list only after saving.
          onResponse(modelViews)

          local.saveSeatClasses(modelViews)
        },
        { _ ->
          val localCache = local.getSeatClasses()
          if (localCache.isNotEmpty()) {
            onResponse(localCache)
          } else {
            onResponse(listOf(FlightSeatClassModelView.defaultFlightSeatClass))
          }
        })
      .addTo(disposables)
  }

  override fun dispose() {
    disposables.clear()
  }
}
