/*
 * Declares a bank-list contract: submit a request, and register or unregister RxJava observers
 * that receive the resulting bank list.
 */
package app.refund.bank

import com.valteria.android.data.refund.bank.model.BankRequest
import com.valteria.android.presentation.model.refund.RefundBankListModelView
import io.reactivex.Observer

interface RefundBankRepository {
    fun submit(request: BankRequest)
    fun addObserver(observer: Observer<RefundBankListModelView>)
    fun removeObserver(observer: Observer<RefundBankListModelView>)
}
