/*
 * Drives the refund review screen. bind stores a RefundState and shows the refund, the bank
 * account for non-credit payments, and the contact name with its note. submitRefund sends the
 * state with the session token. The constructor injects refundSubmitFactory and registers one
 * shared observer on it through onStart, and onStop removes that observer. The observer turns each
 * submit result or error into a success or error view, then hides loading.
 */
package app.feature.refund

import app.core.BaseComponent
import app.core.LoginSession
import app.refund.RefundState
import com.valteria.android.AppController
import com.valteria.android.R
import com.valteria.android.presentation.constant.PaymentMethod
import com.valteria.android.presentation.model.common.OrderModelView
import com.valteria.android.presentation.model.refund.RefundSubmitModelView
import io.reactivex.disposables.Disposable
import javax.inject.Inject
import io.reactivex.Observer
import refund3.RefundSubmitContract

class RefundReviewPresenter(private var view: RefundReviewView) : BaseComponent() {

    private val paymentTypeChecker = PaymentTypeChecker()
    /**
     * The same instance is added in onStart and removed in onStop.
     */
    private val submitObserver: Observer<RefundSubmitModelView> = createSubmitObserver()
    private var refundData: RefundState? = null

    @Inject
    lateinit var refundSubmitFactory: RefundSubmitContract

    /**
     * Runs after the property initializers above, so submitObserver exists when onStart registers
     * it. Injection must come first because onStart reads the lateinit refundSubmitFactory.
     */
    init {
        AppController.appComponent.inject(this)
        onStart()
    }

    private fun createSubmitObserver(): Observer<RefundSubmitModelView> = object : Observer<RefundSubmitModelView> {
        override fun onSubscribe(disposable: Disposable) {
            // do nothing
        }

        override fun onNext(data: RefundSubmitModelView) {
            // A result with isSuccess false is reported through showError, not through onError.
            if (data.isSuccess) view.showSuccess() else {
                view.showError(data.message, R.string.common_error_system_error_v3_sc)
            }
            view.hideLoading()
        }

        override fun onError(throwable: Throwable) {
            view.showError(throwable.message, R.string.common_error_system_error_v3_sc)
            view.hideLoading()
        }

        override fun onComplete() {
            // do nothing
        }
    }

    private fun showRefundBank() {
        // A missing payment type defaults to PAY_LATER, a credit type, so no bank account is shown.
        val type = refundData?.order?.paymentMethod?.groupPaymentType ?: PaymentMethod.PAY_LATER
        if (!paymentTypeChecker.isCreditPaymentType(type)) {
            val refundBank = refundData?.refundBank
            refundBank?.let { view.showBankAccount(it) }
        }
    }

    private fun showContact() {
        val fullName = refundData?.order?.orderDetail?.contact?.fullName ?: ""
        val note = refundData?.note ?: ""
        view.showContactInfo(fullName, note)
    }

    private fun bindRefund() {
        refundData?.let { view.bindRefund(it) }
    }

    override fun onStart() {
        refundSubmitFactory.addObserver(submitObserver)
    }

    override fun onStop() {
        refundSubmitFactory.removeObserver(submitObserver)
    }

    fun bind(refundState: RefundState?) {
        this.refundData = refundState
        bindRefund()
        showRefundBank()
        showContact()
    }

    fun getOrderModel(): OrderModelView {
        // With no bound state, a new default OrderModelView is returned, so callers never get
        // null.
        return refundData?.order ?: OrderModelView()
    }

    fun trackRefundReviewScreen() {
        view.trackScreen("RefundReview")
    }

    fun submitRefund() {
        view.showLoading()
        // Without a bound state, an empty RefundState is submitted instead.
        refundSubmitFactory.submitRefund(refundData ?: RefundState(), LoginSession.getToken())
    }
}
