/*
 * Observer-style contract: submit a bank request, register observers for responses, and dispose
 * pending work.
 */
package app.refund5

import com.valteria.android.data.refund.bank.model.BankRequest
import com.valteria.android.data.refund.bank.model.BankResponse
import io.reactivex.Observer

interface BankRepository {

    fun submitRequest(request: BankRequest)

    fun addObserver(observer: Observer<BankResponse>)

    fun dispose()
}
