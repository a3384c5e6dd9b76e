/*
 * Interface for observing lists of exotic destination labels and requesting a load.
 */
package app.repository.exotic

import app.home.model.LabelItem
import io.reactivex.Observer

interface ExoticDestinationSource {
  fun addObserver(observer: Observer<List<LabelItem>>)
  fun removeObserver(observer: Observer<List<LabelItem>>)
  fun getData()
}
