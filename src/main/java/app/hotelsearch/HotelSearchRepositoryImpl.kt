/*
 * Forwards recent hotel search operations to a local store and relays the lists it emits to every
 * observer registered here. The constructor subscribes one internal observer to the store, so data
 * from getData, saves or removals arrives through subscribe rather than as return values. Whether
 * a given call causes an emission depends on the store.
 */
package app.hotelsearch

import com.valteria.android.presentation.constant.HotelConstants
import com.valteria.android.presentation.model.hotel.HotelSearchModelView
import hotel.recentsearch.RecentSearchRepository
import io.reactivex.Observer
import io.reactivex.disposables.Disposable

class HotelSearchRepositoryImpl(hotelRecentSearchLocal: RecentSearchRepository) :
        HotelSearchRepository {
  private val local: RecentSearchRepository = hotelRecentSearchLocal
  /**
   * A set, so registering the same observer twice still delivers each update once.
   */
  private val observers: MutableSet<Observer<List<HotelSearchModelView>>> = mutableSetOf()

  init {
    hotelRecentSearchLocal.subscribe(localObserver())
  }

  private fun localObserver(): Observer<List<HotelSearchModelView>> =
    object : Observer<List<HotelSearchModelView>> {
      override fun onSubscribe(d: Disposable) {
        // Do nothing
      }

      override fun onNext(hotelSearchResponses: List<HotelSearchModelView>) {
        notifyObservers(hotelSearchResponses)
      }

      override fun onError(error: Throwable) {
        // Under RxJava's contract onError ends the store's stream, so no further updates should
        // follow it.
        notifyError(error)
      }

      override fun onComplete() {
        // Do nothing
      }
  }

  private fun notifyObservers(response: List<HotelSearchModelView>) {
    // Every update is sent to each observer; the stream stays open for later updates.
    observers.forEach {
      it.onNext(response)
    }
  }

  private fun notifyError(error: Throwable) {
    observers.forEach { it.onError(error) }
  }

  override fun subscribe(observer: Observer<List<HotelSearchModelView>>) {
    observers.add(observer)
  }

  override fun unsubscribe(observer: Observer<List<HotelSearchModelView>>) {
    // Removing an observer that was never added leaves the set unchanged.
    if (observers.isNotEmpty()) observers.remove(observer)
  }

  override fun removeRecentSearch(position: Int) {
    local.removeRecentSearch(position)
  }

  override fun removeHotelSearch(hotelId:String) {
    local.deleteByHotelId(hotelId)
  }

  override fun getData() {
    local.loadRecentSearches()
  }

  override fun saveSearch(hotelSearchModelView: HotelSearchModelView, searchType: HotelConstants.SearchLocationType) {
    local.saveRecentSearch(hotelSearchModelView,searchType)
  }
}
