package app.repository

import com.valteria.android.data.train.station.model.TrainStationResponse
import io.reactivex.Observer

/**
 * Manage train station source of truth.
 */
interface TrainStationHistorySource {
  /**
   * Attach an observer for getting current data with updates.
   *
   * @param observer the observer
   */
  fun addObserver(observer: Observer<MutableList<TrainStationResponse>>)
  /** Load data. */
  fun loadHistory()
  /**
   * Add data to history.
   *
   * @param trainStation the data
   */
  fun saveHistory(trainStation: TrainStationResponse)
  /** Remove all recent data. */
  fun clearHistory()
}
