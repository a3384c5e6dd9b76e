package belmetec

import api.base.JsonStore
import com.google.gson.reflect.TypeToken
import com.valteria.android.data.bus.pickpoint.model.BelmeTecResponse
import com.valteria.android.data.history.model.BelmeTecData

import io.realm.Realm

import jy.n_2
import jy.o_2
import jy.r_2

import my.b_2

/**
 * Popular points are stored in Realm as BelmeTecData rows flagged isPopular.
 */
class BelmeTecPopularPresenter : BelmeTecPopularContract, JsonStore() {
    private val observers = hashSetOf<r_2<List<BelmeTecResponse>>>()
    private val disposables = my.a_2()

    private class BelmeTecPopularListType : TypeToken<List<BelmeTecResponse?>?>()

    private fun queryPopular(realm: Realm): MutableList<BelmeTecResponse> {
        val query = realm.where(BelmeTecData::class.java)
            .f("isPopular", true)
            .i()

        // The rows are copied out and converted through Gson, so the results outlive the Realm
        // instance.
        val listString = realm.copyFromRealm(query)
        val json = gson.toJson(listString)
        val type = BelmeTecPopularListType().type
        return gson.fromJson<MutableList<BelmeTecResponse>>(json, type)
    }

    private fun createPopularObservable(): n_2<MutableList<BelmeTecResponse>> {
        return n_2.e { emitPopular(it) }
    }

    private fun emitPopular(emitter: o_2<MutableList<BelmeTecResponse>>) {
        val realm = Realm.getDefaultInstance()
        val results = queryPopular(realm)
        emitter.b(results)
        emitter.onComplete()
        realm.close()
    }

    private fun createSavePopularObservable(data: List<BelmeTecResponse>): n_2<MutableList<BelmeTecResponse>> {
        return n_2.e { emitSavePopular(data, it) }
    }

    private fun emitSavePopular(
        data: List<BelmeTecResponse>,
        emitter: o_2<MutableList<BelmeTecResponse>>
    ) {
        // This Realm is closed only after the block returns, and the emit happens inside that
        // block.
        val realm = Realm.getDefaultInstance()
        realm.e1 { writePopular(data, realm, emitter, it) }
        realm.close()
    }

    private fun writePopular(
        data: List<BelmeTecResponse>,
        realm: Realm,
        emitter: o_2<MutableList<BelmeTecResponse>>,
        transactionRealm: Realm
    ) {
        // Each response is written from its JSON and then flagged popular. Rows not in data are
        // left untouched.
        data.forEach { response ->
            transactionRealm.b1(BelmeTecData::class.java, gson.toJson(response)).isPopular = true
        }
        // The list is read only after every row in data is written, so it includes them.
        val realmResults = queryPopular(realm)
        emitter.b(realmResults)
        emitter.onComplete()
    }

    private fun notifyResults(results: MutableList<BelmeTecResponse>) {
        observers.forEach { it.b(results) }
    }

    private fun notifyError(throwable: Throwable) {
        observers.forEach { it.onError(throwable) }
    }

    override fun subscribe(observer: r_2<List<BelmeTecResponse>>) {
        observers.add(observer)
    }

    /**
     * Results from this load go to all subscribed observers, and so do its errors.
     */
    override fun loadPopular() {
        createPopularObservable()
            .z(ez.a_2.b())
            .p(ly.b_2.c())
            .c(object : r_2<MutableList<BelmeTecResponse>> {
                override fun b(results: MutableList<BelmeTecResponse>) {
                    notifyResults(results)
                }

                override fun onError(e: Throwable) {
                    notifyError(e)
                }

                override fun onComplete() {}

                override fun a(d: b_2) {
                    // Every subscription handle is kept in disposables.
                    disposables.a(d)
                }
            })
    }

    /**
     * The saved list is not passed to observers, and neither are save errors. Observers see the
     * new rows only on a later loadPopular.
     */
    override fun savePopular(data: List<BelmeTecResponse>) {
        createSavePopularObservable(data)
            .z(ez.a_2.b())
            .p(ly.b_2.c())
            .c(object : r_2<MutableList<BelmeTecResponse>> {
                override fun a(d: b_2) {
                    disposables.a(d)
                }

                override fun b(results: MutableList<BelmeTecResponse>) {}

                override fun onError(e: Throwable) {

                }

                override fun onComplete() {}
            })
    }
}
