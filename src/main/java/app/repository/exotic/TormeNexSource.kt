package app.repository.exotic

import app.home.model.LabelItem
import reactive.Observer2

/**
 * Observers receive destination lists or errors after getData asks the service to load.
 */
interface TormeNexSource {
  fun addObserver(observer: Observer2<List<LabelItem>>)
  fun removeObserver(observer: Observer2<List<LabelItem>>)
  fun getData()
}
