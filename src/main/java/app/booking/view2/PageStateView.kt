package app.booking.view2

import app.flight.pricealert.BaseOrder
import com.valteria.android.presentation.constant.PaymentStatus
import com.valteria.android.presentation.model.sso.PassengerModelView

/**
 * Interface for UI state management.
 * Provides abstraction for common UI states like loading, error, and content display.
 */
interface PageStateView {
  /**
   * Shows loading state.
   */
  fun showLoading()

  /**
   * Hides loading state.
   */
  fun hideLoading()

  /**
   * Shows content.
   */
  fun showContent()

  /**
   * Shows error state.
   */
  fun showError(message: String?)

  /**
   * Shows retry mechanism.
   */
  fun showRetry()

  /**
   * Shows empty state.
   */
  fun showEmptyState()

  /**
   * Sets page error.
   */
  fun showPageError(message: String = "")

  /**
   * Shows no results state.
   */
  fun showNoResults()

  /**
   * Shows pending header.
   */
  fun showPendingHeader(title: String, titleRes: Int, message: String, description: String)

  /**
   * Sets pending header instruction.
   */
  fun showPendingHeaderInstruction(instruction: Int, time: String = "")

  /**
   * Shows failed header.
   */
  fun showFailedHeader(
          title: String?,
          description: String?,
          paymentMethod: String?,
          cancellationDate: String = "",
          status: PaymentStatus
  )

  /**
   * Shows main header.
   */
  fun showHeader(
          title: String?,
          description: String?,
          paymentMethod: String?,
          orderCode: String,
          status: PaymentStatus
  )

  /**
   * Shows price header.
   */
  fun showPriceHeader(title: String, titleRes: Int, message: String, description: String)

  /**
   * Shows step indicator.
   */
  fun showStep(stepTitleRes: Int)

  /**
   * Shows page index/progress.
   */
  fun showPageIndex(pageIndex: Int)

  /**
   * Shows message/notification.
   */
  fun showMessage(message: String, title: String)

  /**
   * Shows dialog with order details and error message.
   */
  fun showDialog(errorResponseMessage: String, baseOrder: BaseOrder)

  /**
   * Shows title.
   */
  fun showTitle(title: String)

  /**
   * Shows count.
   */
  fun showCount(itemsTotal: Int)

  /**
   * Shows snackbar message.
   */
  fun showSnackbar(stringMessage: String)

  /**
   * Shows passengers.
   */
  fun bindPassengerList(passengers: List<PassengerModelView>)

  /**
   * Shows header alert.
   */
  fun showHeaderAlert(title: String, alertType: Int, description: String?)
}
