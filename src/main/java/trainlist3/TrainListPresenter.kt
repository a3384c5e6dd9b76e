/*
 * Turns train search parameters into a TrainListRequest sent through TrainListRepository and
 * passes header responses on to registered TrainListModelView observers. One shared callback is
 * attached to both the repository and the local header source, so results from either path go
 * through the same dispatch. Each result reaches each observer as onNext followed at once by
 * onComplete, and errors go to every observer's onError.
 */
package trainlist3

import com.valteria.android.data.train.list.model.request.TrainListRequest
import com.valteria.android.data.train.list.model.response.TrainListHeaderResponse
import com.valteria.android.helpers.DateHelper
import java.net.URLEncoder
import java.util.Date
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import app.trainlist.TrainListRepository
import trainlist2.TrainListHeaderSource
import train.TrainListModelView

class TrainListPresenter(
  private val trainListApi: TrainListRepository,
  private val trainListLocal: TrainListHeaderSource,
) : TrainListContract {

  private val observers = mutableSetOf<Observer<TrainListModelView>>()

  /**
   * The same instance serves both sources; the Disposable passed to onSubscribe is ignored.
   */
  private val responseCallback = object : Observer<TrainListHeaderResponse> {
    override fun onSubscribe(d: Disposable) {
      // no-op
    }

    override fun onNext(data: TrainListHeaderResponse) {
      dispatchResult(data)
    }

    override fun onError(e: Throwable) {
      dispatchError(e)
    }

    override fun onComplete() {
      // no-op
    }
  }

  init {
    trainListApi.addObserver(responseCallback)
    trainListLocal.addObserver(responseCallback)
  }

  /**
   * The model is built only when an observer is registered, so a result that arrives with no
   * observers is dropped.
   */
  private fun dispatchResult(response: TrainListHeaderResponse) {
    if (observers.isNotEmpty()) {
      val trainList = TrainListModelView.fromHeaderResponse(response)
      for (observer in observers) {
        observer.onNext(trainList)
        observer.onComplete()
      }
    }
  }

  private fun dispatchError(e: Throwable) {
    for (observer in observers) {
      observer.onError(e)
    }
  }

  override fun addObserver(observer: Observer<TrainListModelView>) {
    observers.add(observer)
  }

  override fun removeObserver(observer: Observer<TrainListModelView>) {
    if (observers.isNotEmpty()) {
      observers.remove(observer)
    }
    // Clears the local source on every removal, whether or not the observer was registered, then
    // registers the presenter's callback with it again.
    trainListLocal.clear()
    trainListLocal.addObserver(responseCallback)
  }

  override fun searchTrains(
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
    stopLimit: Double?,
  ) {

    // The date is sent as yyyy-MM-dd and each list is joined with commas, so ["A", "B"] becomes
    // "A,B", while null lists stay null. Double flags are cut by toInt, so 1.9 becomes 1.
    val request = TrainListRequest(
      fromCityId,
      toCityId,
      DateHelper.dateParseToString(departDate, "yyyy-MM-dd"),
      trainClassList?.let { it.joinToString(",") },
      carrierList?.let { it.joinToString(",") },
      departTimeHourList?.let {
        // Only the depart-hour list is URL-encoded, and it falls back to an empty string when
        // null: ["06", "12"] becomes "06%2C12".
        URLEncoder.encode(
          it.joinToString(","),
          "UTF-8"
        )
      } ?: "",
      arriveTimeHourList?.let { it.joinToString(",") },
      adultPaxCount,
      childPaxCount,
      seatClassList?.let { it.joinToString(",") },
      stopTimeHourList?.let { it.joinToString(",") },
      onlyShowAvailable?.toInt(),
      stopLimit?.toInt()
    )
    // Nothing is returned here; observers learn of the result only through responseCallback.
    trainListApi.searchTrains(request)
  }
}
