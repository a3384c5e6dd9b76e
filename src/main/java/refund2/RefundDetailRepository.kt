/*
 * Implements RefundDetailFetcher on top of RefundDetailSource with RxJava. The request runs on the
 * io scheduler, and the result is delivered on the Android main thread. Each response is converted
 * to RefundDetailModelView before onSuccess receives it.
 */
package refund2

import com.valteria.android.helpers.testWith
import com.valteria.android.presentation.model.refund.RefundDetailModelView
import app.refund7.RefundDetailSource
import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable

class RefundDetailRepository (private val service: RefundDetailSource) : RefundDetailFetcher {
    private val disposables: CompositeDisposable = CompositeDisposable()

    override fun fetchRefundDetail(orderId: String, refundId: String, onSuccess: (RefundDetailModelView) -> Unit, onError: (Throwable) -> Unit) {
        disposables.testWith {
            service.getRefundDetail(orderId, refundId)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ response -> onSuccess.invoke(RefundDetailModelView.from(response)) }, { error -> onError.invoke(error) })
        }
    }

    /**
     * Per RxJava, a disposed CompositeDisposable also disposes anything added to it later, so
     * fetches made after this call do not deliver results.
     */
    override fun dispose() {
        disposables.dispose()
    }
}
