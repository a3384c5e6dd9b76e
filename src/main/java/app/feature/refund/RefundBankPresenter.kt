/*
 * Pushes a refund bank's holder name, owner name and account number to a BankAccountView, sending
 * an empty string for a null bank or field.
 */
package app.feature.refund

import app.core.BaseComponent
import com.valteria.android.presentation.model.refund.RefundBankModelView

class RefundBankPresenter(
    private var view: BankAccountView
) : BaseComponent() {

    fun showBankAccount(refundBank: RefundBankModelView?) {
        view.showAccountHolderName(refundBank?.bankAccountHolderName ?: "")
        view.showAccountOwnerName(refundBank?.name ?: "")
        view.showAccountNumber(refundBank?.bankAccountNumber ?: "")
    }

}
