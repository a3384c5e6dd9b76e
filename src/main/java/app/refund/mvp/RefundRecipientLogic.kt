/*
 * Payment-group and bank-list rules used by RefundBankPresenter.
 */
package app.refund.mvp

import com.valteria.android.presentation.constant.PaymentMethod
import com.valteria.android.presentation.model.refund.RefundBankListModelView
import com.valteria.android.presentation.model.refund.RefundBankModelView

class RefundRecipientLogic {

    /**
     * A null payment group returns false, so it counts as neither card nor PayLater.
     */
    fun isCreditOrPayLater(groupType: PaymentMethod?): Boolean {
        return groupType == PaymentMethod.CREDIT_CARD || groupType == PaymentMethod.PAY_LATER
    }

    fun keepValidBanks(listModelView: RefundBankListModelView): RefundBankListModelView {
        // Drops banks with id 0, such as a bank that buildBank could not match by name.
        val modelView = listModelView.bankList.filter { it.id != 0 }
        // The filtered list is written back into the given model, so the caller's own object is
        // changed and returned.
        listModelView.bankList = modelView as MutableList<RefundBankModelView>

        return listModelView
    }
}
