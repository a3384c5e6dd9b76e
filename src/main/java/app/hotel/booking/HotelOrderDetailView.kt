/*
 * Declares the screen operations for an order detail page: progress and loading, toasts, warnings,
 * errors and dialogs, links, the empty state, the payment option and selected item, confirm
 * visibility, retry and closing.
 */
package app.hotel.booking

import app.search.model.SearchFilter

interface HotelOrderDetailView {
    fun showToast(message: String?)

    fun showProgress()

    fun hideLoading()

    fun refreshOrder()

    fun showDetailPage()

    fun showWarning(message: String)

    fun showLink(title: String, link: String)

    fun showEmpty()

    fun showDialog(title: String, message: String)

    fun closePage()

    fun showPaymentOption(filter: SearchFilter, paddingTop: String, title: String, vaFee: String)

    fun showSelectedItem(item: SearchFilter)

    fun showMessage(message: String)

    fun resetView()

    fun showHint(hint: String)

    fun showError(message: String)

    fun showConfirm()

    fun hideConfirm()

    fun showRetry()
}
