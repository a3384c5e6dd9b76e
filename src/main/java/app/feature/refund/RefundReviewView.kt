/*
 * Screen contract driven by RefundReviewPresenter: showLoading before a refund submit, then
 * showSuccess or showError, then hideLoading.
 */
package app.feature.refund

import app.refund.RefundState
import com.valteria.android.presentation.model.refund.RefundBankModelView

interface RefundReviewView {

    fun trackScreen(screenName: String)

    fun bindRefund(refund: RefundState)

    fun showBankAccount(refundBankModelView: RefundBankModelView)

    fun showLoading()

    fun hideLoading()

    fun showContactInfo(fullName: String, note: String)

    fun showSuccess()

    fun showError(message: String?, errorMessage: Int)

}
