/*
 * Turns the responses from an ExoticDestinationView into LabelItem lists for registered observers.
 * Construction subscribes to the view at once. getData asks the view to load, and each response or
 * error it emits goes to every observer held in the set at that moment. Removing any observer also
 * disposes the view.
 */
package app.repository.exotic

import app.home.model.LabelItem
import com.valteria.android.data.tormenex.list.model.ExoticDestinationListResponse
import exotic.ExoticDestinationView
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import java.util.ArrayList

class ExoticDestinationRepository(
    private val service: ExoticDestinationView
) : ExoticDestinationSource
{
  private var observers: MutableSet<Observer<List<LabelItem>>> = mutableSetOf()
  init {
    service.subscribe(createServiceObserver())
  }
  private fun createServiceObserver(): Observer<ExoticDestinationListResponse> {
    return object : Observer<ExoticDestinationListResponse> {
      override fun onSubscribe(d: Disposable) = Unit
      override fun onNext(response: ExoticDestinationListResponse) = dispatchResponse(response)
      override fun onError(error: Throwable) = dispatchError(error)
      override fun onComplete() = Unit
    }
  }
  private fun dispatchError(error: Throwable) {
    if (!observers.isNullOrEmpty()) {
      observers.forEach { observer -> observer.onError(error) }
    }
  }
  private fun dispatchResponse(response: ExoticDestinationListResponse) {
    // Conversion is skipped when no observer is registered, so a response that arrives before
    // addObserver is dropped.
    if (!observers.isNullOrEmpty()) {
      val destinations = responseToDestinations(response)
      observers.forEach { observer -> observer.onNext(destinations) }
    }
  }
  private fun responseToDestinations(response: ExoticDestinationListResponse): List<LabelItem> {
    // A null data list gives an empty result, and each entry's destinationId, destinationName and
    // destinationPhoto become label, subtitle and iconUrl.
    return (response.data ?: listOf())
        .mapTo(ArrayList()) { value -> value.let { it -> LabelItem().apply {
          label = it.destinationId
          subtitle = it.destinationName
          this.iconUrl = it.destinationPhoto
        } } }
  }
  override fun addObserver(observer: Observer<List<LabelItem>>) {
    observers.add(observer)
  }
  override fun removeObserver(observer: Observer<List<LabelItem>>) {
    observers.remove(observer)
    // The view is disposed on every removal, even while other observers are still in the set.
    service.dispose()
  }
  override fun getData() {
    service.load()
  }
}
