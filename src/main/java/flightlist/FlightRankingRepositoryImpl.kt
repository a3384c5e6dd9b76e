/*
 * Loads flight rankings from FlightRankingSource and passes them to the one observer currently
 * set, mapped to FlightRankingModelView with nulls dropped.
 */
package flightlist

import app.di.injectors.FlightRankingSource
import app.flight.model2.FlightRankingModelView
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.valteria.android.data.flight.list.model.FlightRankingResponse
import io.reactivex.SingleObserver
import io.reactivex.disposables.Disposable

class FlightRankingRepositoryImpl(private val flightRankingServiceAPI: FlightRankingSource) :
    FlightRankingPresenter {

    /**
     * Only one observer is held: addObserver replaces it, and results that arrive while it is null
     * are dropped.
     */
    private var observer: SingleObserver<List<FlightRankingModelView>>? = null
    private val remoteConfig = FirebaseRemoteConfig.getInstance()

    init {
        // The source's observer is set once here, so fetch only triggers load and every result
        // comes back through this callback.
        flightRankingServiceAPI.setObserver(object : SingleObserver<List<FlightRankingResponse>> {
            override fun onSubscribe(d: Disposable) {}
            override fun onSuccess(t: List<FlightRankingResponse>) {
                observer?.onSuccess(FlightRankingModelView.fromResponses(t).filterNotNull())
            }

            override fun onError(e: Throwable) {
                observer?.onError(e)
            }

        })
    }

    override fun fetch() {
        flightRankingServiceAPI.load()
    }

    override fun removeObserver() {
        observer = null
    }

    override fun addObserver(observer: SingleObserver<List<FlightRankingModelView>>) {
        this.observer = observer
    }

}
