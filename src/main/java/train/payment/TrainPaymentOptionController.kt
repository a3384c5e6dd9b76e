/*
 * Supplies train payment methods by reusing the shared group repository, with the merchant type
 * set to train at construction. Observers are kept in the repository's observer collection.
 * requestPaymentOptions forwards the amount to the service's train request.
 */
package train.payment

import com.valteria.android.data.payment.method.model.TrainPaymentMethodOptionRequest
import com.valteria.android.presentation.constant.ProductType
import com.valteria.android.presentation.model.payment.GroupPaymentMethodModelView
import io.reactivex.Observer
import payment.PaymentMethodService
import payment.group.PaymentMethodGroupRepository

class TrainPaymentOptionController(
        paymentMethodOptionServiceAPI: PaymentMethodService
) : PaymentMethodGroupRepository(paymentMethodOptionServiceAPI), TrainPaymentOptions {

    init {
        setMerchantType(ProductType.TRAIN)
    }

    override fun addObserver(observer: Observer<GroupPaymentMethodModelView>) {
        getObservers().add(observer)
    }

    override fun removeObserver(observer: Observer<GroupPaymentMethodModelView>) {
        getObservers().remove(observer)
    }

    /**
     * Builds a new request on each call with only totalAmount set, and hands it to the service.
     */
    override fun requestPaymentOptions(totalAmount: Int) {
        TrainPaymentMethodOptionRequest().let {
            it.totalAmount = totalAmount

            getPaymentMethodOptionService().requestTrainPaymentMethods(it)
        }
    }
}
