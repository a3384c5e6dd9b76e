/*
 * Screen callbacks through which RefundBankFormPresenter shows field errors as string resource
 * ids, the bank choices and the chosen bank name.
 */
package app.refund.mvp

import com.valteria.android.presentation.model.refund.RefundBankModelView

interface BankFormView {

    fun showNameError(stringRes: Int)

    fun showBankList(bankList: List<RefundBankModelView>)

    fun showBankName(name: String)

    fun showNumberError(stringRes: Int)

    fun showBankError(stringRes: Int)
}
