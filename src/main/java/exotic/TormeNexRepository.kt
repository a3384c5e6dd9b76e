package exotic

import api.base.BaseServiceAPI
import com.valteria.android.data.tormenex.list.model.TormeNexListResponse
import jy.r_2

/**
 * Fetches the exotic destination list and passes each result or error to every subscribed
 * observer.
 */
class TormeNexRepository(private val api: TormeNexApi) : BaseServiceAPI(), TormeNexView {

    /**
     * Kept in a set, so an observer subscribed twice is notified once. Observers are never removed
     * here.
     */
    private var observers = HashSet<r_2<TormeNexListResponse>>()
    private var baseUrl = "https://homepagecontent.travelapp.example/mainhome/v2/exotic-destinations/"
    private var disposables = my.a_2()

    override fun subscribe(observer: r_2<TormeNexListResponse>) {
        observers.add(observer)
    }

    override fun dispose() {
        disposables.d()
    }

    override fun load() {
        val path = "/mainhome/v2/exotic-destinations/"
        // The signature covers this path, so it must stay in step with the path part of baseUrl.
        val headers = getSignedTokenHeaders("GET", path, null)
        val disposable = api
            .fetchList(baseUrl, headers)
            .z(ez.a_2.b())
            .p(ly.b_2.c())
            .v({ dispatchSuccess(it) }, { dispatchError(it) })
        // Tracked so that dispose() acts on every request started by load.
        disposables.a(disposable)
    }

    private fun dispatchSuccess(response: TormeNexListResponse) {
        notifySuccess(response)
    }

    private fun dispatchError(error: Throwable) {
        notifyError(error)
    }

    fun notifySuccess(response: TormeNexListResponse) {
        if (!observers.isEmpty()) {
            for (observer in observers) {
                observer.b(response)
            }
        }
    }

    fun notifyError(error: Throwable) {
        if (!observers.isEmpty()) {
            for (observer in observers) {
                observer.onError(error)
            }
        }
    }

}
