/*
 * Callbacks a bus order detail screen implements so its caller can toggle loading, retry, empty
 * and dialog states, show order or booking details, and report cancellation, payment errors or
 * submit success.
 */
package app.bus.booking2

import com.valteria.android.presentation.model.bus.BusOrderDetailModelView

interface BusOrderDetailCallback {

    fun onCancelled(status: Any?)
    fun onPaymentError(status: Any, baseUrl: String)
    fun onSubmitSuccess(httpCaller: Any)

    fun onRefresh()
    fun hideLoading()
    fun hideKeyboard()
    fun showRetry()
    fun showOrderDetail(order: BusOrderDetailModelView)
    fun showCancelDialog()
    fun showEmptyState()
    fun dismissDialog()
    fun showLoading()
    fun showBookingDetail(order: BusOrderDetailModelView)
    fun showMessage(message: String)
}
