package trainlist3

import java.util.Date
import reactive.Observer2
import app.train.model.TrainListModel

interface TrainListContract {
  fun addObserver(observer: Observer2<TrainListModel>)
  fun removeObserver(observer: Observer2<TrainListModel>)

  /**
   * Results are not returned here; they reach observers registered through addObserver. A null
   * list leaves that filter unset.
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
