/*
 * Declares the train search presenter API: observers register for TrainListModelView results, and
 * searchTrains takes the route, the date, passenger counts and optional filters.
 */
package trainlist3

import java.util.Date
import io.reactivex.Observer
import train.TrainListModelView

interface TrainListContract {
  fun addObserver(observer: Observer<TrainListModelView>)
  fun removeObserver(observer: Observer<TrainListModelView>)

  /**
   * Any filter list or number may be null.
   */
  fun searchTrains(
    fromCityId: String,
    toCityId: String,
    departDate: Date,
    trainClassList: MutableList<String>?,
    carrierList: MutableList<String>?,
    departTimeHourList: MutableList<String>?,
    arriveTimeHourList: MutableList<String>?,
    adultPaxCount: Int,
    childPaxCount: Int,
    seatClassList: MutableList<String>?,
    stopTimeHourList: MutableList<String>?,
    onlyShowAvailable: Double?,
    stopLimit: Double?
  )
}
