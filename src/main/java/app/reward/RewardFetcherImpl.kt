/*
 * Fetches reward points and broadcasts the result to every registered observer. fetchRewards runs
 * the request on the IO scheduler and hands the unwrapped body to the main thread. It then pushes
 * the success or the error to each observer in the set. An observer must be added before the fetch
 * finishes to receive that result.
 */
package app.reward

import api.base.BaseServiceAPI
import com.valteria.android.data.sso.reward.model.response.RewardResponse
import io.reactivex.SingleObserver
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

internal class RewardFetcherImpl(private val api: RewardApi)
    : BaseServiceAPI(), RewardFetcher {

    /**
     * A HashSet, so adding the same observer twice registers it only once.
     */
    private val observers: MutableSet<io.reactivex.Observer<RewardResponse>> = HashSet()


    override fun addObserver(observer: io.reactivex.Observer<RewardResponse>) {
        observers.add(observer)
    }

    override fun fetchRewards(token: String) {
        // The base class turns the token into SSO headers, and unwrapResponse turns the Response
        // into a Single of just the body.
        unwrapResponse(api.getRewardPoints(getHeaderSSOv2(token)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object: SingleObserver<RewardResponse> {
                    override fun onSubscribe(d: Disposable) {

                    }

                    override fun onSuccess(data: RewardResponse) {
                        deliverSuccess(data)
                    }

                    override fun onError(e: Throwable) {
                        deliverError(e)
                    }

                })
    }

    private fun deliverSuccess(response: RewardResponse) {
        // Each observer gets onNext and then onComplete, which treats the Single's one value as a
        // finished stream.
        observers.forEach {
            it.onNext(response)
            it.onComplete()
        }
    }

    private fun deliverError(throwable: Throwable) {
        observers.forEach {
            it.onError(throwable)
        }
    }
}
