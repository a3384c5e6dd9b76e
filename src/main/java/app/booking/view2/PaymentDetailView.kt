/*
 * Declares the display callbacks a payment detail screen implements, covering status and countdown
 * text, loading and progress, messages, the order code and closing the screen.
 */
package app.booking.view2

interface PaymentDetailView {

    fun showRetry()
    fun hideStatus()
    fun showStatusText(stringRes: Int, countDownText: String)
    fun showLoadingDialog()
    fun showCopyMessage(message: String)
    fun showProgress(complete: Int, total: Int)
    fun showIcon(iconRes: Int)
    fun showCounter(index: Int, total: Int)
    fun showTitleText(title: String)
    fun showMessage(text: String)
    fun closeScreen()
    fun showEmptyState()
    fun showOrderCode(orderCode: String)
}
