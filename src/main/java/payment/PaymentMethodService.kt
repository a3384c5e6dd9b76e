package payment

import com.valteria.android.data.payment.method.model.HotelPaymentMethodOptionRequest
import com.valteria.android.data.payment.method.model.PaymentMethodGroupResponse
import com.valteria.android.data.payment.method.model.TrainPaymentMethodOptionRequest
import io.reactivex.Observer

/**
 * Payment method options of an order. The requests return nothing; each answer reaches the
 * observers added through addObserver.
 */
interface PaymentMethodService {

    fun addObserver(observer: Observer<PaymentMethodGroupResponse>)

    fun requestHotelPaymentMethods(request: HotelPaymentMethodOptionRequest)

    fun requestTrainPaymentMethods(request: TrainPaymentMethodOptionRequest)
}
