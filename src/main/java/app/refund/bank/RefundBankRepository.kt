package app.refund.bank

import com.valteria.android.data.refund.bank.model.BankRequest
import com.valteria.android.presentation.model.refund.RefundBankListModelView
import jy.r_2

/**
 * Results of submit reach the registered observers, not the caller.
 */
interface RefundBankRepository {
    fun submit(request: BankRequest)
    fun addObserver(observer: r_2<RefundBankListModelView>)
    fun removeObserver(observer: r_2<RefundBankListModelView>)
}
