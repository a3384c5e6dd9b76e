/*
 * Fetches the insurance plan for a train order and renders it once it loads. bindOrderDetail sends
 * the order's route, trip type, passenger count, price and class to insuranceFactory, and
 * onInsuranceLoaded then binds the view.
 */
package app.train.presenter

import com.valteria.android.AppController
import com.valteria.android.presentation.model.common.OrderDetailModelView
import com.valteria.android.presentation.model.train.TrainOrderDetailModelView
import com.valteria.android.presentation.model.train.TrainSearchModelView
import insurance2.InsurancePresenter
import insurance2.InsuranceView

/**
 * Insurance offer for a train order: asks for the plan that fits the route, trip type, passengers,
 * price and class of the order.
 */
class TrainOrderDetailPresenter(view: InsuranceView?) : InsurancePresenter(view) {

    init {
        // Runs at construction, before bindOrderDetail or getProviderName can be called.
        AppController.appComponent.inject(this)
    }

    override fun bindOrderDetail(orderDetail: OrderDetailModelView) {
        // Orders that are not train orders return without a fetch. A tripSearch that is not a
        // TrainSearchModelView sends empty depart and arrival.
        val trainOrder = orderDetail as? TrainOrderDetailModelView ?: return
        val trainSearch = trainOrder.tripSearch as? TrainSearchModelView
        insuranceFactory.fetchInsurance(
            "train",
            trainSearch?.depart.orEmpty(),
            trainSearch?.arrival.orEmpty(),
            transportationInsuranceLogic.roundTripToDigit(trainOrder.isRoundTrip),
            trainOrder.passengerCount,
            trainOrder.totalPrice.toInt(),
            transportationInsuranceLogic.getTrainClassCode(trainOrder)
        )
    }

    /**
     * A null provider name becomes "".
     */
    override fun getProviderName(): String = insurance.providerName.orEmpty()

    override fun onInsuranceLoaded() {
        bindInsuranceView()
    }
}
