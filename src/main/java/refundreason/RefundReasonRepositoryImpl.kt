/*
 * Fetches refund reasons and pushes the result to registered observers instead of returning it.
 * requestReasons builds the URL from the depart code and the optional return code, and adds bearer
 * headers from the token. It subscribes on the io scheduler and delivers on the main thread,
 * keeping each subscription in a CompositeDisposable. Observers must be added before the response
 * arrives in order to receive it.
 */
package refundreason

import api.base.BaseServiceAPI
import com.valteria.android.data.refund.reason.model.ReasonRequest
import com.valteria.android.data.refund.reason.model.ReasonResponse
import io.reactivex.Observer
import java.util.HashMap
import java.util.HashSet
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers

class RefundReasonRepositoryImpl(private val reasonAPI: RefundReasonApi) : BaseServiceAPI(), RefundReasonRepository {

    /**
     * A HashSet, so adding the same observer twice still notifies it once; nothing here removes
     * observers.
     */
    private val observers: MutableSet<Observer<ReasonResponse>> = HashSet()
    private val compositeDisposable = CompositeDisposable()

    private val reasonUrl = "https://authservice.travel.example/api/v1/refund/flight/reason"

    override fun requestReasons(requestModel: ReasonRequest) {
        val url = buildUrl(reasonUrl, requestModel.departCode, requestModel.returnCode)

        // Fetch on the background scheduler, deliver on the main scheduler
        val disposable = reasonAPI.fetchReasons(
            url = url,
            headers = getFormBearerHeaders(requestModel.token),
            params = buildParams(requestModel)
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ result ->
                notifyReason(result)
            }, { error ->
                notifyError(error)
            })

        compositeDisposable.add(disposable)
    }

    override fun addObserver(observer: Observer<ReasonResponse>) {
        observers.add(observer)
    }

    /**
     * clear() cancels pending requests but leaves the container usable, so requestReasons can
     * still be called afterwards.
     */
    override fun dispose() {
        compositeDisposable.clear()
    }

    private fun notifyReason(result: ReasonResponse) {
        observers.forEach { it.onNext(result) }
    }

    /**
     * Each observer gets onError when a request fails; in this class, observers are never sent
     * onComplete.
     */
    private fun notifyError(throwable: Throwable) {
        observers.forEach { it.onError(throwable) }
    }

    /**
     * Appends the return code only when it is present: codes A and B give base/A/B, while an empty
     * return code gives base/A.
     */
    private fun buildUrl(baseUrl: String, departCode: String, returnCode: String): String {
        return if (returnCode.isNotEmpty()) {
            "$baseUrl/$departCode/$returnCode"
        } else {
            "$baseUrl/$departCode"
        }
    }

    private fun buildParams(request: ReasonRequest): HashMap<String, String> {
        val params = HashMap<String, String>()
        params["orderCode"] = request.orderCode
        params["departClass"] = request.departClass
        params["departSubClass"] = request.departSubClass
        params["returnClass"] = request.returnClass
        params["returnSubClass"] = request.returnSubClass
        // The Boolean is sent as the text true or false.
        params["isInternational"] = request.isInternational.toString()
        return params
    }
}
