/*
 * Loads and stores the popular pick points kept in Realm and delivers them to registered
 * observers. loadPopular runs a query on an io thread, copies the flagged rows out, converts them
 * through Gson and passes the list to every observer on the main thread. savePopular upserts each
 * response from its JSON form in one transaction off the main thread and sets its popular flag.
 * Subscriptions from both paths are collected in one CompositeDisposable.
 */
package belmetec

import api.base.JsonStore
import com.google.gson.reflect.TypeToken
import com.valteria.android.data.bus.pickpoint.model.PickPointResponse
import com.valteria.android.data.history.model.BelmeTecData

import io.realm.Realm

import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.Observer

import io.reactivex.disposables.Disposable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers

/**
 * Popular points are stored in Realm as BelmeTecData rows flagged isPopular.
 */
class PickPointPopularPresenter : PickPointPopularContract, JsonStore() {
    /**
     * A set, so an observer registered twice is held once.
     */
    private val observers = hashSetOf<Observer<List<PickPointResponse>>>()
    private val disposables = CompositeDisposable()

    private class PickPointPopularListType : TypeToken<List<PickPointResponse?>?>()

    private fun queryPopular(realm: Realm): MutableList<PickPointResponse> {
        val query = realm.where(BelmeTecData::class.java)
            .equalTo("isPopular", true)
            .findAll()

        // Copying out of Realm before the Gson step means the returned list stays usable after the
        // Realm closes.
        val listString = realm.copyFromRealm(query)
        val json = gson.toJson(listString)
        val type = PickPointPopularListType().type
        return gson.fromJson<MutableList<PickPointResponse>>(json, type)
    }

    private fun createPopularObservable(): Observable<MutableList<PickPointResponse>> {
        return Observable.create { emitPopular(it) }
    }

    /**
     * Opens and closes its own Realm on the subscribing thread, which loadPopular sets to an io
     * thread.
     */
    private fun emitPopular(emitter: ObservableEmitter<MutableList<PickPointResponse>>) {
        val realm = Realm.getDefaultInstance()
        val results = queryPopular(realm)
        emitter.onNext(results)
        emitter.onComplete()
        realm.close()
    }

    private fun createSavePopularObservable(data: List<PickPointResponse>): Observable<MutableList<PickPointResponse>> {
        return Observable.create { emitSavePopular(data, it) }
    }

    private fun emitSavePopular(
        data: List<PickPointResponse>,
        emitter: ObservableEmitter<MutableList<PickPointResponse>>
    ) {
        val realm = Realm.getDefaultInstance()
        // executeTransaction commits when writePopular returns and cancels the transaction if it
        // throws. The Realm is then closed on the same thread.
        realm.executeTransaction { writePopular(data, realm, emitter, it) }
        realm.close()
    }

    private fun writePopular(
        data: List<PickPointResponse>,
        realm: Realm,
        emitter: ObservableEmitter<MutableList<PickPointResponse>>,
        transactionRealm: Realm
    ) {
        data.forEach { response ->
            transactionRealm.createOrUpdateObjectFromJson(BelmeTecData::class.java, gson.toJson(response)).isPopular = true
        }
        // Queried while the transaction is still open, so the result already includes the rows
        // written above.
        val realmResults = queryPopular(realm)
        emitter.onNext(realmResults)
        emitter.onComplete()
    }

    private fun notifyResults(results: MutableList<PickPointResponse>) {
        observers.forEach { it.onNext(results) }
    }

    private fun notifyError(throwable: Throwable) {
        observers.forEach { it.onError(throwable) }
    }

    override fun subscribe(observer: Observer<List<PickPointResponse>>) {
        observers.add(observer)
    }

    override fun loadPopular() {
        createPopularObservable()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<MutableList<PickPointResponse>> {
                override fun onNext(results: MutableList<PickPointResponse>) {
                    notifyResults(results)
                }

                // Errors from opening Realm or from the query reach every registered observer.
                override fun onError(e: Throwable) {
                    notifyError(e)
                }

                override fun onComplete() {}

                // Kept in disposables so every load subscription can be disposed together.
                override fun onSubscribe(d: Disposable) {
                    disposables.add(d)
                }
            })
    }

    override fun savePopular(data: List<PickPointResponse>) {
        createSavePopularObservable(data)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<MutableList<PickPointResponse>> {
                override fun onSubscribe(d: Disposable) {
                    disposables.add(d)
                }

                override fun onNext(results: MutableList<PickPointResponse>) {}

                override fun onError(e: Throwable) {

                }

                override fun onComplete() {}
            })
    }
}
