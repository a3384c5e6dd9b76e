/*
 * Implements RefundSummarySource by forwarding each fetch to RefundRepository, either the
 * token-only summary call or the order-scoped getSoedirmanSummary call, and routing the results to
 * the caller's callbacks. Both fetches share one CompositeDisposable, so dispose releases them
 * together.
 */
package app.refund3

import app.refund2.RefundRepository
import com.valteria.android.helpers.testWith
import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import refund4.RefundSummaryModelView

/**
 * Requests run on the IO scheduler and callbacks on the main thread. Responses are mapped by
 * RefundSummaryModelView.factory before onSuccess.
 */
class RefundSummaryRepository(private val service: RefundRepository) :
    RefundSummarySource {

    private val disposables = CompositeDisposable()

    override fun fetchRefundSummary(
        token: String,
        onSuccess: (RefundSummaryModelView) -> Unit,
        onError: (Throwable) -> Unit) {
        // Errors are passed to onError unchanged, with no fallback value and no retry.
        disposables.testWith {
            service.getRefundSummary(token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { onSuccess(RefundSummaryModelView.create(it)) },
                    { onError(it) })
        }
    }

    override fun fetchRefundSummaryByOrder(
        orderCode: String,
        token: String,
        onSuccess: (RefundSummaryModelView) -> Unit,
        onError: (Throwable) -> Unit) {
        disposables.testWith {
        // Same pipeline as fetchRefundSummary, but the request is scoped by orderCode as well as
        // token.
        service.getSoedirmanSummary(orderCode, token)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { onSuccess(RefundSummaryModelView.create(it)) },
                { onError(it) })
        }
    }

    /**
     * An RxJava CompositeDisposable cannot be reused after dispose, so call this only when the
     * repository is finished.
     */
    override fun dispose() {
        disposables.dispose()
    }
}
