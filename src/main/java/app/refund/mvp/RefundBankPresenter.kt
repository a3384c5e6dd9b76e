/*
 * Drives the refund bank screen. handleIntent reads the RefundState from the intent, shows the
 * recipient contact and asks the repository for the bank list. Results reach the presenter through
 * an observer that is added in onStart and removed in onStop. When a list arrives, the screen
 * shows a not-available notice for card or PayLater orders, and the bank form with id-0 banks
 * removed for any other group. onPaymentResult checks the phone and, for the other groups, the
 * bank form before passing the order to payment.
 */
package app.refund.mvp

import android.content.Intent
import app.core.BaseComponent
import app.core.LoginSession
import app.refund.RefundState
import app.refund.bank.RefundBankRepository
import app.refund8.ContactPhoneFragment
import app.refund8.RefundBankFragment
import com.valteria.android.data.refund.bank.model.BankRequest
import com.valteria.android.presentation.model.refund.RefundBankListModelView
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import com.valteria.android.AppController
import javax.inject.Inject

class RefundBankPresenter(private val bankContract: RefundBankView) : BaseComponent() {
    private var refundOrder: RefundState? = null
    private var bankList: RefundBankListModelView? = null

    @Inject
    lateinit var bankListFactory: RefundBankRepository
    @Inject
    lateinit var refundRecipientLogic: RefundRecipientLogic

    /**
     * Both outcomes hide the loading shown by loadBankList. A list is stored before
     * navigateToBankForm reads it.
     */
    private var observer = object : Observer<RefundBankListModelView> {
        override fun onNext(t: RefundBankListModelView) {
            this@RefundBankPresenter.bankList = t

            navigateToBankForm()
            bankContract.hideLoading()
        }

        override fun onError(e: Throwable) {
            bankContract.showErrorMessage(e.message.orEmpty())
            bankContract.hideLoading()
        }

        override fun onSubscribe(d: Disposable) {
        }

        override fun onComplete() {
        }
    }

    init {
        // Fills bankListFactory and refundRecipientLogic; onStart and handleIntent use them.
        AppController.appComponent.inject(this)
    }

    private fun loadBankList() {
        bankContract.showLoading()

        // With no order, the request carries an empty order code.
        bankListFactory.submit(BankRequest(LoginSession.getToken(), refundOrder?.order?.orderCode.orEmpty()))
    }

    private fun showRecipientInfo() {
        bankContract.showContactInfo(
            refundOrder?.order?.orderDetail?.contact?.fullName.orEmpty(),
            LoginSession.getPhoneNumber()
        )
    }

    private fun navigateToBankForm() {
        // With a null order or payment method, the null group is not card or PayLater, so the bank
        // form is shown.
        when (refundOrder?.order?.paymentMethod?.groupPaymentType.let {
            refundRecipientLogic.isCreditOrPayLater(it)
        }) {
            true -> {
                bankContract.showNotAvailable()
            }

            else -> {
                // Without a stored list, an empty model is filtered and passed on.
                bankContract.showBankForm(refundRecipientLogic.keepValidBanks(bankList ?: RefundBankListModelView()), refundOrder)
            }
        }
    }

    override fun onStart() {
        bankListFactory.addObserver(observer)
    }

    override fun onStop() {
        bankListFactory.removeObserver(observer)
    }

    fun onPaymentResult(bankFragment: RefundBankFragment?, contactFragment: ContactPhoneFragment?) {
        // An invalid or missing phone stops here, so no navigation happens. A valid phone is
        // stored as the order note.
        if (contactFragment?.isPhoneValid() == true) {
            refundOrder?.note = contactFragment.getPhone()

            when (refundOrder?.order?.paymentMethod?.groupPaymentType.let {
                refundRecipientLogic.isCreditOrPayLater(it)
            }) {
                true -> {
                    refundOrder?.let { bankContract.navigateToPayment(it) }
                }

                else -> {
                    // Only groups other than card or PayLater need a valid bank form before
                    // payment.
                    if (bankFragment?.isFormValid() == true) {
                        // The bank chosen in the form is copied into the order before it is passed
                        // on.
                        refundOrder?.refundBank = bankFragment.getSelectedBank()
                        refundOrder?.let { bankContract.navigateToPayment(it) }
                    }
                }
            }
        }
    }

    fun handleIntent(intent: Intent?) {
        val refundOrderModelViewExtra = intent?.getSerializableExtra("refundOrderModelViewExtra")
        // A missing extra or one of another type leaves refundOrder null. The contact name and
        // order code then come out empty.
        refundOrder = refundOrderModelViewExtra as? RefundState

        showRecipientInfo()
        loadBankList()
    }

    fun trackScreen() {
        bankContract.trackScreen("RefundBank")
    }
}
