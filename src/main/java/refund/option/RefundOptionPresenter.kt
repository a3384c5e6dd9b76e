/*
 * Wraps an incoming OrderModelView in a new RefundState and replaces its passengers with fresh
 * RefundReasonModel copies before showing the order. The refund button only asks the view to open
 * the passenger screen by name.
 */
package refund.option

import app.core.BaseComponent
import app.refund.RefundReasonModel
import app.refund.RefundState
import com.valteria.android.presentation.model.common.OrderModelView
import com.valteria.android.presentation.model.sso.PassengerModelView

/**
 * Presenter for refund order selection screen.
 */
class RefundOptionPresenter(refundOptionContract: RefundOptionContract) : BaseComponent() {

    private val contract: RefundOptionContract = refundOptionContract
    private var orderModel: RefundState? = null


    /**
     * Copies id, returnId, title, name and both refundable flags. Selection flags start at
     * RefundReasonModel's defaults. The new list is mutable, which FlightOptionPresenter's
     * write-back casts need. A null passenger list becomes an empty one when orderDetail exists.
     */
    private fun copyPassengers() {
        val passengers = mutableListOf<PassengerModelView>()
        orderModel?.order?.orderDetail?.passenger?.forEach {
            val passenger = RefundReasonModel().also { model ->
                model.id = it.id
                model.returnId = it.returnId
                model.title = it.title
                model.name = it.name
                model.isRefundable = it.isRefundable
                model.isReturnRefundable = it.isReturnRefundable
            }

            passengers.add(passenger)
        }

        orderModel?.order?.orderDetail?.passenger = passengers

        contract.showRefundOrder(orderModel ?: RefundState())
    }

    fun onRefundClicked() {
        contract.openScreen("RefundPassenger")
    }

    fun setOrderModel(orderModel: OrderModelView) {
        this.orderModel = RefundState().apply {
            order = orderModel
        }
        copyPassengers()
    }
}
