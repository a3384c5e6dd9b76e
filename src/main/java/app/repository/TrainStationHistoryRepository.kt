package app.repository

import api.base.JsonStore
import com.google.gson.reflect.TypeToken
import com.valteria.android.data.train.station.model.TrainStationData
import com.valteria.android.data.train.station.model.TrainStationResponse
import io.reactivex.schedulers.Schedulers
import io.realm.Realm
import io.realm.Sort
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.util.Date

/**
 * Communicator to manage train station search recent.
 *
 * This repository use json store to store max 5 last selected station.
 */
class TrainStationHistoryRepository : JsonStore(), TrainStationHistorySource {
  /** Object to easily serialize & deserialize array of [TrainStationResponse]. */
  private class TrainStationListType : TypeToken<List<TrainStationResponse>>()
  /** List of observers. */
  private val observers = hashSetOf<Observer<MutableList<TrainStationResponse>>>()
  /** @inheritDoc */
  override fun addObserver(observer: Observer<MutableList<TrainStationResponse>>) {
    /**
     * Adding the same observer twice still delivers each result once.
     */
    observers.add(observer)
  }
  /** @inheritDoc */
  override fun clearHistory() {
    // This runs asynchronously and dispatches nothing, so observers are not told the history was
    // cleared.
    defaultInstance.executeTransactionAsync(TRANSACTION_CLEAR)
  }
  /** @inheritDoc */
  override fun loadHistory() {
    // The Realm query runs on the IO scheduler, and observers are called on the main thread.
    observeHistory()
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(object : Observer<MutableList<TrainStationResponse>> {
          override fun onSubscribe(d: Disposable) = Unit
          override fun onNext(result: MutableList<TrainStationResponse>) =
              dispatchResults(result)
          override fun onError(error: Throwable) =
              dispatchError(error)
          override fun onComplete() = Unit
        })
  }
  /** @inheritDoc */
  override fun saveHistory(trainStation: TrainStationResponse) {
    observeSave(trainStation)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(object : Observer<MutableList<TrainStationResponse>> {
          override fun onSubscribe(d: Disposable) = Unit
          override fun onNext(result: MutableList<TrainStationResponse>) =
              dispatchResults(result)
          override fun onError(error: Throwable) =
              dispatchError(error)
          override fun onComplete() = Unit
        })
  }
  /**
   * Convert single [TrainStationResponse] to [TrainStationData].
   *
   * @param dest the data
   * @param source the response
   */
  private fun copyResponseToData(dest: TrainStationData, source: TrainStationResponse) {
    // Null response fields are stored as empty strings.
    dest.stationName = source.stationName ?: ""
    dest.area = source.area ?: ""
    dest.areaCode = source.areaCode ?: ""
    dest.cityId = source.cityId ?: ""
    dest.id = source.id ?: ""
    dest.type = source.type ?: ""
    dest.isHistory = true
    dest.updatedAt = Date()
  }
  /**
   * Use JSON parser to deserialize stored list.
   *
   * @param realm thread
   * @return the deserialized list
   */
  private fun readHistory(realm: Realm): MutableList<TrainStationResponse>? {
    val list = realm
        .where(TrainStationData::class.java)
        .equalTo("isHistory", true)
        .sort("updatedAt", Sort.DESCENDING)
        .findAll()
    // Unmanaged copies are serialized, then the Gson round trip maps TrainStationData fields onto
    // TrainStationResponse by matching JSON names.
    val unmanagedList = realm.copyFromRealm(list)
    return gson.fromJson(gson.toJson(unmanagedList), TrainStationListType().type)
  }
  /**
   * Read the current history list.
   *
   * @return the latest result
   */
  private fun observeHistory(): Observable<MutableList<TrainStationResponse>> {
    return Observable.create { emitter -> run {
      val realm = Realm.getDefaultInstance()
      val result = readHistory(realm)
      if (result != null) {
        emitter.onNext(result)
      }
      emitter.onComplete()
      realm.close()
    } }
  }
  /**
   * Save a new item to list.
   *
   * @param trainStation the new item
   * @return the latest result
   */
  private fun observeSave(trainStation: TrainStationResponse): Observable<MutableList<TrainStationResponse>> {
    return Observable.create { emitter -> run {
      val realm = Realm.getDefaultInstance()
      realm.executeTransaction { thread ->
        var data = thread
            .where(TrainStationData::class.java)
            .equalTo("stationCode", trainStation.stationCode)
            .findFirst()
        // A row found by stationCode is reused even if it was trimmed or cleared. Refreshing
        // updatedAt moves it to the top, and its name and area keep their stored values.
        if (data != null) {
          data.isHistory = true
          data.updatedAt = Date()
          data.id = trainStation.id
          data.cityId = trainStation.cityId
          data.type = trainStation.type
        } else {
          // The second argument is the primary key, and a duplicate key would fail. That is why
          // the lookup above runs first.
          data = thread.createObject(TrainStationData::class.java, trainStation.stationCode)
          copyResponseToData(data, trainStation)
        }
        trimHistory(thread)
      }
      // This reads after the transaction has committed, so the result already includes this save
      // and any trim.
      val result = readHistory(realm)
      if (result != null) {
        emitter.onNext(result)
      }
      emitter.onComplete()
      realm.close()
    } }
  }
  /**
   * Broadcast latest result.
   *
   * @param result the latest result
   */
  private fun dispatchResults(result: MutableList<TrainStationResponse>) {
    for (observer in observers) {
      observer.onNext(result)
      // Every observer gets onNext followed by onComplete for each load or save.
      observer.onComplete()
    }
  }
  /**
   * Broadcast error.
   *
   * @param error the error
   */
  private fun dispatchError(error: Throwable) {
    for (observer in observers) {
      observer.onError(error)
    }
  }
  /**
   * Remove older item when the list is full.
   *
   * @param realm thread
   */
  private fun trimHistory(realm: Realm) {
    // History holds at most 5 rows. This runs after one save in the same transaction, so the count
    // is at most 6. For example, with 6 rows the oldest by updatedAt is demoted, leaving 5.
    val maxSize: Long = 5
    if (realm.where(TrainStationData::class.java).equalTo("isHistory", true).count() > maxSize) {
      realm.where(TrainStationData::class.java)
          .equalTo("isHistory", true)
          .sort("updatedAt", Sort.ASCENDING)
          .findFirst()
          ?.let { it -> run {
            // Rows are never deleted here. Leaving history only clears the flag, so a later save
            // of the same stationCode finds and revives this row.
            it.isHistory = false
            it.updatedAt = Date()
          } }
    }
  }
  companion object {
    /** Remove all item at once. */
    private val TRANSACTION_CLEAR = Realm.Transaction {
        realm -> realm
        .where(TrainStationData::class.java)
        .equalTo("isHistory", true)
        .findAll()
        ?.let { list ->
          val date = Date()
          list.forEach { data -> data.isHistory = false; data.updatedAt = date }
        } }
  }
}
