/*
 * Contract for loading an order's refund entries as view models.
 */
package app.refund6

import com.valteria.android.presentation.model.refund.RefundModelView

interface RefundRepository {
    fun getRefunds(orderId: String): io.reactivex.Single<List<RefundModelView>>
}
