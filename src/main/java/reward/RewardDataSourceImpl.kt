/*
 * Connects RewardFetcher to RewardModelView observers. The init block registers responseCallback
 * on the fetcher, fetchReward starts a request, and each response is converted and sent to every
 * registered observer. A SessionExpiredException triggers refreshSession instead of being
 * reported, and onTokenRefreshed then repeats the fetch with the new token.
 */
package reward

import app.reward.RewardFetcher
import auth.session.TokenRefreshBase
import com.valteria.android.data.sso.reward.model.response.RewardResponse
import com.valteria.android.helpers.exceptions.SessionExpiredException
import com.valteria.android.helpers.longOrZero
import com.valteria.android.presentation.model.sso.RewardModelView
import io.reactivex.disposables.Disposable
import io.reactivex.Observer

internal class RewardDataSourceImpl(private val rewardServiceAPI: RewardFetcher) : TokenRefreshBase(), RewardDataSource {

    /**
     * Both point fields pass through longOrZero before the view is built.
     */
    private fun toModelView(response: RewardResponse): RewardModelView {
        return RewardModelView(
            response.point.longOrZero(),
            response.pointIdrValue.longOrZero()
        )
    }

    private val observers = HashSet<Observer<RewardModelView>>()

    private fun notifyObservers(response: RewardResponse) {
        val view = toModelView(response)
        observers.forEach { observer ->
            observer.onNext(view)
            // Each response sends onNext and then onComplete to every observer, which still stays
            // registered for later fetches.
            observer.onComplete()
        }
    }

    private fun notifyErrors(e: Throwable) {
        if (e is SessionExpiredException) {
            refreshSession()
        } else {
            observers.forEach { observer ->
                observer.onError(e)
            }
        }
    }

    override fun addObserver(observer: Observer<RewardModelView>) {
        observers.add(observer)
    }

    override fun removeObserver(observer: Observer<RewardModelView>) {
        if (observers.isNotEmpty()) {
            observers.remove(observer)
        }
    }

    override fun fetchReward(token: String?) {
        // A null token is sent as an empty string rather than skipping the request.
        rewardServiceAPI.fetchRewards(token.orEmpty())
    }

    private val responseCallback: Observer<RewardResponse> = object : Observer<RewardResponse> {

        override fun onNext(rewardData: RewardResponse) {
            notifyObservers(rewardData)
        }

        override fun onError(e: Throwable) {
            notifyErrors(e)
        }

        override fun onSubscribe(d: Disposable) {}
        override fun onComplete() { }
    }

    /**
     * Declared after observers and responseCallback because initialisers run in source order;
     * placed earlier, it would register null.
     */
    init {
        rewardServiceAPI.addObserver(responseCallback)
    }

    override fun onRefreshError(error: Throwable) {
        serviceApi.removeObserver(refreshObserver)
        // If the refresh error is itself a SessionExpiredException, notifyErrors starts another
        // refresh instead of reporting it.
        notifyErrors(error)
    }

    override fun onTokenRefreshed(newToken: String) {
        serviceApi.removeObserver(refreshObserver)
        fetchReward(newToken)
    }
}
