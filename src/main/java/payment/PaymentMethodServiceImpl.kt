/*
 * Each request wraps the matching api call, built with a fixed URL and jsonHeaders, and passes it
 * with the shared observer set to deliver on one composite of disposables.
 */
package payment

import api.base.BaseServiceAPI
import com.valteria.android.data.payment.method.model.HotelPaymentMethodOptionRequest
import com.valteria.android.data.payment.method.model.PaymentMethodGroupResponse
import com.valteria.android.data.payment.method.model.TrainPaymentMethodOptionRequest
import io.reactivex.Observer
import io.reactivex.disposables.CompositeDisposable

/**
 * Asks the payment service for an order's payment method options (with the signed-in member's
 * token) and hands each answer to the observers.
 */
class PaymentMethodServiceImpl(private val api: PaymentMethodApi) : BaseServiceAPI(), PaymentMethodService {

    /**
     * Keeps registration order and ignores a repeated add.
     */
    private val observers = linkedSetOf<Observer<PaymentMethodGroupResponse>>()
    /**
     * One composite for hotel and train requests alike.
     */
    private val disposables = CompositeDisposable()

    override fun addObserver(observer: Observer<PaymentMethodGroupResponse>) {
        observers.add(observer)
    }

    override fun requestHotelPaymentMethods(request: HotelPaymentMethodOptionRequest) =
        disposables.deliver(api.fetchHotelPaymentMethods(HOTEL_URL, jsonHeaders, request), observers)

    override fun requestTrainPaymentMethods(request: TrainPaymentMethodOptionRequest) =
        disposables.deliver(api.fetchTrainPaymentMethods(TRAIN_URL, jsonHeaders, request), observers)

    companion object {
        private const val HOTEL_URL = "https://payment.travelapp.example/api/v1/hotel/payment-methods"
        private const val TRAIN_URL = "https://payment.travelapp.example/api/v1/train/payment-methods"
    }
}
