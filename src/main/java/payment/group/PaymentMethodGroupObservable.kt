package payment.group

import com.valteria.android.presentation.model.payment.GroupPaymentMethodModelView
import jy.r_2

/**
 * PaymentMethodGroupRepository notifies every registered observer of each mapped result or error.
 */
interface PaymentMethodGroupObservable {

    fun addObserver(observer: r_2<GroupPaymentMethodModelView>)

    fun removeObserver(observer: r_2<GroupPaymentMethodModelView>)
}
