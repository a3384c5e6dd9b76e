/*
 * Lets observers register for, and unregister from, grouped payment method results.
 */
package payment.group

import com.valteria.android.presentation.model.payment.GroupPaymentMethodModelView
import io.reactivex.Observer

interface PaymentMethodGroupObservable {

    fun addObserver(observer: Observer<GroupPaymentMethodModelView>)

    fun removeObserver(observer: Observer<GroupPaymentMethodModelView>)
}
