/*
 * Loads the list of refund banks through BankRepository and fans each result out to every
 * registered observer. At construction it subscribes one callback to the service. A response that
 * carries an error either starts a session refresh or becomes an error for the observers. A
 * response without an error is mapped into a RefundBankListModelView. submit stores the token and
 * order code, so after a refresh onTokenRefreshed can resend the same order with the new token.
 */
package app.refund.bank

import com.valteria.android.data.refund.bank.model.BankRequest
import com.valteria.android.data.refund.bank.model.BankResponse
import com.valteria.android.presentation.model.refund.RefundBankListModelView
import com.valteria.android.presentation.model.refund.RefundBankModelView
import com.valteria.android.helpers.stringToIntOrZero
import io.reactivex.observers.DisposableObserver
import app.error.ErrorFactory
import io.reactivex.Observer
import app.refund5.BankRepository
import auth.session.TokenRefreshBase

class RefundBankRepositoryImpl(serviceAPI: BankRepository) : TokenRefreshBase(), RefundBankRepository {
    private val service: BankRepository = serviceAPI
    /**
     * A HashSet, so adding the same observer twice registers it once, and it receives each result
     * once.
     */
    private val observers = HashSet<Observer<RefundBankListModelView>>()
    /**
     * Kept from the last submit so that onTokenRefreshed can rebuild the request; it is empty
     * until submit is called.
     */
    private var orderCode: String = ""

    init {
        // Attached once for the object's lifetime, so responses to resent requests arrive through
        // this same callback.
        service.addObserver(createCallback())
    }

    private fun createCallback(): Observer<BankResponse> {
        return object : DisposableObserver<BankResponse>() {
            override fun onNext(response: BankResponse) {
                handleBankResponse(response)
            }

            override fun onError(error: Throwable) {
                notifyObserversError(error)
            }

            override fun onComplete() {}
        }
    }

    private fun handleBankResponse(response: BankResponse) {
        response.error?.let { error ->
            // An expired session is refreshed first; the request is resent once a new token arrives.
            if (isSessionExpiredCode(error.code)) {
                refreshSession()
            } else {
                notifyObserversError(
                        ErrorFactory.createError(
                                error.code,
                                error.message
                        )
                )
            }
        } ?: run {
            val bankList = toBankListModel(response)
            observers.forEach { it.onNext(bankList) }
        }
    }

    private fun notifyObserversError(error: Throwable) {
        observers.forEach { it.onError(error) }
    }

    private fun toBankListModel(response: BankResponse): RefundBankListModelView {
        val bankViews = mutableListOf<RefundBankModelView>().apply {
            response.data?.forEach { data ->
                add(RefundBankModelView().apply {
                    // A null id becomes the empty string before conversion with stringToIntOrZero.
                    // A null data list yields an empty bankList.
                    id = data.id.orEmpty().stringToIntOrZero()
                    name = data.name.orEmpty()
                    shortName = data.shortName.orEmpty()
                })
            }
        }
        return RefundBankListModelView().apply {
            bankList = bankViews
        }
    }

    override fun submit(request: BankRequest) {
        token = request.token
        orderCode = request.orderCode
        service.submitRequest(request)
    }

    override fun addObserver(observer: Observer<RefundBankListModelView>) {
        observers.add(observer)
    }

    override fun removeObserver(observer: Observer<RefundBankListModelView>) {
        observers.remove(observer)
        // Removing any observer also disposes the service, even while other observers are still
        // registered.
        service.dispose()
    }

    /**
     * Detaches the refresh observer, then resubmits with the new token and the stored orderCode,
     * which also replaces the stored token.
     */
    override fun onTokenRefreshed(newToken: String) {
        serviceApi.removeObserver(refreshObserver)
        submit(BankRequest(newToken, orderCode))
    }

    /**
     * A failed refresh detaches the refresh observer and reports the error to every observer
     * instead of resending.
     */
    override fun onRefreshError(error: Throwable) {
        serviceApi.removeObserver(refreshObserver)
        notifyObserversError(error)
    }
}
