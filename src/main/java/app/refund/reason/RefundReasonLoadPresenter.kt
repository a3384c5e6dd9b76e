/*
 * Loads the refund reason for an order and pushes it to a RefundScreen. Construction injects
 * reasonFactory and then subscribes reasonObserver to it. setOrderHolder shows the order and sends
 * a reason request with the session token, and the result reaches the screen through the observer.
 * onStop unsubscribes, and detachView drops the screen so that later results are ignored.
 */
package app.refund.reason

import app.core.BaseComponent
import app.core.LoginSession
import refund.reason3.RefundReasonPresenter
import com.valteria.android.AppController
import javax.inject.Inject
import app.refund.RefundState
import com.valteria.android.presentation.model.common.OrderModelView
import com.valteria.android.presentation.model.refund.ReasonModelView
import io.reactivex.Observer
import io.reactivex.disposables.Disposable

class RefundReasonLoadPresenter(private var view: RefundScreen?) : BaseComponent() {

  @Inject
  lateinit var reasonFactory: RefundReasonPresenter
  private var order: OrderModelView? = null
  private var orderHolder: RefundState? = null
  private var selectedReason: ReasonModelView? = null

  /**
   * Either result hides the loading state shown by submitOrder, and onNext also keeps the reason
   * in selectedReason.
   */
  private val reasonObserver = object : Observer<ReasonModelView> {

    override fun onSubscribe(d: Disposable) {}

    override fun onNext(t: ReasonModelView) {
      selectedReason = t
      view?.showReason(t)
      view?.hideLoading()
    }

    override fun onError(e: Throwable) {
      view?.showMessage(e.message)
      view?.hideLoading()
    }

    override fun onComplete() {}

  }

  init {
    // reasonFactory has to be supplied before the observer is attached
    AppController.appComponent.inject(this)
    onStart()
  }

  override fun onStart() {
    reasonFactory.addObserver(reasonObserver)
  }

  override fun onStop() {
    reasonFactory.removeObserver(reasonObserver)
  }

  fun setOrderHolder(orderHolder: RefundState?) {
    this.orderHolder = orderHolder
    this.order = orderHolder?.order
    view?.showOrder(order)
    submitOrder()
  }

  private fun submitOrder() {
    view?.showLoading()
    // With a null order, no request is sent.
    order?.let { reasonFactory.submitReasonRequest(it, LoginSession.getToken()) }
  }

  fun openRefundReason() {
    view?.showTitle("RefundReason")
  }

  fun detachView() {
    // View callbacks all use safe calls, so they do nothing after this.
    view = null
  }

  fun openOrder() {
    view?.showRefundSummary(orderHolder)
  }

}
