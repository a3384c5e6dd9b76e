/*
 * Sends refund submissions through RefundSubmitApi and fans each result out to every subscribed
 * observer. The request runs on the io scheduler and results arrive on the Android main thread;
 * each subscription is kept in a CompositeDisposable so dispose() cancels whatever is still
 * running.
 */
package refund.submit

import api.base.BaseServiceAPI
import com.valteria.android.AppController
import com.valteria.android.R
import com.valteria.android.data.refund.submit.model.RefundSubmitRequest
import com.valteria.android.data.refund.submit.model.RefundSubmitResponse
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.Observer
import io.reactivex.schedulers.Schedulers

class RefundSubmitGatewayImpl(refundApi: RefundSubmitApi) : BaseServiceAPI(), RefundSubmitGateway {

    private var submitUrl = "https://authservice.app.example/api/v1/refund/flight/submit"
    private var observers: MutableSet<Observer<RefundSubmitResponse>> = HashSet()
    private var disposables: CompositeDisposable = CompositeDisposable()

    private val api = refundApi

    /**
     * Appends the order code as the last path segment: base "b" and code "42" give "b/42".
     */
    private fun buildSubmitUrl(baseUrl: String, orderCode: String): String {
        return "$baseUrl/$orderCode"
    }

    private fun notifySuccess(response: RefundSubmitResponse) {
        for (observer in observers) {
            observer.onNext(response)
        }
    }

    private fun notifyError(e: Throwable) {
        for (observer in observers) {
            observer.onError(e)
        }
    }

    /**
     * Observers registered after the response arrives miss it; nothing is replayed.
     */
    override fun submit(requestModel: RefundSubmitRequest, token: String, orderCode: String) {
        val url = buildSubmitUrl(submitUrl, orderCode)
        val disposable = api
            .submitRefund(url, getBearerAuthHeaders(token), requestModel)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { response -> notifySuccess(response) },
                // a missing error falls back to the generic system error message
                { e -> notifyError(e ?: Throwable(AppController.instance.getString(R.string.common_error_system_error_v4))) }
            )
        disposables.add(disposable)
    }

    override fun subscribe(observer: Observer<RefundSubmitResponse>) {
        observers.add(observer)
    }

    /**
     * A disposed CompositeDisposable disposes anything added later at once, so submit calls made
     * after this are cancelled immediately.
     */
    override fun dispose() {
        disposables.dispose()
    }
}
